/*
 * Adds one private String Data, stored and returned unchanged by setData and getData, to
 * BaseBean's fields.
 */
package com.zensatro.frame.zhibo.bean;

/**
 * 充值金额支付实体
 */
public class PaymentBean extends BaseBean {
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
