/*
 * Shows a web page in a WebView under a title bar; the title and start address come from the
 * key_title and key_url extras that actionStart puts on the intent. Every link followed inside the
 * page loads in the same WebView. The back button finishes the activity, and the home button
 * starts the home screen in a fresh task.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.databinding.ActivityWebBinding;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;

/**
 * A web page with a title bar, for the class and shop tabs. It works like WebHomeActivity, but the
 * title and the address are passed in.
 */
public class WebActivity extends BaseActivity {
    ActivityWebBinding binding;

    public static void actionStart(Context context, String title, String url) {
        Intent it = new Intent(context, WebActivity.class);
        it.putExtra("key_title", title);
        it.putExtra("key_url", url);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        initView();
    }

    private void initView() {
        binding.includeTitleBar.title.setText(getIntent().getStringExtra("key_title"));
        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //首页
        binding.homeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK clears the whole task, this screen included, and starts
                // HomeActivity as its only activity, so back from there leaves the app.
                Intent intent = new Intent(WebActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        // Pages need JavaScript, and DOM storage for the scripts that use localStorage.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("key_url"));//webview 加载的地址
    }
}
