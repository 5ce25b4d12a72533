/*
 * Starts a background download of the image shown on the current pager page, after a short
 * snackbar.
 */
package com.calletix.lettersimagesnew18;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

class DownloadClickListener implements View.OnClickListener {

    /*   Pointer to Activity   */

    final ImagePagerActivity activity;

    /*    Context   */

    final Context context;

    /*
    *   Constructor
    *   @param activity ImagePagerActivity
    *   @param context Context
    */

    DownloadClickListener(ImagePagerActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * The URL is chosen by the pager's current index, so imageUrls must line up with the pager
     * pages. The empty string passed to execute is not read, because the task downloads its url
     * field.
     */
    @Override
    public void onClick(final View v) {
        Snackbar.make(v, "Downloading...", Snackbar.LENGTH_SHORT)
                .setAction("Action", null).show();
        /*
        * Download wallpaper
        */
        new WallpaperDownloadTask(activity, activity.imageUrls[activity.pager.getCurrentItem()],context
        ).execute(new String[]{""});
    }
}
