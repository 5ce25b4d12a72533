package com.calletix.lettersimagesnew18;

import com.google.android.gms.ads.AdListener;

/**
 * Tells the pager activity when its interstitial has closed.
 */
class InterstitialAdListener extends AdListener {

    /*    Pointer to activity    */

    final ImagePagerActivity activity;

    /*
    *    Constructor
    */

    InterstitialAdListener(ImagePagerActivity activity) {
        super();
        this.activity = activity;
    }

    /*
    *    Notify the activity that the interstitial was closed
    */

    @Override
    public void onAdClosed() {
        // The activity decides what follows once the ad closes.
        activity.onInterstitialClosed();
    }
}
