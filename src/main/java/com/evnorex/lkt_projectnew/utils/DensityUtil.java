package com.evnorex.lkt_projectnew.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Description:dp转px
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 不需要Context,按系统屏幕密度换算
     */
    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
