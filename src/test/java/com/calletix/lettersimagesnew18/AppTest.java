/*
 * Base for the app's end-to-end tests, run under Robolectric with native graphics so bitmaps hold
 * real pixels. Each test gets a fresh Backend, whose configs map a test may change before
 * launching. launch starts the real launcher activity, and next or nextController follow each
 * activity the app starts after it. idleUntil drives the paused main looper forward while
 * background work runs in real time.
 */
package com.calletix.lettersimagesnew18;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.Backend;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * Runs the app from its launcher activity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    static final String PKG = "com.calletix.lettersimagesnew18";
    /**
     * Prefix of every wallpaper URL in the expected lists.
     */
    static final String HOST = "http://api.appbuilder.example/images/";
    Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
    }

    @After
    public void stopBackend() {
        // ImageLoader is a process-wide singleton; destroying it lets the next test's app set it
        // up afresh instead of reusing this test's loader.
        ImageLoader.getInstance().destroy();
        backend.stop();
    }

    /** The backend's stored configuration with one key changed. */
    static String config(String key, Object value) throws Exception {
        // Reads the whole resource as one token and overrides a single key, so config("visible",
        // false) yields the stored JSON with "visible" set to false.
        Scanner scanner = new Scanner(AppTest.class.getResourceAsStream("/backend/" + PKG + ".json"), "UTF-8");
        return new JSONObject(scanner.useDelimiter("\\A").next()).put(key, value).toString();
    }

    /** Runs the main looper, its clock included, until the condition holds. */
    static void idleUntil(Callable<Boolean> condition) throws Exception {
        // The 15-second budget is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each pass moves the looper clock on by 50 ms and runs what became due, so the
            // splash's 2000 ms ad timer fires after 40 passes. The 10 ms sleep gives network and
            // image threads real time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Starts the manifest's launcher activity as Android would. */
    static SplashActivity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PKG);
        // setup drives create, start and resume; the cast holds only while the launcher activity
        // is SplashActivity.
        return (SplashActivity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Waits for the next activity that the app starts, and starts it. */
    static <T extends Activity> T next(Class<T> type) throws Exception {
        return nextController(type).get();
    }

    static <T extends Activity> ActivityController<T> nextController(Class<T> type) throws Exception {
        // peek leaves the intent queued, so the wait does not consume it. getNextStartedActivity
        // below then removes it, so each start is followed only once.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started class name is the failure message, so a mismatch reports which activity
        // actually opened.
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup();
    }
}
