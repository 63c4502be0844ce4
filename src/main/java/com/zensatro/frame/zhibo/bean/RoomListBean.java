/*
 * Extends BaseBean with a list of DataBean rows holding only a long Id, a title and an image path.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

public class RoomListBean extends BaseBean {
    public List<DataBean> Data;

    public static class DataBean {
        public long Id;
        public String Title;
        public String ImgPath;
    }
}
