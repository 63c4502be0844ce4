/*
 * Shows the user's coin balance and membership tier. The values come first from what ShareUtil has
 * cached, then from the GetMemberCoins request on each resume while a token is stored, and that
 * request also rewrites the cached "spf_coins". Five entries (cash out, details, recharge,
 * membership, gifts) each open their own screen. Each one first runs the same token check, which
 * sends a user judged logged out to LoginActivity instead. onCreate binds the layout and runs
 * initView before onResume, so the cached balance shows until the server reply replaces it.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.GoldBean;
import com.zensatro.frame.zhibo.databinding.ActivityMywealthBinding;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class MyWealthActivity extends BaseActivity {
    private Context mContext;
    private ActivityMywealthBinding binding;

    /**
     * Starts the screen with no extras, since everything it shows comes from ShareUtil and the
     * server.
     */
    public static void actionStart(Context mContext) {
        Intent it = new Intent(mContext, MyWealthActivity.class);
        mContext.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initView, which reaches every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mywealth);
        mContext = this;
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no stored token the balance request is skipped, and the cached figure set in
        // initView stays on screen.
        if (!TextUtils.isEmpty(ShareUtil.getStringValue("spf_token"))) {
            getGoldNum();
        }
    }

    private void initView() {
        binding.tvTitle.setText("余额");
        binding.tvRight.setText("明细");
        // The cached balance may be a decimal string, and only the whole part is shown. For
        // example, "12.50" has its dot at index 2 and shows "12". A dot at index 0, as in ".5",
        // fails the > 0 test, so the string is shown as it is.
        String coinStr = ShareUtil.getStringValue("spf_coins", "0");

        if (coinStr.indexOf(".") > 0) {
            binding.accountBalance.setText(coinStr.substring(0, coinStr.indexOf(".")));
        } else {
            binding.accountBalance.setText(coinStr);
        }
        // Only the exact stored string "true" gives the paid-member label; any other value shows
        // the ordinary-user label.
        if (ShareUtil.getStringValue("spf_is_vip").equals("true")) {
            Log.v("wty", ShareUtil.getStringValue("spf_is_vip"));
            binding.membershipLevelTv.setText("付费会员");
        } else {
            binding.membershipLevelTv.setText("普通用户");
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.getCashLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDigitsOnly treats a token made only of digits, including an empty one, as not
                // logged in, so that user is sent to log in; any other token opens the cash-out
                // screen. The details, recharge, membership and gift handlers below repeat this
                // same check.
                if (TextUtils.isDigitsOnly(ShareUtil.getStringValue("spf_token"))) {
                    ToastUtils.toast("请先登录！");
                    LoginActivity.actionStart(mContext);
                } else {
                    GetCashActivity.actionStart(mContext);
                }
            }
        });

        //明细
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isDigitsOnly(ShareUtil.getStringValue("spf_token"))) {
                    ToastUtils.toast("请先登录！");
                    LoginActivity.actionStart(mContext);
                } else {
                    DetailsActivity.actionStart(mContext);
                }
            }
        });

        //充值
        binding.chargeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isDigitsOnly(ShareUtil.getStringValue("spf_token"))) {
                    ToastUtils.toast("请先登录！");
                    LoginActivity.actionStart(mContext);
                } else {
                    RechargeActivity.actionStart(mContext);
                }
            }
        });

        //成为会员
        binding.beMemberLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isDigitsOnly(ShareUtil.getStringValue("spf_token"))) {
                    ToastUtils.toast("请先登录！");
                    LoginActivity.actionStart(mContext);
                } else {
                    GetMembershipActivity.actionStart(mContext);
                }
            }
        });
        //礼物
        binding.giftLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isDigitsOnly(ShareUtil.getStringValue("spf_token"))) {
                    ToastUtils.toast("请先登录！");
                    LoginActivity.actionStart(mContext);
                } else {
                    GiftListActivity.actionStart(mContext);
                }
            }
        });
    }

    private void getGoldNum() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        // Posts the stored token. On a reply with Result true and Status 200, Data is both cached
        // under "spf_coins" and shown, so the next screen that reads that key starts from the new
        // figure.
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetMemberCoins", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                GoldBean bean = new Gson().fromJson(json, GoldBean.class);
                if (bean.Result && bean.Status == 200) {
                    ShareUtil.setValue("spf_coins", "" + bean.Data);

                    String coinStr = "" + bean.Data;
                    // Uses the same whole-part trim as initView: if Data prints as "300.0", the
                    // label shows "300".
                    if (coinStr.indexOf(".") > 0) {
                        binding.accountBalance.setText(coinStr.substring(0, coinStr.indexOf(".")));
                    } else {
                        binding.accountBalance.setText(coinStr);
                    }
                } else {
                    // Any other reply shows the server's message. onFail does nothing, so the
                    // balance keeps its last shown value.
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        }, false);
    }
}
