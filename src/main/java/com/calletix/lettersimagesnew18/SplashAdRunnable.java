package com.calletix.lettersimagesnew18;

/**
 * Shows the splash interstitial if it is ready, otherwise goes straight on, so the splash never
 * stalls.
 */
class SplashAdRunnable implements Runnable {

    /*   Pointer to activity   */

    final SplashActivity activity;

    /*   Configuration   */

    final AppConfig config;

    /*
    *   Construcor
    *   @param activity Splash activity pointer
    *   @param config Configuration
    */

    SplashAdRunnable(SplashActivity activity, AppConfig config) {
        this.activity = activity;
        this.config = config;
    }

    /*
    *   Show interstitial. Fallback to mainactivity if it can't be shown.
    */

    @Override
    public void run() {
        if(activity.interstitial.isLoaded()) {
            activity.interstitial.show();
        }else{
            // Without this fallback the app would stay on the splash when no ad has loaded.
            activity.launchMainActivity(config);
        }
    }
}
