/*
 * Extends BaseBean with a list of DataBean rows, each with a long Id, an int Coins count, an image
 * path and a user name.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

public class RankListBean extends BaseBean {
    public List<DataBean> Data;

    public static class DataBean {
        public long Id;
        public int Coins;
        public String ImgPath;
        public String UserName;
    }
}
