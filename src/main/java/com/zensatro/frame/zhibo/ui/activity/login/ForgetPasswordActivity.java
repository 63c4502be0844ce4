/*
 * Resets a password by phone number. The send-code button checks the phone field, disables itself
 * and posts an SMS request, and only a successful reply starts a 120-second countdown that later
 * re-enables it. The submit button checks phone, code and new password before it posts the reset.
 * Each reply is parsed as BaseBean and counts as success only when Result is true and Status
 * equals Constant.SUCCEED; otherwise the server's Msg is shown as a toast. The timer field is
 * shared by countDown and onDestroy, so ticks stop once the screen is gone.
 */
package com.zensatro.frame.zhibo.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.BaseBean;
import com.zensatro.frame.zhibo.databinding.ActivityForgetPasswordBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.TextUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class ForgetPasswordActivity extends BaseActivity {
    ActivityForgetPasswordBinding binding;
    private CountDownTimer timer;

    /**
     * Uses a plain startActivity, so no result goes back to the caller and any Context works.
     */
    public static void actionStart(Context context) {
        Intent it = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        initClickListener();
    }

    private void initClickListener() {
        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The title reads "Forgot password". The back button does nothing but finish.
        binding.includeTitleBar.title.setText("忘记密码");
        binding.sendCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtil.isEmpty(binding.phoneEt.getText().toString().trim(), "手机号码不能为空")) {
                    return;
                }
                // The button is disabled before the request so repeated taps cannot send several
                // codes. sendCode's failure paths or the end of the countdown make it clickable
                // again.
                binding.sendCodeTv.setClickable(false);
                sendCode();
            }
        });
        binding.succeedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtil.isEmpty(binding.phoneEt.getText().toString().trim(), "手机号码不能为空")) {
                    return;
                }
                if (TextUtil.isEmpty(binding.codeEt.getText().toString().trim(), "验证码不能为空")) {
                    return;
                }
                if (TextUtil.isEmpty(binding.newPasswordEt.getText().toString().trim(), "新密码不能为空")) {
                    return;
                }
                findPassword();
            }
        });
    }

    /**
     * Sends the trimmed phone, new password and code. On success it shows a toast saying the
     * change worked and closes the screen. A network failure shows nothing and leaves the form as
     * it is.
     */
    private void findPassword() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", binding.phoneEt.getText().toString().trim());
        params.put("password", binding.newPasswordEt.getText().toString().trim());
        params.put("code", binding.codeEt.getText().toString().trim());
        OkHttpUtils.doPost(this, "common/ZhiBoApi/ResetPassWord", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    ToastUtils.toast("修改成功！");
                    finish();
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    private void sendCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", binding.phoneEt.getText().toString().trim());
        // Type "2" tells this request apart from the registration screen, which sends "1" to the
        // same endpoint.
        params.put("type", "2");
        OkHttpUtils.doPost(this, "common/ZhiBoApi/SendSMSCode", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    countDown();
                } else {
                    ToastUtils.toast(bean.Msg);
                    // The server rejected the request, so the button is enabled again at once and
                    // no countdown starts.
                    binding.sendCodeTv.setClickable(true);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                binding.sendCodeTv.setClickable(true);
            }
        });
    }

    private void countDown(){
        // Counts down 120000 ms in 1000 ms steps. Each tick shows the whole seconds left: 119500
        // ms remaining shows as "119秒" because integer division drops the fraction.
        timer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.sendCodeTv.setText(String.format("%d%s",millisUntilFinished / 1000,"秒" ));
            }

            public void onFinish() {
                // Only after the full interval does the label go back to "Get verification code"
                // and the button become clickable.
                binding.sendCodeTv.setText("获取验证码");
                binding.sendCodeTv.setClickable(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null if no code was ever sent successfully. Cancelling stops ticks from writing
        // to a destroyed binding.
        if (timer != null) timer.cancel();
    }
}
