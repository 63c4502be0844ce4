/*
 * Carries a list of CashDetailDataBean rows in a private Data field. The field stays null until
 * setData runs, and getData returns that same list reference.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.ArrayList;

/**
 * 元宝收入列表实体
 */
public class CashDetailResponse extends BaseBean {
    private ArrayList<CashDetailDataBean> Data;

    public ArrayList<CashDetailDataBean> getData() {
        return Data;
    }

    public void setData(ArrayList<CashDetailDataBean> data) {
        Data = data;
    }


}
