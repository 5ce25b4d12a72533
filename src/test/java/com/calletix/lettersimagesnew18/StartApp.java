/*
 * Runs the app from its launcher to the main screen and waits until every laid-out grid cell holds
 * a loaded bitmap. It then prints the activity, title and wallpaper list, and draws the window
 * into a PNG under target.
 */
package com.calletix.lettersimagesnew18;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The app's start (mvn test -Dtest=StartApp): runs the backend stand-in, opens the launcher
 * activity, follows it to the next screen, prints what that shows and saves its picture.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        launch();
        MainActivity main = next(MainActivity.class);
        GridView grid = (GridView) main.findViewById(R.id.grid);
        // Only children already laid out are counted, so cells off screen are not awaited.
        for (int i = 0; i < grid.getChildCount(); i++) {
            final ImageView image = (ImageView) grid.getChildAt(i);
            idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        }
        System.out.println("Reached " + main.getClass().getSimpleName() + " (" + main.config.title + ") showing "
                + main.images.length + " wallpapers: " + Arrays.toString(main.images));

        View root = main.getWindow().getDecorView();
        // The picture has the decor view's current size, with 8 bits per ARGB channel.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the whole view hierarchy into the bitmap on the test thread.
        root.draw(new Canvas(picture));
        File file = new File("target/start-screen.png");
        FileOutputStream out = new FileOutputStream(file);
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Saved its picture to " + file.getAbsolutePath());
    }
}
