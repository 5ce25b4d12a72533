package com.calletix.lettersimagesnew18;

import android.os.Bundle;
import android.view.Menu;

import com.a.a.b.g_2;

/**
 * Gives every screen the shared image loader and the same base layout.
 */
public abstract class BaseActivity extends android.support.v7.app.ae {

    /**
     * Fetches the singleton configured in UILApplication, so that configuration must run before
     * any activity is created.
     */
    protected g_2 imageLoader = g_2.a();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_image_list_item);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu even though no items are added here.
        return true;
    }

}
