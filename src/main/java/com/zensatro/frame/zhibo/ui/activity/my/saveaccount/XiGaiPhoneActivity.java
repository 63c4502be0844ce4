/*
 * Lets the user rebind the account to a new phone number confirmed by an SMS code. initView fills
 * the phone box from the stored account and wires the buttons. The get-code button goes through
 * onClick to sendCode, which locks the button until the request fails or the 120-second countdown
 * started by countDown ends. The submit button checks both fields with isNotEmpty before
 * bindNewPhone posts token, phone and code; on success the new number replaces the stored account
 * and the screen closes. mTimer is shared by countDown, which creates it, and onDestroy, which
 * cancels it.
 */
package com.zensatro.frame.zhibo.ui.activity.my.saveaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.BandPhoneBean;
import com.zensatro.frame.zhibo.bean.BaseBean;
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

/**
 * 修改绑定手机号
 */
public class XiGaiPhoneActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_title;
    ImageView img_left;
    EditText et_phone;
    EditText et_code;
    TextView tv_huoqu;
    TextView tv_commit;
    /**
     * Holds the running countdown so onDestroy can stop it; stays null until a code request
     * succeeds.
     */
    private CountDownTimer mTimer;

    //跳转入口
    public static void actionAct(Context context){
        Intent intent=new Intent(context,XiGaiPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.revise_pn);
        initView();
        initData();
    }

    private void initView() {
        et_phone=findViewById(R.id.input_phone_num);
        // Starts with the stored account, so a code can be requested for the current number
        // without retyping it.
        et_phone.setText(ShareUtil.getStringValue("spf_user_account"));
        et_code=findViewById(R.id.et_code);
        tv_commit=findViewById(R.id.tv_next);
        tv_title=findViewById(R.id.tv_title);
        tv_title.setText("修改绑定手机");
        tv_huoqu=findViewById(R.id.tv_huoqu);
        tv_huoqu.setOnClickListener(this);
        img_left=findViewById(R.id.iv_back);
        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits only when isNotEmpty passes; isNotEmpty shows a toast for the first empty
                // field.
                if (isNotEmpty()){
                    bindNewPhone();
                }
            }
        });
    }

    private void initData() {

    }

    /**
     * Phone and code are sent as typed, untrimmed, though isNotEmpty checked trimmed text; on
     * success the trimmed phone becomes the stored account.
     */
    private void bindNewPhone() {
        Map<String,Object> parms = new HashMap<>();
        parms.put("token", ShareUtil.getStringValue("spf_token"));
        parms.put("phone",et_phone.getText().toString());
        parms.put("code",et_code.getText().toString());

        OkHttpUtils.doPost(this, "common/ZhiBoApi/BandNewPhone", parms, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String body) {
                BandPhoneBean bean = new Gson().fromJson(body,BandPhoneBean.class);
                // Only the success status stores the number and closes the screen; status 0 and
                // the token-invalid status just show the server message, and any other status does
                // nothing and leaves the screen open.
                if (bean.getStatus()==Constant.SUCCEED) {
                    ToastUtils.toast(bean.getMsg());
                    ShareUtil.setValue("spf_user_account", et_phone.getText().toString().trim());
                    XiGaiPhoneActivity.this.finish();
                }else if (bean.getStatus()==0) {
                    ToastUtils.toast(bean.getMsg());
                }else if (bean.getStatus()==Constant.TOKEN_INVALID) {
                    ToastUtils.toast(bean.getMsg());
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // In initView only tv_huoqu is given this listener; any other id falls to the default
        // branch and is ignored.
        switch (v.getId()) {
            case R.id.tv_huoqu:
                if (EmptyUtils.isNotEmpty(et_phone.getText().toString().trim())) {
                    sendCode();
                } else {
                    ToastUtils.toast(this, "请输入手机号");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        // Locked before the request so repeated taps cannot send several codes; each outcome below
        // decides when it unlocks.
        tv_huoqu.setClickable(false);
        Map<String, Object> params = new HashMap<>();
        params.put("phone", et_phone.getText().toString().trim());
        params.put("type", "2");

        OkHttpUtils.doPost(this, "common/ZhiBoApi/SendSMSCode", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String body) {
                BaseBean bean = new Gson().fromJson(body, BaseBean.class);
                // Needs both Result and the success status; if either fails the button is unlocked
                // at once so the user can retry.
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    ToastUtils.toast(bean.Msg);
                    // The button stays locked here, and the countdown's onFinish unlocks it.
                    countDown();
                } else {
                    ToastUtils.toast(bean.Msg);
                    tv_huoqu.setClickable(true);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                tv_huoqu.setClickable(true);
            }
        });
    }

    /**
     * 倒计时
     */
    private void countDown(){
        // Runs 120000 ms with a tick every 1000 ms; the label shows whole seconds left by integer
        // division, e.g. 87400 ms left shows 87 followed by the seconds suffix.
        mTimer = new CountDownTimer(120 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_huoqu.setText(String.format("%d%s", millisUntilFinished / 1000, "秒"));
            }

            @Override
            public void onFinish() {
                // Restores the label and unlocks the button so a new code can be requested.
                tv_huoqu.setText("获取");
                tv_huoqu.setClickable(true);
            }
        };
        mTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent; cancelling stops ticks from writing to the label after
        // the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Checks the trimmed phone first, then the code, so only one toast appears; a field of only
     * spaces counts as empty.
     */
    private boolean isNotEmpty() {
        if (!EmptyUtils.isNotEmpty(et_phone.getText().toString().trim())) {
            ToastUtils.toast(this, "请输入手机号");
            return false;
        } else if (!EmptyUtils.isNotEmpty(et_code.getText().toString().trim())) {
            ToastUtils.toast(this, "请输入手机验证码");
            return false;
        } else {
            return true;
        }
    }


}
