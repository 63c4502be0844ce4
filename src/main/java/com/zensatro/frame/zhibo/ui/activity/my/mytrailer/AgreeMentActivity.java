/*
 * Shows the service agreement. On creation it posts to GetAgreement with no parameters. When the
 * reply's status equals Constant.SUCCEED, it renders the returned HTML string in a WebView set up
 * by initView; any other status leaves the WebView blank.
 */
package com.zensatro.frame.zhibo.ui.activity.my.mytrailer;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.MyAgreeMentBean;
import com.zensatro.frame.zhibo.databinding.ActivityAgreeBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;

import java.io.IOException;

import okhttp3.Request;

public class AgreeMentActivity extends BaseActivity {

    ActivityAgreeBinding binding;

    public static void actionAct(Context context) {
        Intent intent = new Intent(context, AgreeMentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agree);
        initView();
        initData();
    }

    private void initView() {
        binding.agreeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.agreeTitle.tvTitle.setText("服务协议");
        // The WebViewClient keeps link taps inside this WebView instead of handing them to another
        // app. JavaScript is turned on so scripts in the agreement HTML can run.
        binding.agreeWeb.setWebChromeClient(new WebChromeClient());
        binding.agreeWeb.setWebViewClient(new WebViewClient());
        binding.agreeWeb.getSettings().setJavaScriptEnabled(true);
    }

    private void initData() {
        getContentData();
    }

    private void getContentData() {
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetAgreement", null, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                // Only Status is checked here; Result is not read.
                MyAgreeMentBean myAgreeMentBean = new Gson().fromJson(json, MyAgreeMentBean.class);

                if (myAgreeMentBean.getStatus() == Constant.SUCCEED) {
                    // The data is an HTML string, not a URL. A null base URL means relative links
                    // in it have no page to resolve against, and the text is decoded as UTF-8.
                    binding.agreeWeb.loadDataWithBaseURL(null,  myAgreeMentBean.getData(), "text/html", "utf-8", null);

                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });

    }

}
