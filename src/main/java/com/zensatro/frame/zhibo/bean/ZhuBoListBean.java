/*
 * Extends BaseBean with a list of DataBean rows holding the same three fields as RoomListBean's
 * rows.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

public class ZhuBoListBean extends BaseBean {
    public List<DataBean> Data;

    public static class DataBean {
        public long Id;
        public String Title;
        public String ImgPath;
    }
}
