/*
 * Each method passes its message to the Log call of the same level under one TAG, so all app
 * output can be filtered together.
 */
package com.dorralin.common_util.util;

import android.util.Log;

/**
 * android.util.Log with the app's fixed tag.
 */
public class LogUtil {

    private static final String TAG = "dyt";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
