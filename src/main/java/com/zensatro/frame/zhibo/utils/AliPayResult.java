/*
 * Wraps the key/value map a payment call returns, keeping only its resultStatus and result
 * entries.
 */
package com.zensatro.frame.zhibo.utils;

import java.util.Map;

/**
 * 支付宝支付结果 (the map returned by PayTask.payV2)
 */
public class AliPayResult {
    private String resultStatus;
    private String result;

    /**
     * rawResult must not be null; a missing key leaves that field null.
     */
    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    /**
     * "9000" means paid
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
