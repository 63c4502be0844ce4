// Stand-in for the Alipay SDK (billing): answers unpaid (6001, cancelled) unless a test has set a result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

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

    /** Returns the keys resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = testResultStatus.getAndSet(null);
        if (status == null) {
            status = "6001";
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "支付成功" : "6001".equals(status) ? "用户取消" : "");
        return result;
    }
}
