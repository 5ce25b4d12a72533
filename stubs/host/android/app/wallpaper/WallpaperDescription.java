package android.app.wallpaper;

import android.util.SparseArray;

/**
 * Stand-in for an API 36 class that Robolectric's wallpaper shadow refers to on SDK 35; only on
 * the test classpath.
 */
public class WallpaperDescription {

    public SparseArray getCropHints() {
        // Always null here.
        return null;
    }
}
