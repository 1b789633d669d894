/*
 * Builds formatters for two fixed patterns and formats millisecond timestamps with whichever
 * formatter the caller passes.
 */
package com.evnorex.lkt_projectnew.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description:日期工具
 */
public class DateUtils {

    /**
     * 年-月-日 时:分:秒
     */
    public static SimpleDateFormat getSDF_YMDHMS() {
        // A new instance on each call, because SimpleDateFormat keeps internal state and must not
        // be shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    }

    /**
     * 年-月-日
     */
    public static SimpleDateFormat getSDF_YMD() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    /**
     * 毫秒时间按指定格式转为文字
     */
    public static String getTimeStr(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }
}
