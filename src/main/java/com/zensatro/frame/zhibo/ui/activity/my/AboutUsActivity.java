/*
 * Shows an about page: onCreate inflates a data-bound layout, sets up a WebView and the title bar,
 * then posts a request for the article with code "About". The network callback draws the returned
 * HTML and title through the same binding field, so the layout must be inflated before initData
 * sends the request. Other screens open the page through actionAct, which passes no extras.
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
import com.zensatro.frame.zhibo.databinding.ActivityAboutUsBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class AboutUsActivity extends BaseActivity {
    ActivityAboutUsBinding binding;

    public static void actionAct(Context context){
        Intent intent = new Intent(context,AboutUsActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run first, because initView and initData both use binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_about_us);
        initView();
        initData();
    }

    private void initView() {

        // A plain WebViewClient keeps link clicks inside this WebView, and JavaScript is turned on
        // so scripts in the returned article can run.
        binding.connetWeb.setWebChromeClient(new WebChromeClient());
        binding.connetWeb.setWebViewClient(new WebViewClient());
        binding.connetWeb.getSettings().setJavaScriptEnabled(true);

        binding.aboutUsTitle.tvTitle.setText("关于星河学堂");
        binding.aboutUsTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initData() {
        Map<String,Object> pamas = new HashMap<>();
        // The request body holds only code=About, which picks the article that the server sends
        // back.
        pamas.put("code","About");
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetArticleInfo", pamas, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String content) {
                ApplyBean applyBean = new Gson().fromJson(content,ApplyBean.class);
                // The screen changes only when the status equals Constant.SUCCEED; any other
                // status leaves the WebView empty and the title untouched.
                if(applyBean.getStatus() == Constant.SUCCEED){
                    // The HTML comes straight from the response string, and no base or history URL
                    // is given.
                    binding.connetWeb.loadDataWithBaseURL(null,applyBean.getData().getContent(),"text/html","utf-8",null);
                    binding.tvTitle.setText(applyBean.getData().getTitle());
                }
            }

            // Failures are ignored, so on a network error the page just stays blank.
            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }
}
