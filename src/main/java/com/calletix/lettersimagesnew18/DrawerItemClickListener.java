/*
 * Reacts to drawer selections by identifier. 1 shows all configured images, 2 shows saved
 * favorites, and 3 or 4 open the app's store page. Any other identifier does nothing.
 */
package com.calletix.lettersimagesnew18;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class DrawerItemClickListener implements Drawer.OnDrawerItemClickListener {

    /*    Pointer to current activity    */

    final MainActivity activity;

    /*    Pointer to current context    */

    final Context context;

    /*
    *   Constructor
    *   @param activity poitner as above
    *   @param context context as above
    */

    DrawerItemClickListener(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /*
    *   Show all wallpapers or favorites, or open the store page, depending on the clicked item.
    */

    @Override
    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {

        //All Wallpapers
        if(drawerItem.getIdentifier()==1){
            // Copies config.images into a fresh array, so later changes to activity.images cannot
            // touch the config's array.
            List < String > asList = new ArrayList < String > (Arrays.asList(activity.config.images));
            String[] arrWallpapers = asList.toArray(new String[asList.size()]);
            // The activity's list and the adapter are updated together, so page indexes keep
            // matching the same URLs.
            activity.images = arrWallpapers;
            activity.adapter.setImages(arrWallpapers);
        }
        //Favorites
        if(drawerItem.getIdentifier()==2){
            String[] arrFavorites = activity.loadFavorites(context);
            // loadFavorites never returns null, so an empty list reaches the snackbar branch and
            // the current images stay shown.
            if(arrFavorites.length > 0) {
                activity.images = arrFavorites;
                activity.adapter.setImages(arrFavorites);
            }else{
                Snackbar.make(view, "No favorites found.", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        }
        //Store page
        if(drawerItem.getIdentifier()==3 || drawerItem.getIdentifier()==4) {
            final String appPackageName = activity.getPackageName();
            try {
                // The market: URI needs an app that handles it. When none does,
                // ActivityNotFoundException sends the user to the web page instead.
                activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
        // False reports the click as not consumed, so the drawer keeps its default handling.
        return false;
    }
}
