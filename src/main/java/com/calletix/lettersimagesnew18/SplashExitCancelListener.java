package com.calletix.lettersimagesnew18;

import android.content.DialogInterface;

/**
 * Closes the splash when the exit dialog is cancelled, matching the button's behaviour.
 */
class SplashExitCancelListener implements DialogInterface.OnCancelListener {

    /*   Pointer to activity   */

    final SplashActivity activity;

    /*
    *   Constructor
    *   @param activity Splash activity pointer
    */

    SplashExitCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    /*   Close the activity when the dialog is cancelled.   */

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling acts like the button, so back or an outside tap also exits.
        activity.finish();
    }
}
