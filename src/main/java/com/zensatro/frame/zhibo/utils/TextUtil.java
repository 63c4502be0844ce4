/*
 * Returns true and shows the given toast when s is null or empty, otherwise returns false.
 */
package com.zensatro.frame.zhibo.utils;

import android.text.TextUtils;

public class TextUtil {

    public static boolean isEmpty(String s, String toast) {
        if (TextUtils.isEmpty(s)) {
            ToastUtils.toast(toast);
            return true;
        } else {
            return false;
        }
    }
}
