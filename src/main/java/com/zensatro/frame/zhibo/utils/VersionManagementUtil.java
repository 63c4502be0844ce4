package com.zensatro.frame.zhibo.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本管理工具类
 */
public class VersionManagementUtil {

    /**
     * @return the versionName, or "" if the package cannot be read
     */
    public static String getVersion(Context context) {
        try {
            return ToolsUtils.getVersionName(context);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
