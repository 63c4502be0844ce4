/*
 * Extends BaseBean with a list of DataBean rows. Their public fields match RoomDetailsBean's
 * VideosBean, plus an int Presents count. The two are separate types, so one cannot be assigned to
 * the other.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

public class SearchListBean extends BaseBean {

    public List<DataBean> Data;

    public static class DataBean {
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
        public int Kind;
        public long UserId;
        public String LiveId;
        public String CCUserId;
        public String CCRoomId;
        public String UserName;
        public int Presents;
        public boolean IsRecommend;
    }
}
