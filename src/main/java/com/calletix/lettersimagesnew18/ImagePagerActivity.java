/*
 * Takes the URL list, the start position and the configuration from its intent and shows them in a
 * pager. The download, favorite and wallpaper buttons get listeners that receive this activity,
 * which offers them saveBitmap, setWallpaper, toggleControls and onInterstitialClosed. When the
 * configuration enables ads, an interstitial is loaded on create and reloaded by
 * onInterstitialClosed. On back, a loaded ad is shown under ExitAdListener; otherwise the activity
 * finishes at once. saveBitmap writes JPEGs to the public pictures folder, and randomString builds
 * names from letters and digits.
 */
package com.calletix.lettersimagesnew18;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * Shows one wallpaper at a time, with controls to download it, add it to favorites or set it as
 * the phone's wallpaper.
 */
public class ImagePagerActivity extends BaseActivity {

    /**
     * The 62 letters and digits that randomString draws from.
     */
    static final String CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    String[] imageUrls;
    ViewPager pager;
    ImageView imageView;
    DisplayImageOptions displayOptions;
    AppConfig config;
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_image_pager);
        // The configuration is read first because the ad check below and onBackPressed both depend
        // on it.
        config = (AppConfig) getIntent().getSerializableExtra("config");
        imageUrls = getIntent().getStringArrayExtra("images");
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).build();

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new ImagePagerAdapter(this, imageUrls));
        // The start page is set after the adapter is attached so the position refers to existing
        // pages; without the extra, page 0 opens.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        pager.setOnPageChangeListener(new PageChangeListener(this));
        pager.setOnClickListener(new ControlsClickListener(this));

        findViewById(R.id.download).setOnClickListener(new DownloadClickListener(this, this));
        findViewById(R.id.favorite).setOnClickListener(new FavoriteClickListener(this, this));
        findViewById(R.id.wallpaper).setOnClickListener(new WallpaperClickListener(this));

        // Without ads, interstitial stays null, which is why onBackPressed tests the flag before
        // touching it.
        if (config.adsEnabled) {
            interstitial = new InterstitialAd(this);
            interstitial.setAdListener(new InterstitialAdListener(this));
            interstitial.loadAd();
        }
    }

    /*
    *   Show or hide the controls
    */

    void toggleControls() {
        View controls = findViewById(R.id.scrollView);
        // Shows the controls if they are hidden and hides them if they are shown; GONE also frees
        // their layout space.
        controls.setVisibility(controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /*
    *   Load the next interstitial
    */

    void onInterstitialClosed() {
        interstitial.loadAd();
    }

    @Override
    public void onBackPressed() {
        // An ad that is still loading never holds up leaving. Swapping the listener means this
        // showing is handled by ExitAdListener instead of InterstitialAdListener.
        if (config.adsEnabled && interstitial.isLoaded()) {
            interstitial.setAdListener(new ExitAdListener(this));
            interstitial.show();
        } else {
            finish();
        }
    }

    /*
    *   Write the bitmap to the pictures folder
    */

    void saveBitmap(Bitmap bitmap, String name) {
        // The name gets ".jpg" appended, so "aB3dE9xZ" becomes aB3dE9xZ.jpg in the public pictures
        // directory. mkdirs creates that directory if it is absent, and its result is ignored.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name + ".jpg");
        file.getParentFile().mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the top JPEG setting, so files are the least lossy and the largest.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // The snackbar anchors on the controls' scroll view and shows the full path.
            Snackbar.make(findViewById(R.id.scrollView), "Wallpaper saved to " + file, Snackbar.LENGTH_SHORT).setAction("Action", null).show();
        } catch (IOException e) {
            // An IO failure is logged and reported to the user, so the method never throws
            // IOException to its caller.
            e.printStackTrace();
            Snackbar.make(findViewById(R.id.scrollView), "There was an error saving this wallpaper.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }
    }

    static String randomString(int length) {
        Random random = new Random();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the 62 in CHARACTERS, so length 8 gives 62^8
            // possible names and length 0 gives an empty string.
            builder.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
        }
        return builder.toString();
    }

    /*
    *   Load the image and set it as the phone's wallpaper
    */

    void setWallpaper(View view, int position) {
        // Loads the page's bitmap asynchronously through the inherited imageLoader;
        // WallpaperLoadingListener gets the wallpaper manager and the tapped view.
        imageLoader.loadImage(imageUrls[position], new WallpaperLoadingListener(this, WallpaperManager.getInstance(this), view));
    }
}
