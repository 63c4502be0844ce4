/*
 * Adds one DataBean holding an IsVip flag and an ExpirationTime string.
 */
package com.zensatro.frame.zhibo.bean;

public class VipTimeBean extends BaseBean {
    public DataBean Data;

    public static class DataBean {
        public boolean IsVip;
        public String ExpirationTime;
    }
}
