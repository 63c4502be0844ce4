/*
 * Holds process-wide statics that onCreate fills once: the application context, a main-looper
 * Handler and the CreateDB helper. All three stay null until the platform has run onCreate.
 */
package com.zensatro.frame.zhibo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zensatro.frame.zhibo.db.CreateDB;

/**
 * Application：主线程Handler、数据库和全局Context
 */
public class MyApp extends Application {

    public static Handler handler;
    public static CreateDB createDB;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Posting to this Handler runs work on the UI thread from any thread.
        handler = new Handler(Looper.getMainLooper());
        createDB = new CreateDB(this);
    }

    /**
     * The application context, for the utils that take no Context.
     */
    public static Context getContext() {
        return context;
    }
}
