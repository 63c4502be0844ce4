/*
 * Extends BaseBean with one nested DataBean record holding a long Id, string ids, user name,
 * password, theme, an int Coins count and a room number.
 */
package com.zensatro.frame.zhibo.bean;

public class CreateZhiboBean extends BaseBean {
    public DataBean Data;

    public static class DataBean {
        public long Id;
        public String RoomId;//房间id
        public String UserId;//直播用户id
        public String UserName;
        public String PassWord;//房间密码
        public String Theme;
        public int Coins;
        public String RoomNumber;//直播间编号

    }
}
