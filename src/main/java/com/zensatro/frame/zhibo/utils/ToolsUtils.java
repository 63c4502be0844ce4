/*
 * Collects static helpers for unit conversion, screen size, keyboard hiding, logout and login
 * checks, number formatting, app version lookup and sharing. Session state lives in ShareUtil
 * preferences: isLogin reads the spf_is_login flag that logout resets, and both showShare variants
 * read the stored user name.
 */
package com.zensatro.frame.zhibo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.hyphenate.chat.EMClient;
import com.zensatro.frame.zhibo.event.PersonEvent;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.LiveActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.math.BigDecimal;

public class ToolsUtils {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest for positive values; at density 2.75,
        // 10 dp gives 27.5 + 0.5 = 28 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        // Inverse of dip2px with the same rounding; 100 px at density 2.75 gives 36.36 + 0.5, cast
        // down to 36 dp.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static void hideInput(Context context, View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses v's window token, so v must be attached to the window currently showing the
        // keyboard.
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getDisplayWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getDisplayHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }


    /**
     * 退出登录
     */
    public static void logout() {
        // Clears the stored session fields and sets spf_is_login to "false", so isLogin fails
        // afterwards. It then logs out of the chat client and posts a PersonEvent "loginOut" on
        // EventBus for subscribers.
        ShareUtil.setValue("spf_token", "");
        ShareUtil.setValue("spf_user_name", "");
        ShareUtil.setValue("spf_is_auth", "");
        ShareUtil.setValue("spf_fans", "");
        ShareUtil.setValue("spf_interest", "");
        ShareUtil.setValue("spf_is_login", "false");
        ShareUtil.setValue("spf_is_vip", "");
        //退出环信
        EMClient.getInstance().logout(true, null);
        EventBus.getDefault().post(new PersonEvent("loginOut"));
    }

    /**
     * Returns true only when spf_is_login holds "true"; otherwise it toasts and starts
     * LoginActivity with request code RQ_LOGIN, so callers just stop on false.
     */
    public static boolean isLogin(Context context) {
        if ("true".equals(ShareUtil.getStringValue("spf_is_login", "false"))) {
            return true;
        } else {
            ToastUtils.toast("请先登录！");
            LoginActivity.actionStart(context, Constant.RQ_LOGIN);
            return false;
        }
    }

    /**
     * Same check, but login starts with RQ_LIVE_LOGIN. Java picks this overload only when the
     * argument's static type is LiveActivity, so a LiveActivity passed as a Context uses the
     * overload above.
     */
    public static boolean isLogin(LiveActivity context) {
        if ("true".equals(ShareUtil.getStringValue("spf_is_login", "false"))) {
            return true;
        } else {
            ToastUtils.toast("请先登录！");
            LoginActivity.actionStart(context, Constant.RQ_LIVE_LOGIN);
            return false;
        }
    }

    /**
     * Double.toString gives the short decimal form, so rounding works on the printed value. The
     * result has no fractional digits and rounds half up away from zero: 2.5 gives "3", 2.49 gives
     * "2", -2.5 gives "-3". toPlainString avoids exponent notation.
     */
    public static String toDoubleMax2Decimal(double index) {
        BigDecimal b = new BigDecimal(Double.toString(index));
        return b.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static void setTextView(final Context mContext, TextView tv, int index, final int theme) {
    }

    /**
     * Reads versionName for this app's own package; the declared exception comes from
     * getPackageInfo.
     */
    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
// 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
// 按当前应用的包名获取包信息，0表示不附带额外标志
        PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        return packInfo.versionName;
    }

    /**
     * 分享
     */
    public static void showShare(final Context context) {
        // Builds a one-key share with a fixed title, text naming the stored user, a launcher image
        // from a fixed external-storage path and a fixed download address, then opens the share
        // UI.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // 要分享的标题
        oks.setTitle("我正在使用星学课堂直播，快来围观");
        // 要分享的文本
        oks.setText("我是" + ShareUtil.getStringValue("spf_user_name") + "，我在星学课堂等你来。");
        // 图片的路径或者url
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "Zhibo/Launcher"
                + File.separator + "ic_launcher_512.png";
        oks.setImagePath(path);
        // 要点击跳转的网址
        oks.setUrl("http://app.liveschool.example/download/app.html");

        oks.show(context);
    }

    /**
     * 分享带id
     */
    public static void showShare(final Context context, long liveId) {
        // Same share as above, except that the address carries liveId as its id query parameter.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // 要分享的标题
        oks.setTitle("我正在使用星学课堂直播，快来围观");
        // 要分享的文本
        oks.setText("我是" + ShareUtil.getStringValue("spf_user_name") + "，我在星学课堂等你来。");
        // 图片的路径或者url
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "Zhibo/Launcher"
                + File.separator + "ic_launcher_512.png";
        oks.setImagePath(path);
        // 要点击跳转的网址
        oks.setUrl("http://www.liveschool.example/m/playlive.aspx?id=" + liveId);

        oks.show(context);
    }

}
