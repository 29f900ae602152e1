package com.dorralin.common_util.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorralin.common_util.base.BaseApplication;

/**
 * Key-value storage in one SharedPreferences file of the application.
 */
public class PreferenceUtil {

    private static final String NAME = "dyt_preference";

    private static SharedPreferences getPreferences() {
        return BaseApplication.context().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key is absent.
     */
    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    /**
     * A null value removes the key.
     */
    public static void set(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBool(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void set(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
