/*
 * Shows a rules notice as HTML in a WebView, with a button to go on to the verification screen. On
 * create it binds the layout and wires the back and agree buttons. It then posts the code "Rule"
 * to the article endpoint, and when the reply's status equals Constant.SUCCEED it loads the
 * article's HTML content into the WebView. The agree button opens AppliAnchorActivity without
 * waiting for the article and without finishing this screen, so back returns here.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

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
import com.zensatro.frame.zhibo.bean.ApplyBean;
import com.zensatro.frame.zhibo.databinding.ActivityApplyorderBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class AppliOrderActivity extends BaseActivity{

    /**
     * Set in onCreate before initView and the request run; both read it.
     */
    ActivityApplyorderBinding binding;

    /**
     * Starts this screen from the given Context with no extras, so everything it shows comes from
     * the network request.
     */
    public static void actionAct(Context mContext){
        Intent it=new Intent(mContext,AppliOrderActivity.class);
        mContext.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_applyorder);
        initView();
        initData();
    }

    private void initView(){
        binding.appliTitle.tvTitle.setText("实名认证须知");
        // JavaScript is enabled so scripts in the article HTML can run; setting a plain
        // WebViewClient keeps followed links inside this WebView instead of handing them to
        // another app.
        binding.applyWeb.setWebChromeClient(new WebChromeClient());
        binding.applyWeb.setWebViewClient(new WebViewClient());
        binding.applyWeb.getSettings().setJavaScriptEnabled(true);
        binding.appliTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //实名认证
                AppliAnchorActivity.actionAct(AppliOrderActivity.this);
            }
        });
    }

    private void initData(){
        getWaringData();
    }

    //获取申请主播警告信息
    private void getWaringData(){
        Map<String, Object> pamas=new HashMap<>();
        pamas.put("code","Rule");
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetArticleInfo", pamas, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                // A reply whose status is anything other than Constant.SUCCEED leaves the WebView
                // blank and shows no message.
                ApplyBean applyBean=new Gson().fromJson(json,ApplyBean.class);
                if (applyBean.getStatus()==Constant.SUCCEED){
                    // The content is HTML text rather than a URL, so it is loaded as data; with a
                    // null base URL, relative links in it have no site to resolve against.
                    binding.applyWeb.loadDataWithBaseURL(null, applyBean.getData().getContent(), "text/html", "utf-8", null);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }
}
