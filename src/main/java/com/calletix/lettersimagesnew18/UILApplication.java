package com.calletix.lettersimagesnew18;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.a.a.b.g_2;

/**
 * Sets up the shared image loader once per process, before any activity asks the loader singleton
 * for images.
 */
public class UILApplication extends Application {

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void onCreate() {
        
        super.onCreate();
        // Uses the application context so the loader's configuration holds no reference to a
        // single activity.
        initImageLoader(getApplicationContext());
    }

    public static void initImageLoader(Context context) {
        com.a.a.b.h config = new com.a.a.b.j(context)
                .a(3)
                .a()
                .a(new com.a.a.a.a.b.c())
                .a(com.a.a.b.a.h.LIFO)
                .b()
                .c();
        // Hands the built configuration to the loader singleton that BaseActivity and the pager
        // adapter later use.
        g_2.a().a(config);
    }
}
