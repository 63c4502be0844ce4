/*
 * Extends BaseBean with one DataBean of profile, account and payment-state fields.
 */
package com.zensatro.frame.zhibo.bean;

public class UserInfoBean extends BaseBean {

    public DataBean Data;

    public static class DataBean {
        public String UserName;
        /**
         * Fans and Interest are Strings here, while FocusBean and ZhuBoDetailsBean hold fields of
         * the same names as ints.
         */
        public String Fans;
        public String Interest;
        public String Photo;
        public int Sex;
        public boolean IsVip;
        public String AthorCode;
        public String Token;
        /**
         * Coins is a double, so fractional amounts are kept.
         */
        public double Coins;
        public String EasemobuserId;
        public boolean IsAuth;
        public String RealName;
        public String ExpirationTime;
        public boolean HavePayPass;
    }
}
