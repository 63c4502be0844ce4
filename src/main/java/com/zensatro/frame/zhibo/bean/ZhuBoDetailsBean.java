/*
 * Extends BaseBean with one DataBean of profile fields, counters and an EasemobuserId, plus two
 * lists. Videos entries hold item fields and ids, and PresentToTal entries hold an id, coins, an
 * image path and a user name.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

public class ZhuBoDetailsBean extends BaseBean {
    public DataBean Data;

    public static class DataBean {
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
         * Coins is an int here, but PresentToTalBean.Coins below is a String, so those values have
         * to be parsed before any sum with this one.
         */
        public int Coins;
        public List<VideosBean> Videos;
        /**
         * Null until filled, like Videos above, so check it before iterating.
         */
        public List<PresentToTalBean> PresentToTal;
        public String EasemobuserId;

        public static class VideosBean {
            public long Id;
            public String Theme;
            public String RoomName;
            public String RoomCode;
            public String CoverImg;
            public String TimeMarker;
            public boolean IsFree;
            public int Price;
            public boolean IsLive;
            public String Path;
            public int Times;
            public long UserId;
            public String LiveId;
            public String CCUserId;
            public String CCRoomId;
        }

        public static class PresentToTalBean {
            public long Id;
            public String Coins;
            public String ImgPath;
            public String UserName;
        }
    }
}
