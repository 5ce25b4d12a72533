package com.calletix.lettersimagesnew18;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads one wallpaper off the UI thread and saves it under a random name.
 */
class WallpaperDownloadTask extends AsyncTask {

    /*   Poitner to current activity   */

    final ImagePagerActivity activity;

    /*    Url of the target wallpaper    */

    String url;

    /*    Context of app    */

    Context context;

    /*
    *   Constructor
    */

    public WallpaperDownloadTask(ImagePagerActivity activity, String url, Context context) {
        super();
        this.activity = activity;
        this.url = url;
        this.context = context;
    }

    /*
    *   Get bitmap in background
    */

    protected Bitmap downloadBitmap(String... uri) {
        // Ignores the arguments; the URL comes from the constructor.
        Bitmap bmp = null;
        try (InputStream in = new URL(url).openStream()) {
            // Any failure, or a stream that cannot be decoded, leaves bmp null.
            bmp = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("Error", "Exceptioon : " + e.getMessage());
            e.printStackTrace();
        }
        return bmp;
    }

    /*
    *   Show an error or save the downloaded bitmap
    */

    protected void onBitmapLoaded(Bitmap bmp) {
        // A null bitmap covers every failure, so only a message is shown and nothing is saved.
        if (bmp == null) {
            Log.e("Effectivement", "NULL BMP");
            Snackbar.make(activity.findViewById(R.id.scrollView), "There was an error downloading this wallpaper.", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
            return;
        }
        // Eight random characters name the file, for example two downloads of the same image give
        // two files.
        activity.saveBitmap(bmp, ImagePagerActivity.randomString(8));
    }


    /*
    *   Get bitmap in background
    */

    @Override
    protected Object doInBackground(Object[] params) {
        // Runs on a worker thread; onPostExecute then gets the result on the UI thread.
        return downloadBitmap((String[]) params);
    }

    /*
    *   Show an error or save the downloaded bitmap
    */

    @Override
    protected void onPostExecute(Object result) {
        onBitmapLoaded((Bitmap) result);
    }
}
