/*
 * Stand-in for the Umeng social share SDK (old 4.x-era API), which no registry serves. Not the real
 * SDK: a plain stand-in written from this project's callers, only the members they use; there is no
 * sharing service here.
 */
package com.umeng.socialize.media;

import android.content.Context;

/**
 * The image of a share, given as a drawable resource.
 */
public class UMImage {

    private final int resId;

    /**
     * Keeps only the resource id and ignores the context, unlike the library's UMImage, which
     * reads the image through that context.
     */
    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
