package com.zensatro.frame.zhibo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensatro.frame.zhibo.MyApp;

/**
 * SharedPreferences工具类，所有值都以String保存
 */
public class ShareUtil {
    private static final String SPF_NAME = "zhibo_spf";

    private static SharedPreferences getSpf() {
        return MyApp.getContext().getSharedPreferences(SPF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the stored value, or "" when the key is missing
     */
    public static String getStringValue(String key) {
        return getSpf().getString(key, "");
    }

    public static String getStringValue(String key, String defValue) {
        return getSpf().getString(key, defValue);
    }

    /**
     * A null value removes the key.
     */
    public static void setValue(String key, String value) {
        getSpf().edit().putString(key, value).apply();
    }
}
