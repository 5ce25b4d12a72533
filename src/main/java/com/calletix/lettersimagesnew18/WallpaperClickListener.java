package com.calletix.lettersimagesnew18;

import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Sets the current page's image as wallpaper after a short pause.
 */
class WallpaperClickListener implements View.OnClickListener {

    /*     Pointer to activity   */

    final ImagePagerActivity activity;

    /*
    *   Constructor
    *   @param activity Image pager activity
    */

    WallpaperClickListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    /*
    *   Set current wallpaper as phone's wallpaper after a short delay.
    */

    @Override
    public void onClick(final View view) {
        Snackbar.make(view, "Setting as wallpaper...", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
        // The 400 ms delay lets the Snackbar appear before the wallpaper work starts.
        new Handler().postDelayed(new WallpaperRunnable(this, view), 400);
        if(activity.config.adsEnabled){
            if(activity.interstitial.isLoaded()){
                activity.interstitial.show();
            }
        }
    }
}
