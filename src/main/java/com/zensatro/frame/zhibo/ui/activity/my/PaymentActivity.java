/*
 * Takes an amount, an item id and a server path from the starting Intent and lets the user pick
 * Alipay or WeChat. On submit it posts an order request to that path. A successful reply's Data
 * string is handed to the Alipay PayTask on a new thread, which keeps the blocking payV2 call off
 * the main thread. The result map comes back through mHandler on the main thread. There, status
 * 9000 shows a success toast and closes the screen, and any other status shows a failure toast.
 * The user's pick lives in aliOrWechat and is read only when the request is built.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.PaymentBean;
import com.zensatro.frame.zhibo.databinding.ActivityPaymentBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.AliPayResult;
import com.zensatro.frame.zhibo.utils.LogUtil;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class PaymentActivity extends BaseActivity {
    /**
     * Filled from the Intent in onCreate and only shown in the amount field; the request itself
     * sends goodId, not this value.
     */
    private float payMoney = 0;
    private int goodId;
    /**
     * Server path the order is posted to; it also decides which key goodId is sent under.
     */
    private String postAddress;
    private Context mContext;
    private ActivityPaymentBinding binding;
    /**
     * true means Alipay and false means WeChat. It starts as Alipay until the WeChat row is
     * tapped.
     */
    private boolean aliOrWechat = true;

    /**
     * Callers must pass postAddress, since payMent both compares it and posts to it.
     */
    public static void actionStart(Context mContext, float payMoney, int goodId, String postAddress) {
        Intent it = new Intent(mContext, PaymentActivity.class);
        it.putExtra("payMoney", payMoney);
        it.putExtra("goodId", goodId);
        it.putExtra("postAddress", postAddress);
        mContext.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        mContext = this;
        payMoney = getIntent().getFloatExtra("payMoney", 0);
        goodId = getIntent().getIntExtra("goodId", 0);
        postAddress = getIntent().getStringExtra("postAddress");
        initView();
    }

    private void initView() {
        binding.title.tvTitle.setText("支付");
        binding.title.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //支付宝
        binding.alipayLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row swaps the two check images so the chosen row shows icon_39 and the
                // other shows icon_39_39, and it sets aliOrWechat to match.
                binding.alipayCheckImageView.setImageResource(R.drawable.icon_39);
                binding.weChatpayCheckImageView.setImageResource(R.drawable.icon_39_39);
                aliOrWechat = true;
            }
        });
        //微信
        binding.wechatpayLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliOrWechat = false;
                binding.alipayCheckImageView.setImageResource(R.drawable.icon_39_39);
                binding.weChatpayCheckImageView.setImageResource(R.drawable.icon_39);
            }
        });

        // The float is turned into text, so an amount of 30 shows as "30.0".
        binding.amountOfMoneyEdit.setText("" + payMoney);
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMent();
            }
        });

    }

    public void payMent() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        // Only these two paths add the item id: as "id" for AuthorVip and as "poprsid" for
        // ReCharge. Any other path sends just the token and paytype.
        if (postAddress.equals("common/ZhiBoApi/AuthorVip")) {
            params.put("id", goodId);
        } else if (postAddress.equals("common/ZhiBoApi/ReCharge")) {
            params.put("poprsid", goodId);
        }
        params.put("paytype", aliOrWechat ? "alipay" : "weixin");
        OkHttpUtils.doPost(this, postAddress, params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("wty", json);
                PaymentBean bean = new Gson().fromJson(json, PaymentBean.class);
                if (bean.Result && bean.Status == 200) {
                    // A null or empty Data means there is no order string, and nothing further
                    // happens.
                    if (bean.getData() != null && !bean.getData().equals("")) {
                        // Kept in a field so the Runnable can read it on the pay thread.
                        orderInfo = bean.getData();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(PaymentActivity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                LogUtil.i("msp", result.toString());

                                // The result map goes back to the main thread through mHandler,
                                // because toasts and finish must run there.
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });


    }


    /**
     * What-code for the one message kind mHandler handles; messages with any other what are
     * ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String orderInfo;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success closes the screen. On failure it stays open, so the user can
                        // submit again.
                        ToastUtils.toast(mContext, "支付成功");
                        finish();
                    } else {
                        Toast.makeText(PaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


}
