/*
 * Sets the payment/withdrawal password using an SMS code. The get button sends the phone number to
 * SendSMSCode. It stays unclickable until the request fails, is refused, or a 120-second countdown
 * shown on the button ends. The commit button checks that phone, code and new password are filled
 * and that the password has exactly six characters, then posts all three with the token to
 * UpdatePayPassWord. On success it stores "true" under "spf_have_pay_pass" and closes; the timer
 * is cancelled in onDestroy.
 */
package com.zensatro.frame.zhibo.ui.activity.my.saveaccount;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.BaseBean;
import com.zensatro.frame.zhibo.bean.XiuGaiPsdBean;
import com.zensatro.frame.zhibo.databinding.ActivityTixianBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.EmptyUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class TiXianActivity extends BaseActivity {

    ActivityTixianBinding binding;
    /**
     * Set only by countDown, and null until the first code request succeeds.
     */
    private CountDownTimer mTimer;

    public static void actionAct(Context context) {
        Intent intent = new Intent(context, TiXianActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tixian);
        initView();
        initData();
    }

    private void initView() {
        binding.tixianTitlel.tvTitle.setText("设置支付/提现密码");
        // The phone input type brings up a numeric keypad for the six-character password.
        binding.inputNewMima.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.tixianTitlel.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the new password's length is checked; the phone and code fields need only
                // be non-empty.
                if (isNotEmpty()) {
                    if (isLengthSix()) {
                        updatePayPassword();
                    }
                }
            }
        });

        binding.tvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A phone of only spaces is rejected here, but the untrimmed text is what
                // getPhoneCode sends.
                if (EmptyUtils.isNotEmpty(binding.inputPhoneNum.getText().toString().trim())) {
                    getPhoneCode();
                } else {
                    ToastUtils.toast(TiXianActivity.this, "请输入手机号");
                }

            }
        });
    }

    private void initData() {

    }

    private void updatePayPassword() {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", ShareUtil.getStringValue("spf_token"));
        // On this screen etOldMima holds the SMS code, which is sent as "code".
        parmas.put("code", binding.etOldMima.getText().toString());
        parmas.put("paypass", binding.inputNewMima.getText().toString());
        parmas.put("phone", binding.inputPhoneNum.getText().toString());
        OkHttpUtils.doPost(this, "common/ZhiBoApi/UpdatePayPassWord", parmas, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {

                XiuGaiPsdBean xiuGaiPsdBean = new Gson().fromJson(json, XiuGaiPsdBean.class);

                if (xiuGaiPsdBean.getStatus() == Constant.SUCCEED) {
                    // Stored as the string "true", not a boolean.
                    ShareUtil.setValue("spf_have_pay_pass", "true");
                    ToastUtils.toast(xiuGaiPsdBean.getMsg());
                    finish();
                } else {
                    ToastUtils.toast(xiuGaiPsdBean.getMsg());
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }


    private void getPhoneCode() {
        // Disabled before the request goes out so repeated taps cannot send several codes. Every
        // path below either re-enables it or hands it to the countdown.
        binding.tvGet.setClickable(false);
        Map<String, Object> params = new HashMap<>();
        params.put("phone", binding.inputPhoneNum.getText().toString());
        params.put("type", "2");
        OkHttpUtils.doPost(this, "common/ZhiBoApi/SendSMSCode", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                final BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                // The countdown starts only when both Result and Status 200 hold. On any other
                // response the button is made available again for another request.
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    ToastUtils.toast(bean.Msg);
                    countDown();
                } else {
                    ToastUtils.toast(bean.Msg);
                    binding.tvGet.setClickable(true);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                binding.tvGet.setClickable(true);
            }
        });
    }

    private void countDown() {
        // Runs 120000 ms with a tick every 1000 ms. The label shows whole seconds left, truncated:
        // a tick at 87400 ms left shows 87秒. While it runs the button stays unclickable, so only
        // one timer is started at a time.
        mTimer = new CountDownTimer(120000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGet.setText(String.format("%d%s", millisUntilFinished / 1000, "秒"));
            }

            @Override
            public void onFinish() {
                // Restores the label and lets a new code be requested.
                binding.tvGet.setText("获取");
                binding.tvGet.setClickable(true);
            }
        };
        mTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they do not keep updating the button after the activity is destroyed.
        // The null check covers a screen closed before any code was sent.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Fields are tested trimmed in the order phone, code, new password, and only the first empty
     * one is named in the toast.
     */
    public boolean isNotEmpty() {
        boolean ok = true;
        if (EmptyUtils.isNotEmpty(binding.inputPhoneNum.getText().toString().trim()) && EmptyUtils.isNotEmpty(binding.etOldMima.getText().toString().trim()) && EmptyUtils.isNotEmpty(binding.inputNewMima.getText().toString().trim())) {
            ok = true;
        } else {
            ok = false;
            if (!EmptyUtils.isNotEmpty(binding.inputPhoneNum.getText().toString().trim())) {
                ToastUtils.toast("请输入手机号");
            } else if (!EmptyUtils.isNotEmpty(binding.etOldMima.getText().toString().trim())) {
                ToastUtils.toast("请输验证码");
            } else if (!EmptyUtils.isNotEmpty(binding.inputNewMima.getText().toString().trim())) {
                ToastUtils.toast("请输入新密码");
            }
        }
        return ok;
    }

    private boolean isLengthSix() {
        boolean ok = true;
        // Trimmed length must be exactly 6; for example "12345" or "1234567" fails.
        if (binding.inputNewMima.getText().toString().trim().length() == 6) {
            ok = true;
        } else {
            ok = false;
            ToastUtils.toast("请输入六位数密码");
        }
        return ok;
    }
}
