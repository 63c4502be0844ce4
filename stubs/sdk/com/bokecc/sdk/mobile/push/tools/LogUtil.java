// Stand-in for the CC push SDK's LogUtil: writes to the Android log.
package com.bokecc.sdk.mobile.push.tools;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
