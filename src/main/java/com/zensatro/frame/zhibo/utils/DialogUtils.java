package com.zensatro.frame.zhibo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * 类描述：加载框和屏幕宽度
 */
public class DialogUtils {

    /**
     * A spinning progress dialog with the given message; not cancelled by an outside touch.
     */
    public static Dialog getRotateProgressDialog(Activity activity, String msg) {
        ProgressDialog dialog = DialogUtil.getLoadingDialog(activity);
        dialog.setMessage(msg);
        return dialog;
    }

    public static int getScreenWidth(Activity activity) {
        return ToolsUtils.getDisplayWidth(activity);
    }
}
