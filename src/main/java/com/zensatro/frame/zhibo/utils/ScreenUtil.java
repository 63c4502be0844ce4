/*
 * Screen size lookups go to ToolsUtils, while dp2px uses the system display density.
 */
package com.zensatro.frame.zhibo.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return ToolsUtils.getDisplayWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ToolsUtils.getDisplayHeight(context);
    }

    /**
     * dp转px, with the device density (no Context needed)
     */
    public static int dp2px(int dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px.
        return (int) (dp * scale + 0.5f);
    }
}
