/*
 * Keeps the pauseOnScroll and pauseOnFling flags across activity recreation by saving them into
 * the state bundle and reading them back.
 */
package com.calletix.lettersimagesnew18;

import android.os.Bundle;

public class PauseStateActivity extends BaseActivity {

    protected boolean pauseOnScroll = false;
    protected boolean pauseOnFling = true;

    @Override
    public void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        // These defaults match the field initializers, so a bundle missing the keys leaves the
        // behavior unchanged.
        pauseOnScroll = state.getBoolean("STATE_PAUSE_ON_SCROLL", false);
        pauseOnFling = state.getBoolean("STATE_PAUSE_ON_FLING", true);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in onRestoreInstanceState.
        outState.putBoolean("STATE_PAUSE_ON_SCROLL", pauseOnScroll);
        outState.putBoolean("STATE_PAUSE_ON_FLING", pauseOnFling);
    }
}
