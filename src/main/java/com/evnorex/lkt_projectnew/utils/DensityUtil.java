/*
 * Converts dp values to pixels, either through a context-based helper or from the system display
 * density.
 */
package com.evnorex.lkt_projectnew.utils;

import android.content.Context;
import android.content.res.Resources;

import com.example.administrator.loancalculate.utils.Utils;

/**
 * Description:dp转px
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return Utils.dip2px(context, dpValue);
    }

    /**
     * 不需要Context,按系统屏幕密度换算
     */
    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.0, so 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
