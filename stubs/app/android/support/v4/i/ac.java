package android.support.v4.i;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's pager adapter, with the members ViewPager calls.
 */
public abstract class ac {

    /** Number of pages. */
    public abstract int a();

    /** Builds page i inside the container and returns its object. */
    public abstract Object a(ViewGroup container, int i);

    public abstract void a(Parcelable state, ClassLoader loader);

    /** Removes page i's object from the container. */
    public abstract void a(ViewGroup container, int i, Object object);

    public abstract boolean a(View view, Object object);

    public abstract Parcelable b();
}
