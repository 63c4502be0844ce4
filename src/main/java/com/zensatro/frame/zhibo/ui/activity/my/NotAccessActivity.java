/*
 * Shows why the user's review was not passed. On creation it sets the title, wires the back button
 * to finish, and posts the stored token to GetAuthorCheckMsg. The reply's data text is then put
 * into the content view. Nothing is cached, so each opening asks the server again.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.ErrorBean;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 未通过审核原因页面
 */
public class NotAccessActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_content;
    private TextView tv_title;
    private ImageView img_back;

    /**
     * Opens the screen with no extras; the reason is always fetched with the stored token.
     */
    public static void actionAct(Context context) {
        Intent intent = new Intent(context, NotAccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.not_access_view);
        // initView must run first, because the reply handler writes into tv_content, which
        // initView looks up.
        initView();
        initData();
    }

    private void initView() {
        tv_content = findViewById(R.id.tv_not_access);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("未通过审核原因");
        img_back = findViewById(R.id.iv_back);
        img_back.setOnClickListener(this);
    }


    private void initData() {
        getFailueMessage();
    }

    /**
     * 获取未通过审批的原因
     */
    private void getFailueMessage() {
        Map<String, Object> parmars = new HashMap<>();
        parmars.put("token", ShareUtil.getStringValue("spf_token"));
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetAuthorCheckMsg", parmars, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                // Only a null parse result is skipped. The Data text is shown whatever status the
                // reply carries, and a failed request leaves the content view empty.
                ErrorBean errorBean = new Gson().fromJson(json, ErrorBean.class);
                if (errorBean != null) {
                    tv_content.setText(errorBean.getData());
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // The activity itself is the click listener, and only the back button is registered with
        // it, so this is the only case reached.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
