package com.zensatro.frame.zhibo.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zensatro.frame.zhibo.MyApp;

/**
 * Toast工具类
 * Some callers run on SDK threads, so the toast is posted to the main thread. An empty or null
 * message shows nothing.
 */
public class ToastUtils {

    public static void toast(String msg) {
        toast(MyApp.getContext(), msg);
    }

    public static void toast(final Context context, final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        MyApp.handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
