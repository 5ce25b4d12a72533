package com.mikepenz.materialdrawer;

import android.view.View;

/**
 * Stand-in for the navigation drawer's item click listener.
 */
public interface d_2 {

    /** Called with the clicked view, its position and its item; true consumes the click. */
    boolean a(View view, int position, com.mikepenz.materialdrawer.d.a.a drawerItem);
}
