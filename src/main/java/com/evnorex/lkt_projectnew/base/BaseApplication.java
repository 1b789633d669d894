/*
 * Captures the application context and the screen width in pixels once at startup, for code
 * without a context of its own.
 */
package com.evnorex.lkt_projectnew.base;

import android.app.Application;
import android.content.Context;

/**
 * Description:Application,保存全局Context和屏幕宽度(像素)
 */
public class BaseApplication extends Application {
    private static Context appContext;
    /**
     * 屏幕宽度,单位px
     */
    public static int screenWidth;

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppContext returns null until this line has run.
        appContext = getApplicationContext();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
