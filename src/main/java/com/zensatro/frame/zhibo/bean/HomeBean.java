/*
 * Extends BaseBean with one DataBean holding three lists. Slider entries carry a code, two ids and
 * an image URL, Recommends entries describe an item, and Rooms entries hold only an id and a
 * title. Each list stays null unless filled.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

public class HomeBean extends BaseBean {
    public DataBean Data;

    public static class DataBean {
        public List<SliderBean> Slider;
        public List<RecommendsBean> Recommends;
        public List<RoomsBean> Rooms;

        public static class SliderBean {
            public String Code;
            public long Id;
            public String ImgUrl;
            public long OtherId;
        }

        public static class RecommendsBean {
            public String CCRoomId;
            public String CCUserId;
            public String CoverImg;
            public long Id;
            /**
             * IsFree and Price are stored separately, so nothing here stops a free entry from also
             * holding a nonzero Price.
             */
            public boolean IsFree;
            public boolean IsLive;
            public boolean IsRecommend;
            public int Kind;
            public String LiveId;
            public String Path;
            public int Price;
            public String RoomCode;
            public String RoomName;
            public String Theme;
            public String TimeMarker;
            public int Times;
            /**
             * UserId is a long here, while CCUserId is a String.
             */
            public long UserId;
            public String UserName;
        }

        public static class RoomsBean {
            public long Id;
            public String Title;
        }
    }
}
