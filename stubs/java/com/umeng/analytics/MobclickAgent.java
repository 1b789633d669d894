/*
 * Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent); the served SDK fails under
 * Robolectric. Not the real SDK: a plain stand-in whose methods record nothing and send nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
