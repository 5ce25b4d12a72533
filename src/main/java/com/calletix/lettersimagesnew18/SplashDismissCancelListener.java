package com.calletix.lettersimagesnew18;

import android.content.DialogInterface;

/**
 * Closes the splash when the dismiss dialog is cancelled, matching its button.
 */
class SplashDismissCancelListener implements DialogInterface.OnCancelListener {

    /*    Pointer to the activity    */

    final SplashActivity activity;

    /*
    *   Constructor
    *   @param activity Splash activity pointer
    */

    SplashDismissCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    /*   Close the activity when the dialog is cancelled.   */

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back or an outside tap exits the same way as pressing the button.
        activity.finish();
    }
}
