/*
 * Tracks every open activity in one list held by a lazily created singleton, so all pages can be
 * closed together.
 */
package com.evnorex.lkt_projectnew.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:Activity管理,BaseActivity创建时加入,销毁时移除
 */
public class AppActivityManager {
    private static AppActivityManager activityManager;
    private final List<Activity> activityList = new ArrayList<>();

    public static AppActivityManager getActivityManager() {
        // Created on the first call, not when the class loads.
        if (activityManager == null) {
            activityManager = new AppActivityManager();
        }
        return activityManager;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭所有Activity
     */
    public void finishAllActivity() {
        // Loops over a copy so any removeActivity call made while finishing cannot change the list
        // being iterated.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
