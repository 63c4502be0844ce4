/*
 * Extends BaseBean with one DataBean that groups two nested records. TrailerInfo holds a theme,
 * time marker, description, cover image and count. UserInfo holds profile strings, counters and
 * flags. Both records declare their own Id, UserName and IsFocus, so the same name can carry
 * different values in each.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

public class ForeShowDetailsBean extends BaseBean {
    public DataBean Data;

    public static class DataBean {
        public TrailerInfoBean TrailerInfo;
        public UserInfoBean UserInfo;

        public static class TrailerInfoBean {
            public long Id;
            public String UserName;
            public String Theme;
            public String TimeMarker;
            public String Discription;
            public String CoverImg;
            public int Count;
            public boolean IsFocus;
        }

        public static class UserInfoBean {
            public long Id;
            public String Photo;
            public String UserName;
            public String Tags;
            public int Interest;
            public int Fans;
            public int Gifts;
            public int Presents;
            public boolean IsFocus;
            public boolean IsMan;
            public int VideoCount;
            /**
             * The element type is unspecified, so reads yield Object.
             */
            public List<?> Videos;
            public int PopCount;
        }
    }
}
