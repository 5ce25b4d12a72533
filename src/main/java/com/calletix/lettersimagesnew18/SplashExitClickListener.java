package com.calletix.lettersimagesnew18;

import android.content.DialogInterface;

/**
 * Closes the splash when the exit dialog's button is pressed.
 */
class SplashExitClickListener implements DialogInterface.OnClickListener {

    /*   Pointer to activity   */

    final SplashActivity activity;

    /*
    *   Constructor
    *   @param activity Splash activity pointer
    */

    SplashExitClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    /*   Close the activity when the dialog button is pressed.   */

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Finishing the splash ends the flow, because no further screen is launched here.
        activity.finish();
    }
}
