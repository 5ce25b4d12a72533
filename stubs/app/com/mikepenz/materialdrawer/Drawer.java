package com.mikepenz.materialdrawer;

import android.view.View;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

/**
 * Stand-in for the navigation drawer, with its item click listener.
 */
public class Drawer {

    public interface OnDrawerItemClickListener {

        /** Called with the clicked view, its position and its item; true consumes the click. */
        boolean onItemClick(View view, int position, IDrawerItem drawerItem);
    }
}
