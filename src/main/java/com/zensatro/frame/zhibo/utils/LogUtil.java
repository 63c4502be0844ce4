package com.zensatro.frame.zhibo.utils;

import android.util.Log;

public class LogUtil {
    private static boolean flag = true;

    public static void i(String tag,String msg){
        if(flag){
            Log.i(tag,msg);

        }
    }
    public static void e(String tag,String msg){
        if(flag){
            Log.e(tag,msg);

        }
    }
}
