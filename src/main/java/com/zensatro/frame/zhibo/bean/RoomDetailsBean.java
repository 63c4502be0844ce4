/*
 * Extends BaseBean with one DataBean describing a room: a long Id, title, description, number,
 * cover image and two lists. Videos entries carry the full item fields, including pricing, a live
 * flag and four ids. Trailers entries carry only Id, Theme, TimeMarker and CoverImg. Both lists
 * stay null when unset.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

public class RoomDetailsBean extends BaseBean {
    public DataBean Data;

    public static class DataBean {
        public long Id;
        public String Title;
        public String Description;
        /**
         * Number is a String, so leading zeros and letters are kept as given.
         */
        public String Number;
        public String CoverImg;
        public List<VideosBean> Videos;
        public List<TrailersBean> Trailers;

        public static class VideosBean {
            public long Id;
            public String Theme;
            public String RoomName;
            public String RoomCode;
            public String CoverImg;
            public String TimeMarker;
            public boolean IsFree;
            /**
             * Price is kept apart from IsFree, so both need reading together.
             */
            public int Price;
            public boolean IsLive;
            public String Path;
            public int Times;
            public int Kind;
            public long UserId;
            public String LiveId;
            public String CCUserId;
            public String CCRoomId;
            public String UserName;
            public boolean IsRecommend;
        }

        public static class TrailersBean {
            public long Id;
            public String Theme;
            public String TimeMarker;
            public String CoverImg;
        }
    }
}
