/*
 * Supplies a grid with one center-cropped image view per URL in a swappable array, and hands each
 * URL to the shared image loader to fill its view. setImages replaces the whole array and tells
 * the grid to query the count and views again.
 */
package com.calletix.lettersimagesnew18;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid adapter showing each wallpaper's image through the image loader.
 */
class ImageAdapter extends BaseAdapter {
    private String[] images;
    private final Context context;

    ImageAdapter(Context context, String[] images) {
        this.context = context;
        this.images = images;
    }

    void setImages(String[] images) {
        this.images = images;
        // Without this notification the grid keeps its old count and can index past the end of a
        // shorter array.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id does not follow its URL after setImages reorders
        // or shrinks the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view arrives as convertView, and a new one is built only when none is
        // offered, so the setup below runs once per view.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Full column width and a fixed height of 300 pixels, given in the grid's own layout
            // params type.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        }
        ImageLoader.getInstance().displayImage(images[position], imageView);
        return imageView;
    }
}
