/*
 * Forwards info and error logs to android.util.Log only in debuggable builds and drops them
 * otherwise.
 */
package com.zensatro.frame.zhibo.utils;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.zensatro.frame.zhibo.MyApp;

public class LogUtil {
    // 只在可调试（debug）版本中输出日志：请求参数和返回内容里有密码、token
    private static boolean debuggable = MyApp.getContext() != null
            && (MyApp.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

    /**
     * debuggable is fixed at class load; if the app context is null at that point, logging stays
     * off for good.
     */
    public static void i(String tag,String msg){
        if(debuggable){
            Log.i(tag,msg);

        }
    }
    public static void e(String tag,String msg){
        if(debuggable){
            Log.e(tag,msg);

        }
    }
}
