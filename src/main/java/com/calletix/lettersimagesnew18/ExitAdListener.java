package com.calletix.lettersimagesnew18;

import com.google.android.gms.ads.AdListener;

/**
 * Closes the pager screen once the exit interstitial is dismissed.
 */
class ExitAdListener extends AdListener {

    /*   Pointer to activity   */

    final ImagePagerActivity activity;

    /*
    *    Constructor
    */

    ExitAdListener(ImagePagerActivity activity) {
        super();
        this.activity = activity;
    }

    /*
    *    Close the activity once the ad is closed
    */

    @Override
    public void onAdClosed() {
        // Finishes only after the ad closes, so the ad is not cut off.
        activity.finish();
    }
}
