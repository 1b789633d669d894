/*
 * Stand-in for the JPush Android client (cn.jpush.android.api.JPushInterface), which no registry
 * serves. Not the real SDK: a plain stand-in written from this project's callers that receives no
 * push and only keeps whether push is stopped or resumed (in SharedPreferences, so it lasts like the
 * real setting).
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** Key of the custom JSON extras in a push message's Bundle. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_STOPPED = "push_stopped";

    public static void stopPush(Context context) {
        setStopped(context, true);
    }

    /**
     * Only clears the stored flag, unlike JPush, which restarts its push service here; nothing
     * starts in this stub, since no push service runs.
     */
    public static void resumePush(Context context) {
        setStopped(context, false);
    }

    public static boolean isPushStopped(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_STOPPED, false);
    }

    private static void setStopped(Context context, boolean stopped) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_STOPPED, stopped).apply();
    }
}
