/*
 * Withdrawal form: the user picks one of two payout methods, enters an amount and an account, and
 * submit posts them to WithDraw with the stored token. The method flag and the two parsed values
 * are kept in fields, so the click handler can check them and submit can send them afterwards.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.BaseBean;
import com.zensatro.frame.zhibo.databinding.ActivityGetcashBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class GetCashActivity extends BaseActivity {
    private ActivityGetcashBinding binding;
    /**
     * True while the alipay row is selected, which is also the start state; submit turns true into
     * type 1 and false into type 2.
     */
    private boolean aliOrWechat = true;
    private float getCash = 0;
    private String aliOrWechatAccount = "";

    public static void actionStart(Context mContext) {
        Intent it = new Intent(mContext, GetCashActivity.class);
        mContext.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_getcash);
        initView();
    }

    private void initView() {
        binding.title.tvTitle.setText("提现");
        binding.title.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each row swaps the two check images and sets the flag, so one method looks chosen at a
        // time and the flag matches the images.
        binding.alipayLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.alipayCheckImageView.setImageResource(R.drawable.icon_39);
                binding.weChatpayCheckImageView.setImageResource(R.drawable.icon_39_39);
                aliOrWechat = true;
            }
        });
        binding.wechatpayLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliOrWechat = false;
                binding.alipayCheckImageView.setImageResource(R.drawable.icon_39_39);
                binding.weChatpayCheckImageView.setImageResource(R.drawable.icon_39);
            }
        });
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is refused first. Text that is no number, such as a lone ".", counts
                // as 0 and is refused below.
                if (binding.amountOfMoneyEdit.getEditableText().toString().equals("")){
                    ToastUtils.toast("请输入金额");
                    return;
                }
                try {
                    // Float.valueOf trims surrounding spaces and also accepts forms such as "12.5"
                    // or "1e2"; zero or negative results are refused below, the same as text that
                    // fails to parse.
                    getCash = Float.valueOf(binding.amountOfMoneyEdit.getEditableText().toString());
                } catch (NumberFormatException e) {
                    getCash = 0;
                }
                // The account is read here, but it is checked only after the amount passes.
                aliOrWechatAccount = binding.aliOrWechatAccount.getEditableText().toString();
                if (getCash <= 0) {
                    ToastUtils.toast("请输入金额");
                    return;
                }
                if (TextUtils.isEmpty(aliOrWechatAccount)) {
                    ToastUtils.toast("请输入微信号/支付宝号");
                    return;
                }
                submit();

            }
        });
    }

    /**
     * Sends the account, the float amount and the method type, reading the fields the click
     * handler set, so it must run only after those checks pass. The reply's Msg is shown and the
     * screen closes.
     */
    private void submit() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("accoun", aliOrWechatAccount);
        params.put("amount", getCash);
        if (aliOrWechat) {
            params.put("type", 1);
        } else {
            params.put("type", 2);
        }
        OkHttpUtils.doPost(this, "/common/ZhiBoApi/WithDraw", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                ToastUtils.toast(baseBean.Msg);
                finish();
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }
}
