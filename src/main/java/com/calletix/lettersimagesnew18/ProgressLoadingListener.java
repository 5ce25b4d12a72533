/*
 * Image loading listener that drives a page's progress bar. It shows the bar when a load starts
 * and hides it on completion. On failure it also toasts a message chosen from the failure type.
 */
package com.calletix.lettersimagesnew18;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ProgressLoadingListener extends SimpleImageLoadingListener {
    final ProgressBar progressBar;
    final ImagePagerAdapter adapter;

    ProgressLoadingListener(ImagePagerAdapter imagePagerAdapter, ProgressBar progressBar) {
        super();
        this.adapter = imagePagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // GONE also frees the spinner's layout space.
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Stays null if the type matches none of the listed cases.
        String message = null;
        // Maps each listed failure type to a short text. For example, OUT_OF_MEMORY gives "Out Of
        // Memory error".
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
        // The spinner is hidden after any failure.
        Toast.makeText(this.adapter.activity, message, Toast.LENGTH_SHORT).show();
        this.progressBar.setVisibility(View.GONE);
    }
}
