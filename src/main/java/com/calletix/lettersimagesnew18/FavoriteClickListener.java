/*
 * Adds the URL of the image on the current pager page to the saved favorites, unless it is already
 * there, and confirms the result with a snackbar.
 */
package com.calletix.lettersimagesnew18;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class FavoriteClickListener implements View.OnClickListener {

    /*    Pointer to activity    */

    final ImagePagerActivity activity;

    /*    Pointer to context   */

    final Context context;

    /*
    *   Constructor
    *   @param activity same as above
    *   @param context same as above
    */

    FavoriteClickListener(ImagePagerActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /*
    *   Add current wallpaper to favorites
    */

    @Override
    public void onClick(View view) {
        String strUrl = activity.imageUrls[activity.pager.getCurrentItem()];
        String[] arrFavorites = activity.loadFavorites(context);
        // contains compares strings exactly, so the same URL is never stored twice.
        if(Arrays.asList(arrFavorites).contains(strUrl)){
            Snackbar.make(view, "This wallpaper is already in your favorites.", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        }else{
            // Arrays.asList is fixed-size, so the list is copied into an ArrayList before adding.
            List<String> asList = new ArrayList<String>(Arrays.asList(arrFavorites));
            asList.add(strUrl);
            arrFavorites = asList.toArray(new String[0]);
            // The whole extended list is written back, replacing the stored entry.
            activity.saveFavorites(arrFavorites,context);
            Snackbar.make(view, "Wallpaper added to favorites.", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        }

    }
}
