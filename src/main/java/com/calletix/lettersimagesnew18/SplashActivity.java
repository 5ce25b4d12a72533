/*
 * Asks the server for this package's configuration, sending the package name and the device's
 * country, and turns the answer into an AppConfig in parseConfig. parseConfig then takes one of
 * four exits in a fixed order. It shows a dismiss dialog when there are no images and an exit
 * dialog when the app is not visible. When ads are on it starts an interstitial plus a two-second
 * timer; otherwise it opens MainActivity directly. saveData and loadData keep the raw answer in
 * preferences, and parseEmbeddedConfig reads the copy in the assets. SplashTest expects the saved
 * answer when the server is down, and the bundled one when nothing is saved.
 */
package com.calletix.lettersimagesnew18;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.Locale;
import java.util.Scanner;

/**
 * Fetches the app's configuration, then opens the main screen, an ad or one of two dialogs.
 */
public class SplashActivity extends AppCompatActivity {

    /*   Interstitial shown before the main screen when ads are enabled   */

    InterstitialAd interstitial;

    /*   Source of the JSON helpers   */

    final ApiClient apiClient = new ApiClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request takes a callback, so onCreate returns at once and the splash stays up until
        // HelloCallback acts.
        apiClient.helloService.hello(getPackageName(), Locale.getDefault().getCountry(), new HelloCallback(this));
    }

    /*
    *   Keep the raw answer, encrypted, for a later start without network
    */

    void saveData(String string) {
        // Stored under the key "data"; SplashTest checks that neither that key nor the value
        // appears readable in the preferences file.
        BaseActivity.preferences(this).putString("data", string);
    }

    String loadData() {
        return BaseActivity.preferences(this).getString("data");
    }

    /*
    *   Build the configuration and move on
    */

    void parseConfig(String string) {
        // getJsonString gives null for a missing key or non-JSON input, and
        // Boolean.parseBoolean(null) is false, so a missing "visible" or "adsEnabled" counts as
        // false.
        AppConfig config = new AppConfig();
        config.setUrl(apiClient.getJsonString(string, "url"));
        config.setLink(apiClient.getJsonString(string, "link"));
        config.setCategory(apiClient.getJsonString(string, "category"));
        config.setImage(apiClient.getJsonString(string, "image"));
        config.setThumbnail(apiClient.getJsonString(string, "thumbnail"));
        config.setTitle(apiClient.getJsonString(string, "title"));
        config.setSubtitle(apiClient.getJsonString(string, "subtitle"));
        config.setDescription(apiClient.getJsonString(string, "description"));
        config.setFeatured(Boolean.parseBoolean(apiClient.getJsonString(string, "featured")));
        config.setVisible(Boolean.parseBoolean(apiClient.getJsonString(string, "visible")));
        config.setAdsEnabled(Boolean.parseBoolean(apiClient.getJsonString(string, "adsEnabled")));
        config.setImages(BaseActivity.toArray(apiClient.getJsonArray(string, "images")));
        config.setCached(Boolean.parseBoolean(apiClient.getJsonString(string, "cached")));
        config.setAuthor(apiClient.getJsonString(string, "author"));

        // Images are checked first. An answer such as "maintenance" yields neither images nor a
        // visible flag, so it gets the dismiss dialog, not the exit dialog.
        if (config.images == null || config.images.length == 0) {
            new AlertDialog.Builder(this).setMessage("No wallpapers are available right now.")
                    .setPositiveButton("OK", new SplashDismissClickListener(this))
                    .setOnCancelListener(new SplashDismissCancelListener(this)).show();
        } else if (!config.visible) {
            // Both the Exit button and a cancel go to exit listeners; SplashTest checks that a
            // cancel alone finishes the splash.
            new AlertDialog.Builder(this).setMessage("This app is no longer available.")
                    .setPositiveButton("Exit", new SplashExitClickListener(this))
                    .setOnCancelListener(new SplashExitCancelListener(this)).show();
        } else if (config.adsEnabled) {
            interstitial = new InterstitialAd(this);
            interstitial.setAdListener(new SplashAdListener(this, config));
            // The ad loads while a 2000 ms timer runs on the main looper. The ad listener and the
            // timer task both get the config, and SplashTest expects the main screen only after
            // the ad was shown.
            interstitial.loadAd();
            new Handler().postDelayed(new SplashAdRunnable(this, config), 2000);
        } else {
            launchMainActivity(config);
        }
    }

    /*
    *   Use the configuration shipped in the assets
    */

    void parseEmbeddedConfig() {
        try {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // file as one token.
            Scanner scanner = new Scanner(getAssets().open("config.json"), "UTF-8").useDelimiter("\\A");
            parseConfig(scanner.next());
            scanner.close();
        } catch (IOException e) {
            // On a read failure nothing follows: no dialog and no main screen.
            e.printStackTrace();
        }
    }

    void launchMainActivity(AppConfig config) {
        startActivity(new Intent(this, MainActivity.class).putExtra("config", config));
        // finish removes the splash, so back from the main screen does not return here.
        finish();
    }
}
