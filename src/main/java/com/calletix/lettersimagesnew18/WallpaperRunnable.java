package com.calletix.lettersimagesnew18;

import android.view.View;

/**
 * Deferred step that sets the page current when it runs as wallpaper.
 */
class WallpaperRunnable implements Runnable {

    /*    Parent : WallpaperClickListener   */

    final WallpaperClickListener parent;

    /*   The root view   */

    final View view;


    /*
    *     CONSTRUCTOR
    */

    WallpaperRunnable(WallpaperClickListener parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    /*
    *   Ask imagepagerActivity to set as wallpaper
    */

    @Override
    public void run() {
        // Reads the current page when it runs, not when it was scheduled.
        parent.activity.setWallpaper(view, parent.activity.pager.getCurrentItem());
    }
}
