package com.calletix.lettersimagesnew18;

import com.google.android.gms.ads.AdListener;

/**
 * Moves on to the main screen once the splash interstitial is dismissed.
 */
class SplashAdListener extends AdListener {

    /*   Pointer to activity   */

    final SplashActivity activity;

    /*   Configuration   */

    final AppConfig config;

    /*
    *   Construcor
    *   @param activity Splash activity pointer
    *   @param config Configuration
    */

    SplashAdListener(SplashActivity activity, AppConfig config) {
        super();
        this.activity = activity;
        this.config = config;
    }

    /*
    *   Interstitial closed.
    */

    @Override
    public void onAdClosed() {
        // Continuing only on close means the main screen never opens over a visible ad.
        activity.launchMainActivity(config);
    }
}
