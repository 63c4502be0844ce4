/*
 * Extends BaseBean with a list of DataBean rows. A row's double Total is separate from the int
 * Total that the outer bean inherits.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

public class GiftListBean extends BaseBean {
    public List<DataBean> Data;

    public static class DataBean {
        public double Total;
        public String ProductName;
        public String ImgPath;
        public int Quanty;
        public String UserName;
        public String CreateTime;
    }
}
