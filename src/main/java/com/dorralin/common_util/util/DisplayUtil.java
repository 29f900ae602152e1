package com.dorralin.common_util.util;

import android.content.Context;

/**
 * Conversions between pixels and density-independent pixels, rounded to the nearest integer.
 */
public class DisplayUtil {

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
