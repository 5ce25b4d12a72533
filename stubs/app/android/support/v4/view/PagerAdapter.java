package android.support.v4.view;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's pager adapter, with the members ViewPager calls.
 */
public abstract class PagerAdapter {

    public abstract int getCount();

    /** Builds the page at position inside the container and returns its object. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /**
     * Abstract here, unlike the real default body.
     */
    public abstract void restoreState(Parcelable state, ClassLoader loader);

    /** Removes the page's object from the container. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Parcelable saveState();
}
