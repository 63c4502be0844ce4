/*
 * Record of one withdrawal or top-up entry, exposed only through getters and shown as one row by
 * DetailListAdapter.
 */
package com.zensatro.frame.zhibo.bean;

/**
 * 提现/充值明细条目
 */
public class CashDetailDataBean {
    private long Id;
    /**
     * e.g. 提现到支付宝, 充值
     */
    private String Title;
    private double Amount;
    /**
     * Kept as text and displayed as is.
     */
    private String CreateTime;
    /**
     * e.g. 处理中, 已完成
     */
    private String State;

    public long getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public double getAmount() {
        return Amount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getState() {
        return State;
    }
}
