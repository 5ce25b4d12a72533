package com.calletix.lettersimagesnew18;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.IOException;

/*
*   Set already loaded bitmap as phone's wallpaper.
*/


class WallpaperLoadingListener extends SimpleImageLoadingListener {

    /*    System's wallpaper manager     */

    final WallpaperManager wallpaperManager;

    /*    View the snackbar is shown on     */

    final View view;

    /*
    *     Pointer to activity
    */

    final ImagePagerActivity activity;

    /*
    *     Construcor
    *     @activity same as above
    *     @wallpaperManager System's wallpaper manager
    *     @view View the snackbar is shown on
    */

    WallpaperLoadingListener(ImagePagerActivity activity, WallpaperManager wallpaperManager, View view) {
        super();
        this.activity = activity;
        this.wallpaperManager = wallpaperManager;
        this.view = view;
    }

    /**
     * Runs once the loader has the image; the listener's own view field, not the parameter, hosts
     * the Snackbar.
     */
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        try {
            wallpaperManager.setBitmap(loadedImage);
        } catch (IOException e) {
            // A failed write is only logged, and no confirmation shows.
            e.printStackTrace();
            return;
        }
        Snackbar.make(this.view, activity.getString(R.string.wallpaper_set), Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }
}
