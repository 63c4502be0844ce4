// Stand-in for the Alipay SDK (billing): answers unpaid (6001, cancelled) unless a test has set a result; a paid answer is first reported to the order's notify_url, as the provider's server does.
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PayTask {

    private static final AtomicReference<String> testResultStatus = new AtomicReference<>();

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the resultStatus the next payV2 call answers (for example "9000"). It is used
     * by one call and then cleared; null clears it at once. Without it payV2 answers "6001".
     */
    public static void setTestResult(String resultStatus) {
        testResultStatus.set(resultStatus);
    }

    /** Returns the keys resultStatus, result and memo. Blocking: a paid order's notice is posted first. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = testResultStatus.getAndSet(null);
        if (status == null) {
            status = "6001";
        }
        if ("9000".equals(status)) {
            notifyPaid(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "支付成功" : "6001".equals(status) ? "用户取消" : "");
        return result;
    }

    /** POSTs the order's out_trade_no with trade_status TRADE_SUCCESS, form-encoded, to its notify_url. */
    private static void notifyPaid(String orderInfo) {
        String notifyUrl = null;
        String tradeNo = null;
        try {
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (pair.startsWith("notify_url=")) {
                    notifyUrl = value;
                } else if (pair.startsWith("biz_content=")) {
                    tradeNo = new JSONObject(value).getString("out_trade_no");
                }
            }
            if (notifyUrl == null || tradeNo == null) {
                return;
            }
            Request notice = new Request.Builder().url(notifyUrl).post(new FormBody.Builder()
                    .add("out_trade_no", tradeNo).add("trade_status", "TRADE_SUCCESS").build()).build();
            new OkHttpClient().newCall(notice).execute().close();
        } catch (IOException | JSONException e) {
            // The notice is lost: the order stays unpaid on the server.
        }
    }
}
