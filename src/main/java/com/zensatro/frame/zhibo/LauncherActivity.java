/*
 * Shows a splash screen that fetches launch settings from the server, caches them, and after a
 * two-second pause opens the guide page and closes itself. getData posts to the settings endpoint.
 * A valid response shows the start image and saves the web addresses, version, force-update flag
 * (as a string) and update text through ShareUtil. Every outcome, including a parse error or a
 * network failure, ends in startToHome.
 */
package com.zensatro.frame.zhibo;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.bean.SettledBean;
import com.zensatro.frame.zhibo.databinding.ActivityLauncherBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import java.io.IOException;

import okhttp3.Request;

/**
 * 启动页面
 */
public class LauncherActivity extends BaseActivity {

    ActivityLauncherBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //透明状态栏和导航栏
        }
        // binding must be set before getData runs, because the success callback loads the image
        // into binding.imageIv.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launcher);
        getData();
    }

    /**
     * 获取启动页信息
     */
    private void getData() {
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetSettled", null, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    SettledBean bean = new Gson().fromJson(json, SettledBean.class);
                    // Only a response with Result true and Status equal to Constant.SUCCEED is
                    // cached. Otherwise this code does not touch any stored values.
                    if (bean.Result && bean.Status == Constant.SUCCEED) {
                        ImageLoadUtils.loadImage(LauncherActivity.this, bean.Data.StartPageUrl, binding.imageIv);
                        //图片
                        ShareUtil.setValue("spf_class_web_url", bean.Data.ClassWebUrl);
                        ShareUtil.setValue("spf_shop_web_url", bean.Data.ShopWebUrl);
                        ShareUtil.setValue("spf_start_page_url", bean.Data.StartPageUrl);
                        //各网址
                        ShareUtil.setValue("spf_version_code", bean.Data.An_Version);
                        //版本号
                        ShareUtil.setValue("spf_is_force_update", "" + bean.Data.IsForce);
                        //是否强制更新
                        ShareUtil.setValue("spf_update_content", bean.Data.Content);
                        //更新信息
                    }

                } catch (Exception e) {
                    // Any exception, such as malformed JSON or a null Data field, is only printed,
                    // so the flow still reaches startToHome.
                    e.printStackTrace();
                }
                startToHome();
            }

            @Override
            public void onFail(Request request, IOException e) {
                startToHome();
            }
        }, false);
    }

    /**
     * 2秒后启动引导页面
     */
    private void startToHome() {
        // The two-second wait runs on a new thread so the UI thread is not blocked. The
        // isFinishing check skips navigation if the activity is already closing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    if (LauncherActivity.this != null && !LauncherActivity.this.isFinishing()) {
                        GuidePageActivity.actionStart(LauncherActivity.this);
                        LauncherActivity.this.finish();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super stops the default back handling from starting, so
        // the back key does not leave the splash screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
