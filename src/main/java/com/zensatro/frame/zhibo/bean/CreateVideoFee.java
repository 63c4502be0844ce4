/*
 * Adds one private int Data, written by setData and read by getData, to BaseBean's fields.
 */
package com.zensatro.frame.zhibo.bean;

public class CreateVideoFee extends BaseBean {
    private int Data;

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }

}
