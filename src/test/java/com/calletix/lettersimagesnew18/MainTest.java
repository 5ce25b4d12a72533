/*
 * Drives MainActivity from a real app start. It covers the grid's contents and a tap into the
 * pager, the drawer's four items, and how scroll-pause flags and focus survive recreation. ALL is
 * the default served list, in order. Favorites are written with saveFavorites, so no pager step is
 * needed.
 */
package com.calletix.lettersimagesnew18;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MainTest extends AppTest {
    static final String[] ALL = {HOST + "red.png", HOST + "green.png", HOST + "blue.png", HOST + "yellow.png"};

    static void clickDrawer(MainActivity main, int position) {
        ListView drawer = (ListView) main.findViewById(R.id.drawer);
        // performItemClick goes through the ListView's item click listener, the same path a user
        // tap takes.
        shadowOf(drawer).performItemClick(position);
    }

    @Test
    public void gridShowsWallpapersAndTapOpensPagerThere() throws Exception {
        launch();
        MainActivity main = next(MainActivity.class);
        GridView grid = (GridView) main.findViewById(R.id.grid);
        // Four cells, one per URL in the default configuration.
        assertEquals(4, grid.getAdapter().getCount());
        ImageView first = (ImageView) grid.getChildAt(0);
        idleUntil(() -> first.getDrawable() instanceof BitmapDrawable);
        // The first cell's top-left pixel must equal the expected pixel of the first image, which
        // shows that the loader actually drew it.
        assertEquals(0xffdc2828, ((BitmapDrawable) first.getDrawable()).getBitmap().getPixel(0, 0));

        shadowOf(grid).performItemClick(2);
        ImagePagerActivity pager = next(ImagePagerActivity.class);
        // Grid position 2 becomes the pager's start page, and the pager gets the whole list.
        assertEquals(2, pager.pager.getCurrentItem());
        assertArrayEquals(ALL, pager.imageUrls);
    }

    @Test
    public void drawerShowsFavoritesThenAllAgain() throws Exception {
        launch();
        MainActivity main = next(MainActivity.class);
        clickDrawer(main, 1);
        // With no favorites saved, the favorites item keeps the full list and only shows a toast.
        assertArrayEquals(ALL, main.images);
        assertEquals("No favorites found.", ShadowToast.getTextOfLatestToast());

        main.saveFavorites(new String[]{HOST + "blue.png"}, main);
        clickDrawer(main, 1);
        assertArrayEquals(new String[]{HOST + "blue.png"}, main.images);
        assertEquals(1, ((GridView) main.findViewById(R.id.grid)).getAdapter().getCount());
        // Item 0 brings back all four URLs after the favorites list was shown.
        clickDrawer(main, 0);
        assertArrayEquals(ALL, main.images);
        assertEquals(4, ((GridView) main.findViewById(R.id.grid)).getAdapter().getCount());
    }

    @Test
    public void storeItemsOpenTheStoreElseItsWebPage() throws Exception {
        launch();
        MainActivity main = next(MainActivity.class);
        clickDrawer(main, 2);
        // Item 2 is expected to start an intent whose data is the market-scheme address for this
        // package.
        assertEquals(Uri.parse("market://details?id=" + PKG), shadowOf(main).getNextStartedActivity().getData());

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + PKG);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // A browser is registered only for the web address. With checkActivities on, Robolectric
        // rejects starts that nothing resolves, so the market intent fails and item 3 is expected
        // to fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        clickDrawer(main, 3);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void pauseFlagsAndViewStateSurviveRecreation() throws Exception {
        launch();
        ActivityController<MainActivity> controller = nextController(MainActivity.class);
        // The two flags are set to different values so the check below can tell them apart.
        controller.get().pauseOnScroll = true;
        controller.get().pauseOnFling = false;
        controller.get().findViewById(R.id.grid).requestFocus();
        // recreate destroys the activity and builds a new one from its saved state.
        controller.recreate();
        assertTrue(controller.get().findViewById(R.id.grid).isFocused());
        // The grid's scroll listener is read by reflection from AbsListView's private field.
        Object listener = ReflectionHelpers.getField(controller.get().findViewById(R.id.grid), "mOnScrollListener");
        assertTrue(listener instanceof PauseOnScrollListener);
        // The new listener carries the flags set before recreation, so onResume saw the restored
        // values.
        assertTrue(ReflectionHelpers.<Boolean>getField(listener, "pauseOnScroll"));
        assertFalse(ReflectionHelpers.<Boolean>getField(listener, "pauseOnFling"));
    }
}
