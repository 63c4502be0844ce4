/*
 * Holds the BaseBean status plus a list of PropsDataBean entries. Each entry has an id, name,
 * picture, description and price, exposed only through getters.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

/**
 * 道具列表实体（礼物、会员、充值套餐）
 */
public class GetPropsBean extends BaseBean {
    private List<PropsDataBean> Data;

    public List<PropsDataBean> getData() {
        return Data;
    }

    public static class PropsDataBean {
        private int Id;
        private String PropsName;
        private String Picture;
        private String Description;
        /**
         * A float, so a fractional price such as 9.9 is kept only to float precision.
         */
        private float Price;

        public int getId() {
            return Id;
        }

        public String getPropsName() {
            return PropsName;
        }

        public String getPicture() {
            return Picture;
        }

        public String getDescription() {
            return Description;
        }

        public float getPrice() {
            return Price;
        }
    }
}
