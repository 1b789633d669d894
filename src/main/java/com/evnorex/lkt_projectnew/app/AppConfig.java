package com.evnorex.lkt_projectnew.app;

import android.os.Environment;

import java.io.File;

/**
 * Description:应用配置
 */
public class AppConfig {
    /**
     * 拍照图片的保存目录,以分隔符结尾
     */
    public static final String PHOTO_DIR = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "lkt" + File.separator + "photo" + File.separator;
}
