/*
 * Extends BaseBean with one DataBean record whose public fields describe a single item: ids,
 * theme, room name and code, cover image, time marker, pricing, live flag, path, user name,
 * counters and four more ids.
 */
package com.zensatro.frame.zhibo.bean;

/**
 * 录播
 */

public class PlaybackBean extends BaseBean {
    public DataBean Data;

    public static class DataBean {
        public long Id;
        public String Theme;
        public String RoomName;
        public String RoomCode;
        public String CoverImg;
        public String Code;
        public String TimeMarker;
        /**
         * IsFree and Price are independent, and nothing here ties a Price to a false IsFree.
         */
        public boolean IsFree;
        public int Price;
        public boolean IsLive;
        public String Path;
        public String UserName;

        public int Times;
        public int Kind;
        public int Presents;
        public int Coins;

        public boolean IsRecommend;

        public long UserId;
        public String LiveId;
        public String CCUserId;
        public String CCRoomId;
    }
}
