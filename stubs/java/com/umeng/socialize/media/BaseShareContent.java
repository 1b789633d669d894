/*
 * Stand-in for the Umeng social share SDK (old 4.x-era API), which no registry serves. Not the real
 * SDK: a plain stand-in written from this project's callers, only the members they use; there is no
 * sharing service here.
 */
package com.umeng.socialize.media;

/**
 * What one platform's share carries; the content classes of the platforms extend it.
 */
public abstract class BaseShareContent {

    private String title;
    private String shareContent;
    private String targetUrl;
    private UMImage shareImage;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setShareImage(UMImage shareImage) {
        this.shareImage = shareImage;
    }
}
