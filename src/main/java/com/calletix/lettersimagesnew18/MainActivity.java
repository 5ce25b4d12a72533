/*
 * Builds the home screen from the configuration in its intent: a grid over a copy of the
 * configured URLs, and a four-entry drawer whose taps go to DrawerItemClickListener with the view,
 * position and item. Tapping a grid cell starts ImagePagerActivity with the array in images, the
 * tapped position and the configuration. Because images holds the list currently shown, the grid
 * and the pager agree on what a position means. Scroll pausing is attached again in each onResume
 * from the inherited pauseOnScroll and pauseOnFling flags.
 */
package com.calletix.lettersimagesnew18;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

/**
 * Lists the wallpapers in a grid beside the drawer; a tap opens the pager at that wallpaper.
 */
public class MainActivity extends PauseStateActivity {

    /*   Configuration from the splash   */

    AppConfig config;

    /*   Wallpapers shown now: all of them or the favorites   */

    String[] images;

    ImageAdapter adapter;

    GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (AppConfig) getIntent().getSerializableExtra("config");
        // The clone means writes to this array never reach config.images.
        images = config.images.clone();
        adapter = new ImageAdapter(this, images);
        gridView = (GridView) findViewById(R.id.grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The images field is read at tap time, so after the drawer swaps lists the pager
                // receives the list shown now.
                startActivity(new Intent(MainActivity.this, ImagePagerActivity.class)
                        .putExtra("images", images).putExtra("position", position).putExtra("config", config));
            }
        });

        // Identifiers 1 to 4 go with array positions 0 to 3.
        final IDrawerItem[] items = {new PrimaryDrawerItem().withIdentifier(1).withName("All wallpapers"),
                new PrimaryDrawerItem().withIdentifier(2).withName("Favorites"),
                new PrimaryDrawerItem().withIdentifier(3).withName("Rate"),
                new PrimaryDrawerItem().withIdentifier(4).withName("More apps")};
        final DrawerItemClickListener listener = new DrawerItemClickListener(this, this);
        ListView drawer = (ListView) findViewById(R.id.drawer);
        drawer.setAdapter(new ArrayAdapter<IDrawerItem>(this, android.R.layout.simple_list_item_1, items));
        drawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView position indexes items directly, so the array order must match the
                // adapter's rows.
                listener.onItemClick(view, position, items[position]);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is rebuilt here rather than in onCreate so that flags changed while paused,
        // or restored after recreation, take effect.
        gridView.setOnScrollListener(new PauseOnScrollListener(imageLoader, pauseOnScroll, pauseOnFling));
    }
}
