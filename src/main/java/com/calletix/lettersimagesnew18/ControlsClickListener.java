package com.calletix.lettersimagesnew18;

import android.view.View;

/*
*   Simple controls click listener.
*/

class ControlsClickListener implements View.OnClickListener {

    /*   Pointer to activity   */

    final ImagePagerActivity activity;

    /*
    *   Constructor
    */

    ControlsClickListener(ImagePagerActivity activity) {
        // Holds the activity whose controls are shown or hidden on each click.
        this.activity = activity;
    }

    /*
    *   Let the activity toggle its controls
    */

    @Override
    public void onClick(View v) {
        // Each click flips the controls between shown and hidden.
        activity.toggleControls();
    }
}
