/*
 * Extends BaseBean with a list of DataBean rows. Their public fields match ZhuBoDetailsBean's
 * VideosBean, plus an IsRecommend flag. Unlike SearchListBean rows, they have no Kind, UserName or
 * Presents.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

public class VideoListBean extends BaseBean {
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
        public long UserId;
        public String LiveId;
        public String CCUserId;
        public String CCRoomId;

        public boolean IsRecommend;
    }
}
