/*
 * Builds loading ProgressDialogs with a fixed message; callers must call show() and dismiss them
 * themselves.
 */
package com.zensatro.frame.zhibo.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 类描述：dialog工具类
 */

public class DialogUtil {
    private static String tag = DialogUtil.class.getSimpleName();

    /**
     * Outside touches do not close it, but back press still can, since cancelable stays at its
     * default.
     */
    public static ProgressDialog getLoadingDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("加载中...");
        return dialog;
    }

    /**
     * Passing false blocks both back press and outside touches.
     */
    public static ProgressDialog getLoadingDialog(Context context, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setMessage("加载中...");
        return dialog;
    }
}
