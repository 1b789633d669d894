/*
 * Holds one Umeng share controller for the whole app; callers set content on the instance from
 * initShareController, then directShare posts it.
 */
package com.evnorex.lkt_projectnew.app;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

/**
 * The one share controller of the app: the content is set on it first, then directShare posts it
 * to the chosen platform.
 */
public class ShareUtil {

    private static final UMSocialService controller = new UMSocialService();

    /**
     * Ignores the activity; every caller gets the same instance.
     */
    public static UMSocialService initShareController(Activity activity) {
        return controller;
    }

    public static void directShare(Activity activity, SHARE_MEDIA platform) {
        controller.directShare(activity, platform);
    }
}
