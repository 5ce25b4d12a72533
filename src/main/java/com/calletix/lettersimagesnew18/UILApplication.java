/*
 * Configures the global image loader once, when the application process starts.
 */
package com.calletix.lettersimagesnew18;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class UILApplication extends Application {

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void onCreate() {
        
        super.onCreate();
        // Runs before any activity, so ImageLoader.getInstance() in activities returns an
        // initialized loader.
        initImageLoader(getApplicationContext());
    }

    public static void initImageLoader(Context context) {
        // The loader runs at thread priority 3 and keeps only one size per URI in the memory
        // cache. Disk files are named by the MD5 of the URI, and the newest request loads first
        // (LIFO).
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        // Installs the configuration on the singleton that every getInstance() call returns.
        ImageLoader.getInstance().init(config);
    }
}
