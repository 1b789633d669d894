package com.evnorex.lkt_projectnew.app;

/**
 * Description:链接地址
 */
public class UrlManager {
    /**
     * 应用下载页,分享时带上此链接
     */
    public static final String APP_BASE_URL = "http://api.example/index.php/Lkt/V3/download";
}
