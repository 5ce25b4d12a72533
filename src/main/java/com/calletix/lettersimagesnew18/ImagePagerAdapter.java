/*
 * Pager adapter that inflates one page per image URL and hands each page to the shared image
 * loader, which shows a spinner while loading. Each page view is its own key object, and no state
 * is saved or restored.
 */
package com.calletix.lettersimagesnew18;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

class ImagePagerAdapter extends PagerAdapter {
    /**
     * Page count comes from this array, so it must be non-null.
     */
    private String[] images;
    private LayoutInflater inflater;
    final ImagePagerActivity activity;

    ImagePagerAdapter(ImagePagerActivity imagePagerActivity, String[] imageUrls) {
        super();
        this.activity = imagePagerActivity;
        this.images = imageUrls;
        this.inflater = imagePagerActivity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return this.images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        View page = this.inflater.inflate(R.layout.item_pager_image, viewGroup, false);
        assert page != null;
        // Each new page replaces activity.imageView, so it holds the most recently created page's
        // view.
        this.activity.imageView = (ImageView) page.findViewById(R.id.image);
        ProgressBar progressBar = (ProgressBar) page.findViewById(R.id.loading);
        ImageLoader.getInstance().displayImage(this.images[position], this.activity.imageView, this.activity.displayOptions, new ProgressLoadingListener(this, progressBar));
        // Index 0 puts the page at the bottom of the container's child order.
        viewGroup.addView(page, 0);
        return page;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Pages are keyed by the views themselves, as instantiateItem returns the view.
        return view.equals(obj);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means restoreState has nothing to restore.
        return null;
    }
}
