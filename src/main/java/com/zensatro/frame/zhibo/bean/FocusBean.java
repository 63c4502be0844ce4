/*
 * Models a response that has status fields and a list of DataBean entries, each with profile
 * strings, counters and two flags. It declares Result, Total, Msg and Status privately instead of
 * extending BaseBean, so it cannot be passed where a BaseBean is expected. Every field is private,
 * and each getter and setter returns or stores the given value or reference as it is. The two
 * toString methods nest: printing the outer bean prints Data through the list's own toString,
 * which for standard lists calls DataBean.toString on each element.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

/**
 * 我的关注Bean
 */

public class FocusBean {

    private boolean Result;
    private int Total;
    private String Msg;
    private int Status;
    /**
     * Stays null until setData is called. getData then hands back that same list, so changes made
     * through it show in this bean.
     */
    private List<DataBean> Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        // Msg sits inside single quotes and a null Msg prints as Msg='null'. For example,
        // Result=true, Total=2, Msg "ok", Status=1 and an empty list give FocusBean{Result=true,
        // Total=2, Msg='ok', Status=1, Data=[]}.
        return "FocusBean{" +
                "Result=" + Result +
                ", Total=" + Total +
                ", Msg='" + Msg + '\'' +
                ", Status=" + Status +
                ", Data=" + Data +
                '}';
    }

    /**
     * One entry of the list. Interest, Fans, Gifts, Presents and VideoCount are ints that default
     * to 0, and the flags default to false until set.
     */
    public static class DataBean {
        private int Id;
        private String Photo;
        private String UserName;
        private String Tags;
        private int Interest;
        private int Fans;
        private int Gifts;
        private int Presents;
        private boolean IsFocus;
        private boolean IsMan;
        private int VideoCount;
        /**
         * Declared as List<?>, so elements can only be read as Object, and nothing but null can be
         * added without a cast.
         */
        private List<?> Videos;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getTags() {
            return Tags;
        }

        public void setTags(String Tags) {
            this.Tags = Tags;
        }

        public int getInterest() {
            return Interest;
        }

        public void setInterest(int Interest) {
            this.Interest = Interest;
        }

        public int getFans() {
            return Fans;
        }

        public void setFans(int Fans) {
            this.Fans = Fans;
        }

        public int getGifts() {
            return Gifts;
        }

        public void setGifts(int Gifts) {
            this.Gifts = Gifts;
        }

        public int getPresents() {
            return Presents;
        }

        public void setPresents(int Presents) {
            this.Presents = Presents;
        }

        /**
         * The accessor puts is in front of the field name IsFocus, giving the doubled isIsFocus.
         * isIsMan follows the same pattern.
         */
        public boolean isIsFocus() {
            return IsFocus;
        }

        public void setIsFocus(boolean IsFocus) {
            this.IsFocus = IsFocus;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public int getVideoCount() {
            return VideoCount;
        }

        public void setVideoCount(int VideoCount) {
            this.VideoCount = VideoCount;
        }

        public List<?> getVideos() {
            return Videos;
        }

        public void setVideos(List<?> Videos) {
            this.Videos = Videos;
        }

        @Override
        public String toString() {
            // Strings print inside single quotes, while numbers and flags print bare, as in Id=5,
            // Photo='a.png', IsFocus=true. Videos prints through the list's own toString.
            return "DataBean{" +
                    "Id=" + Id +
                    ", Photo='" + Photo + '\'' +
                    ", UserName='" + UserName + '\'' +
                    ", Tags='" + Tags + '\'' +
                    ", Interest=" + Interest +
                    ", Fans=" + Fans +
                    ", Gifts=" + Gifts +
                    ", Presents=" + Presents +
                    ", IsFocus=" + IsFocus +
                    ", IsMan=" + IsMan +
                    ", VideoCount=" + VideoCount +
                    ", Videos=" + Videos +
                    '}';
        }
    }
}
