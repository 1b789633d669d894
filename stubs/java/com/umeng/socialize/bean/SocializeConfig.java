/*
 * Stand-in for the Umeng social share SDK (old 4.x-era API), which no registry serves. Not the real
 * SDK: a plain stand-in written from this project's callers, only the members they use; there is no
 * sharing service here.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

    /**
     * No share platform sign-in flow runs here, so no request code belongs to one: always null.
     */
    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }
}
