package com.calletix.lettersimagesnew18;

import android.content.DialogInterface;

/**
 * Closes the splash when the dismiss dialog's button is pressed.
 */
class SplashDismissClickListener implements DialogInterface.OnClickListener {

    /*   Pointer to activity    */

    final SplashActivity activity;

    /*
    *   Constructor
    *   @param activity Splash activity pointer
    */

    SplashDismissClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    /*   Close the activity when the dialog button is pressed.   */

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Finishes the splash activity itself, rather than just the dialog.
        activity.finish();
    }
}
