package com.calletix.lettersimagesnew18;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

/**
 * Toggles a page's spinner and reports load failures.
 */
class ProgressLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final ProgressBar progressBar;
    final ImagePagerAdapter adapter;

    ProgressLoadingListener(ImagePagerAdapter imagePagerAdapter, ProgressBar progressBar) {
        super();
        this.adapter = imagePagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String str, View view) {
        // 0 is View.VISIBLE.
        this.progressBar.setVisibility(0);
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        // 8 is View.GONE, which also frees the spinner's layout space.
        this.progressBar.setVisibility(8);
    }

    @Override
    public void onLoadingFailed(String str, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        String message = null;
        switch (failReason.getType()) {
            case IO_ERROR:
                message = "Input/Output error";
                break;
            case DECODING_ERROR:
                message = "Image can't be decoded";
                break;
            case NETWORK_DENIED:
                message = "Downloads are denied";
                break;
            case OUT_OF_MEMORY:
                message = "Out Of Memory error";
                break;
            case UNKNOWN:
                message = "Unknown error";
                break;
        }
        // Duration 0 is Toast.LENGTH_SHORT; the spinner is hidden after any failure.
        Toast.makeText(this.adapter.activity, message, 0).show();
        this.progressBar.setVisibility(8);
    }
}
