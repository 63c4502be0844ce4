/*
 * Shows a mobile web page in a WebView with JavaScript, DOM storage and an application cache in
 * the app's cache directory, and keeps each link click inside the same view. The key_flag extra,
 * read in onCreate with a default of 1, decides what the back key does. A value of 0 asks for a
 * second press within two seconds through exitBy2Click, and any other value closes the screen at
 * once. The home button starts HomeActivity in a fresh task.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.databinding.ActivityWebHomeBinding;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class WebHomeActivity extends BaseActivity {
    ActivityWebHomeBinding binding;
    private String mUrl = "http://www.site.example/m/";
    /**
     * Back-key mode: 0 means press twice to close, and any other value closes on one press.
     */
    private int mFlag = 1;

    public static void actionStart(Context context, int flag) {
        Intent it = new Intent(context, WebHomeActivity.class);
        it.putExtra("key_flag", flag);//0=按两次返回键退出   1=按返回键直接关闭
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_home);
        mFlag = getIntent().getIntExtra("key_flag", 1);
        initView();
    }

    private void initView() {
        //首页
        binding.homeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK removes every activity in the current task, this one
                // included, before HomeActivity starts.
                Intent intent = new Intent(WebHomeActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading every requested URL in this view and returning true keeps navigation out
                // of an external browser.
                view.loadUrl(url);
                return true;
            }
        });
        // 设置关键参数使其支持HTML5 Application Cache
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Cache limit of 1024 * 1024 * 8 = 8,388,608 bytes.
        binding.webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        binding.webView.getSettings().setAppCachePath(appCachePath);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.loadUrl(mUrl);//webview 加载的地址
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听按下的是否是返回键
            if (mFlag==0) {
                exitBy2Click();
            } else{
                finish();
            }
            return true;//监听动作是返回键，则return true消费该事件，onBackPressed()将不再被调用
        } else {
            return super.onKeyDown(keyCode, event);//监听动作不是返回键，则调用原来的事件处理机制
        }
    }

    /**
     * Static, so it is shared by every instance. It is volatile because the Timer thread resets it
     * while the UI thread reads it.
     */
    private static volatile Boolean isExit = false;  // 通过延迟发方式处理

    private void exitBy2Click() {
        // The first press sets isExit and starts a one-shot 2000 ms timer that clears it, and a
        // second press before then finishes the activity. The timer cancels itself after running
        // so its thread ends.
        if (!isExit) {
            isExit = true;
            ToastUtils.toast("再按一次退出程序");
            final Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    tExit.cancel();//结束计时线程
                }
            }, 2000);
        } else {
            finish();
        }
    }
}
