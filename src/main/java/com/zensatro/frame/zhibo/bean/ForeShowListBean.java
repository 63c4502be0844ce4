/*
 * Extends BaseBean with a list of DataBean rows. Each row has a long Id, user name, theme, time
 * marker, cover image, count and focus flag.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

public class ForeShowListBean extends BaseBean {
    public List<DataBean> Data;

    public static class DataBean {
        public long Id;
        public String UserName;
        public String Theme;
        public String TimeMarker;
        public String CoverImg;
        public int Count;
        public boolean IsFocus;
    }
}
