/*
 * Collects a feedback text and a contact (email or phone) and posts them with the saved token. On
 * each submit click, both inputs are copied into the two String fields. A prompt is shown for the
 * first one found empty, and submitFeedback is called only when both have text; it reads the
 * fields rather than the views. Every parsed reply shows the server's message and closes the
 * screen.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.FeedbackResponse;
import com.zensatro.frame.zhibo.databinding.ActivityFeedbackBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class FeedbackActivity extends BaseActivity {
    public static void actionStart(Context context){
        Intent it=new Intent(context, FeedbackActivity.class);
        context.startActivity(it);
    }

    ActivityFeedbackBinding binding;
    /**
     * Overwritten from the inputs on each submit click; submitFeedback sends these values, so they
     * must be set before it runs, as the click handler does.
     */
    private String feedbackContent="";
    private String emailOrPhone="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        initView();
    }

    private void initView() {
        binding.title.tvTitle.setText("意见反馈");
        binding.title.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedbackContent=binding.feedbackContent.getText().toString();
                emailOrPhone=binding.emailOrPhone.getText().toString();
                // Only an exactly empty string is refused; input made only of spaces passes and is
                // sent as typed.
                if (feedbackContent.equals("")){
                    ToastUtils.toast("请输入反馈,我们将不断为您改进");
                }else if (emailOrPhone.equals("")){
                    ToastUtils.toast("请留下您的邮箱或手机号");
                }else {
                    submitFeedback();
                }

            }
        });
    }

    private void submitFeedback() {
        Map<String, Object> params = new HashMap<>();
        // The contact is sent under the key "account".
        params.put("account",emailOrPhone);
        params.put("content",feedbackContent);
        params.put("token", ShareUtil.getStringValue("spf_token"));
        OkHttpUtils.doPost(this, "/common/ZhiBoApi/FeedBack", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                FeedbackResponse been = new Gson().fromJson(json, FeedbackResponse.class);
                ToastUtils.toast(been.getMsg());
                // The screen closes after any parsed reply, whatever the message says, so a second
                // submit has to start from a new screen.
                finish();
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }
}
