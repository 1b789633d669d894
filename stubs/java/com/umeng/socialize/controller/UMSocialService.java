/*
 * Stand-in for the Umeng social share SDK (old 4.x-era API), which no registry serves. Not the real
 * SDK: a plain stand-in written from this project's callers, only the members they use; there is no
 * sharing service here.
 */
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.BaseShareContent;

/**
 * The share controller: holds the content set last; directShare posts nothing, as there is no
 * sharing service here.
 */
public class UMSocialService {

    private final SocializeConfig config = new SocializeConfig();
    private BaseShareContent shareMedia;

    public void setShareMedia(BaseShareContent shareMedia) {
        this.shareMedia = shareMedia;
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void directShare(Context context, SHARE_MEDIA platform) {
    }
}
