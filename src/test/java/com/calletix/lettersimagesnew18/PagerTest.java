/*
 * Exercises ImagePagerActivity from a real app start, where open launches the app, taps a grid
 * cell and returns the pager. The tests cover paging, a failed load, toggling controls, favorites,
 * downloads, setting the wallpaper and the ad flow. Several tests first replace the served
 * configuration so the list holds an unreachable URL or enables ads. Waits go through idleUntil
 * because image loads, toasts and saved files appear only after background work.
 */
package com.calletix.lettersimagesnew18;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class PagerTest extends AppTest {

    /** From the app's start, taps the main screen's wallpaper at the position. */
    static ImagePagerActivity open(int position) throws Exception {
        launch();
        MainActivity main = next(MainActivity.class);
        shadowOf((GridView) main.findViewById(R.id.grid)).performItemClick(position);
        return next(ImagePagerActivity.class);
    }

    static int shownColor(ImagePagerActivity activity) throws Exception {
        // Waits until the activity's imageView holds a loaded bitmap, then reads its top-left
        // pixel.
        idleUntil(() -> activity.imageView.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap().getPixel(0, 0);
    }

    static void toast(String text) throws Exception {
        // showedToast checks every toast shown so far, not only the latest.
        idleUntil(() -> ShadowToast.showedToast(text));
    }

    @Test
    public void opensAtPositionAndPagesOn() throws Exception {
        ImagePagerActivity activity = open(1);
        assertEquals(1, activity.pager.getCurrentItem());
        // Page 1 shows the second URL's expected pixel.
        assertEquals(0xff28b43c, shownColor(activity));
        activity.pager.setCurrentItem(2);
        assertEquals(2, activity.pager.getCurrentItem());
        // After paging, the test expects only one page view attached to the pager.
        assertEquals(1, activity.pager.getChildCount());
        assertEquals(0xff2850dc, shownColor(activity));
        activity.onBackPressed();
        // Without ads, back finishes the activity at once.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unloadableImageShowsMessageAndHidesSpinner() throws Exception {
        // A one-item list whose only URL cannot be loaded.
        backend.configs.put(PKG, config("images", new JSONArray().put(HOST + "missing.png")));
        ImagePagerActivity activity = open(0);
        View loading = activity.findViewById(R.id.loading);
        idleUntil(() -> loading.getVisibility() == View.GONE);
        // The failed load must hide the spinner and show the loader's error text.
        assertEquals("Input/Output error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapTogglesControls() throws Exception {
        ImagePagerActivity activity = open(0);
        View controls = activity.findViewById(R.id.scrollView);
        activity.pager.performClick();
        // Each click flips the visibility, so two clicks restore the start state.
        assertEquals(View.GONE, controls.getVisibility());
        activity.pager.performClick();
        assertEquals(View.VISIBLE, controls.getVisibility());
    }

    @Test
    public void favoriteAddsTheWallpaperOnce() throws Exception {
        ImagePagerActivity activity = open(3);
        activity.findViewById(R.id.favorite).performClick();
        toast("Wallpaper added to favorites.");
        activity.findViewById(R.id.favorite).performClick();
        // The second tap is refused, so favorites still hold one entry.
        toast("This wallpaper is already in your favorites.");
        assertArrayEquals(new String[]{HOST + "yellow.png"}, activity.loadFavorites(activity));
    }

    @Test
    public void downloadWritesAnImageFileElseShowsItsError() throws Exception {
        // Item 0 fails to download and item 1 succeeds, so one page gives the error and the other
        // writes the file.
        backend.configs.put(PKG, config("images", new JSONArray().put(HOST + "missing.png").put(HOST + "red.png")));
        ImagePagerActivity activity = open(0);
        activity.findViewById(R.id.download).performClick();
        toast("There was an error downloading this wallpaper.");

        activity.pager.setCurrentItem(1);
        activity.findViewById(R.id.download).performClick();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Exactly one file is expected, because the failed download wrote nothing.
        idleUntil(() -> pictures.list() != null && pictures.list().length == 1);
        File saved = pictures.listFiles()[0];
        // Eight characters from CHARACTERS plus the ".jpg" suffix added by saveBitmap.
        assertTrue(saved.getName().matches("[a-zA-Z0-9]{8}\\.jpg"));
        assertTrue(saved.length() > 0);
    }

    @Test
    public void wallpaperButtonSetsThePagesImage() throws Exception {
        ImagePagerActivity activity = open(2);
        activity.findViewById(R.id.wallpaper).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // The wallpaper is set after a background load, so the test waits for the system wallpaper
        // bitmap to appear.
        idleUntil(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap wallpaper = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The pixel must match the image of page 2, the page that was opened.
        assertEquals(0xff2850dc, wallpaper.getPixel(0, 0));
        toast(activity.getString(R.string.wallpaper_set));
    }

    @Test
    public void withAdsWallpaperAndBackShowTheAd() throws Exception {
        backend.configs.put(PKG, config("adsEnabled", true));
        ImagePagerActivity activity = open(0);
        // With ads on, the ad requested in onCreate is expected to be loaded by the time the pager
        // is set up.
        assertTrue(activity.interstitial.isLoaded());
        final boolean[] shown = {false};
        // Replaces the activity's ad with one that records show, keeping InterstitialAdListener so
        // a close triggers the reload.
        activity.interstitial = new InterstitialAd(activity) {
            @Override
            public void show() {
                shown[0] = true;
                super.show();
            }
        };
        activity.interstitial.setAdListener(new InterstitialAdListener(activity));
        activity.interstitial.loadAd();
        activity.findViewById(R.id.wallpaper).performClick();
        // The wallpaper button is expected to show the ad.
        assertTrue(shown[0]);
        // After the ad closes, the next one must already be loaded.
        assertTrue("the next ad is loaded", activity.interstitial.isLoaded());
        activity.onBackPressed();
        // Back shows the loaded ad under ExitAdListener; afterwards no ad is loaded and the
        // activity is finishing.
        assertFalse(activity.interstitial.isLoaded());
        assertTrue(activity.isFinishing());
    }
}
