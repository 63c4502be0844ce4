/*
 * Registers a new account by phone number. The send-code button checks the phone, disables itself
 * and posts an SMS request of type "1", and only a successful reply starts a 120-second countdown
 * that re-enables it. The register button checks phone, password and code, posts them, and closes
 * the screen on success. A reply counts as success only when Result is true and Status equals
 * Constant.SUCCEED; otherwise the server's Msg is shown as a toast. A lock icon toggles password
 * masking, and onDestroy cancels the shared timer so ticks stop touching the views.
 */
package com.zensatro.frame.zhibo.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.BaseBean;
import com.zensatro.frame.zhibo.bean.UserInfoBean;
import com.zensatro.frame.zhibo.databinding.ActivityRegisterBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.TextUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class RegisterActivity extends BaseActivity {
    ActivityRegisterBinding binding;
    private CountDownTimer timer;

    /**
     * True while the password is masked. It flips together with the transformation on each tap of
     * the lock icon.
     */
    private boolean isHidden = true;

    /**
     * Started without a result, so the caller gets nothing back when registration succeeds. Any
     * Context works.
     */
    public static void actionStart(Context context) {
        Intent it = new Intent(context, RegisterActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        statusBarTranslucent();
        initClickListener();
    }

    private void initClickListener() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.lockPasswordIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isHidden) {
                    isHidden = false;
                    binding.passwordEt.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    binding.lockPasswordIv.setImageResource(R.drawable.icon_lock_show_50);
                } else {
                    isHidden = true;
                    binding.passwordEt.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    binding.lockPasswordIv.setImageResource(R.drawable.icon_mima_50_22);
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end.
                binding.passwordEt.setSelection(binding.passwordEt.length());
            }
        });
        binding.sendCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtil.isEmpty(binding.phoneEt.getText().toString().trim(), "手机号不能为空")) {
                    return;
                }
                // The button is disabled before the request so repeated taps cannot send several
                // codes. sendCode's failure paths or the end of the countdown re-enable it.
                binding.sendCodeTv.setClickable(false);
                sendCode();
            }
        });
        binding.registerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in the order phone, password, code, and the first empty field
                // stops the rest.
                if (TextUtil.isEmpty(binding.phoneEt.getText().toString().trim(), "手机号不能为空")) {
                    return;
                }
                if (TextUtil.isEmpty(binding.passwordEt.getText().toString().trim(), "密码不能为空")) {
                    return;
                }
                if (TextUtil.isEmpty(binding.codeEt.getText().toString().trim(), "验证码不能为空")) {
                    return;
                }
                register();
            }
        });
    }

    private void register() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", binding.phoneEt.getText().toString().trim());
        params.put("password", binding.passwordEt.getText().toString().trim());
        // The form has one password field, so the same value is sent as both password and
        // repassword and the confirmation always matches.
        params.put("repassword", binding.passwordEt.getText().toString().trim());
        params.put("code", binding.codeEt.getText().toString().trim());
        OkHttpUtils.doPost(this, "common/ZhiBoApi/Register", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                // The reply is parsed as UserInfoBean, but only Result, Status and Msg are read.
                // Nobody is logged in here; finishing just returns to the previous screen.
                UserInfoBean bean = new Gson().fromJson(json, UserInfoBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    ToastUtils.toast("注册成功！");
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
        // "1" here, where the password reset screen sends "2" to the same endpoint.
        params.put("type", "1");
        OkHttpUtils.doPost(this, "common/ZhiBoApi/SendSMSCode", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    countDown();
                } else {
                    ToastUtils.toast(bean.Msg);
                    binding.sendCodeTv.setClickable(true);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                // After a network failure the button is re-enabled without a message, so the user
                // can retry.
                binding.sendCodeTv.setClickable(true);
            }
        });
    }

    private void countDown() {
        // The same 120-second countdown as password reset: 65400 ms left shows as "65秒".
        timer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.sendCodeTv.setText(String.format("%d%s", millisUntilFinished / 1000, "秒"));
            }

            public void onFinish() {
                binding.sendCodeTv.setText("获取验证码");
                binding.sendCodeTv.setClickable(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null when no code was sent successfully. Cancelling stops ticks after the views
        // are gone.
        if (timer != null) timer.cancel();
    }
}
