/*
 * Checks each way the splash can end. A served answer reaches the main screen and is stored
 * encrypted, and a missing server falls back to the saved answer or else the bundled one. It also
 * covers both dialogs and the ad path.
 */
package com.calletix.lettersimagesnew18;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class SplashTest extends AppTest {

    @Test
    public void serverAnswerReachesMainScreenAndIsSavedEncrypted() throws Exception {
        // A recognisable cookie value lets the test scan the log for it.
        ApiClient.cookie = "session=s3cr3t";
        SplashActivity splash = launch();
        MainActivity main = next(MainActivity.class);
        // Cleared straight away, so later tests start without a cookie.
        ApiClient.cookie = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("s3cr3t"));
        }
        assertArrayEquals(new String[]{HOST + "red.png", HOST + "green.png", HOST + "blue.png", HOST + "yellow.png"}, main.images);
        assertEquals("Calletix", main.config.author);
        assertTrue(splash.isFinishing());
        assertTrue(splash.loadData().contains("yellow.png"));
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).getAll().toString();
        // The raw preferences file must contain neither the saved text nor the key name "data".
        assertFalse(stored, stored.contains("yellow.png") || stored.contains("data"));
    }

    @Test
    public void backendDownUsesSavedAnswerElseEmbedded() throws Exception {
        // With the server stopped and nothing saved yet, the two-image list from the assets is
        // used.
        backend.stop();
        launch();
        assertArrayEquals(new String[]{HOST + "orange.png", HOST + "purple.png"}, next(MainActivity.class).images);

        // A fresh server serves one image. The launch after it stores that answer, and the launch
        // after stopping the server must reuse it.
        backend = new backend.Backend();
        backend.configs.put(PKG, config("images", new org.json.JSONArray().put(HOST + "blue.png")));
        launch();
        next(MainActivity.class);
        backend.stop();
        launch();
        assertArrayEquals(new String[]{HOST + "blue.png"}, next(MainActivity.class).images);
    }

    @Test
    public void answerWithoutWallpapersShowsDismissDialogWhoseButtonClosesSplash() throws Exception {
        // A non-JSON body parses to no images, so the dismiss dialog appears.
        backend.configs.put(PKG, "maintenance");
        SplashActivity splash = launch();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(splash::isFinishing);
    }

    @Test
    public void invisibleConfigShowsExitDialogWhoseCancelClosesSplash() throws Exception {
        backend.configs.put(PKG, config("visible", false));
        SplashActivity splash = launch();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // A cancel, not the button, must also finish the splash.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        idleUntil(splash::isFinishing);
    }

    @Test
    public void withAdsMainScreenOpensAfterTheAdCloses() throws Exception {
        backend.configs.put(PKG, config("adsEnabled", true));
        SplashActivity splash = launch();
        assertTrue(next(MainActivity.class).config.adsEnabled);
        // The interstitial is no longer loaded, which shows it was displayed before the main
        // screen.
        assertFalse("the ad was shown", splash.interstitial.isLoaded());
    }
}
