/*
 * Wraps two private SharedPreferences files: each getter or setter opens the file it needs, and
 * writes go out with apply, so they return before the data reaches disk. Boolean switches keep
 * their defaults until first written.
 */
package com.evnorex.lkt_projectnew.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.evnorex.lkt_projectnew.entity.User;

import java.util.Map;

/**
 * Description:本地缓存
 * 用户信息和开关保存在"user_info"中;put/get是列表等数据的缓存,保存在"cache"中,退出登录后仍保留。
 */
public class UserCache {
    private static final String USER_INFO = "user_info";
    private static final String CACHE = "cache";

    private static SharedPreferences userInfo(Context context) {
        return context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
    }

    private static SharedPreferences cache(Context context) {
        return context.getSharedPreferences(CACHE, Context.MODE_PRIVATE);
    }

    /**
     * Overwrites any earlier value for the key; get returns null when the key was never put.
     */
    public static void put(Context context, String key, String value) {
        cache(context).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key) {
        return cache(context).getString(key, null);
    }

    public static void putProperty(Context context, String key, String value) {
        userInfo(context).edit().putString(key, value).apply();
    }

    public static String getProperty(Context context, String key) {
        return userInfo(context).getString(key, null);
    }

    /**
     * 保存登录返回的用户信息,键为User.toMap()的键(userId, userTel ...)
     */
    public static void putProperties(Context context, User user) {
        // One editor collects every pair from toMap and a single apply writes them together,
        // instead of one apply per key.
        SharedPreferences.Editor editor = userInfo(context).edit();
        for (Map.Entry<String, String> entry : user.toMap().entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * 是否已登录,用于启动时自动登录
     */
    public static boolean loginStatus(Context context) {
        return userInfo(context).getBoolean("loginStatus", false);
    }

    /**
     * Same key the getter reads; the two overloads differ only by the boolean argument.
     */
    public static void loginStatus(Context context, boolean login) {
        userInfo(context).edit().putBoolean("loginStatus", login).apply();
    }

    /**
     * 是否接收推送消息
     */
    public static boolean receiveMsg(Context context) {
        // Defaults to true, so a user who never changed the setting receives pushes; the other two
        // switches default to false.
        return userInfo(context).getBoolean("receiveMsg", true);
    }

    public static void receiveMsg(Context context, boolean receive) {
        userInfo(context).edit().putBoolean("receiveMsg", receive).apply();
    }

    /**
     * 是否已绑定提现账号
     */
    public static boolean bindBank(Context context) {
        return userInfo(context).getBoolean("bindBank", false);
    }

    public static void bindBank(Context context, boolean bind) {
        userInfo(context).edit().putBoolean("bindBank", bind).apply();
    }

    /**
     * 认证状态,取自"user_state":2已认证,1认证中,其他为未认证(没有值时为0)
     */
    public static int authenticated(Context context) {
        try {
            // getProperty gives null for a missing key and parseInt(null) throws
            // NumberFormatException, so the missing case and text like "abc" both reach the catch;
            // "2" gives 2.
            return Integer.parseInt(getProperty(context, "user_state"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
