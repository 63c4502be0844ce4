/*
 * Shows contact information fetched from the server as an article. After binding the layout,
 * wiring the back button and setting up the WebView, it posts the code "Contact" to the article
 * endpoint that AppliOrderActivity calls with a different code. When the reply's status equals
 * Constant.SUCCEED, the returned HTML goes into the WebView and the article's title into a
 * separate text view. A reply with any other status leaves both empty.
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
import com.zensatro.frame.zhibo.databinding.ActivityConnectUsBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class ConnectUsActivity extends BaseActivity{

    ActivityConnectUsBinding binding;

    public static void actionAct(Context mContext){
        Intent it=new Intent(mContext,ConnectUsActivity.class);
        mContext.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_connect_us);
        initView();
        initData();
    }

    private void initView(){
        binding.aboutUsTitle.tvTitle.setText("联系我们");
        binding.aboutUsTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Scripts in the article HTML can run, and followed links stay inside this WebView rather
        // than opening another app.
        binding.connetWeb.setWebChromeClient(new WebChromeClient());
        binding.connetWeb.setWebViewClient(new WebViewClient());
        binding.connetWeb.getSettings().setJavaScriptEnabled(true);
    }

    private void initData(){
        Map<String, Object> pamas=new HashMap<>();
        pamas.put("code","Contact");
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetArticleInfo", pamas, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                ApplyBean applyBean=new Gson().fromJson(json,ApplyBean.class);
                if (applyBean.getStatus()==Constant.SUCCEED){
                    // Both values come from the same data object; this title goes to tvTitle in
                    // the main layout, while the title bar keeps the fixed heading set in
                    // initView.
                    binding.connetWeb.loadDataWithBaseURL(null, applyBean.getData().getContent(), "text/html", "utf-8", null);
                    binding.tvTitle.setText(applyBean.getData().getTitle());
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }
}
