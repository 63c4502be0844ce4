/*
 * Models a response that has status fields and a list of DataBean entries, each with an int Id,
 * theme, time marker, cover image and count. Like FocusBean, it declares the four status fields
 * privately instead of extending BaseBean, so it is not a BaseBean. The outer getters and setters
 * store and return values and references unchanged.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

public class MyBookBean {

    private boolean Result;
    private int Total;
    private String Msg;
    private int Status;
    /**
     * Null until setData runs. getData returns that same list, so edits made through it show here.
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
        // Prints the four status fields and then Data, with Msg in single quotes. The list prints
        // through its own toString, so each entry appears in DataBean's format.
        return "MyBookBean{" +
                "Result=" + Result +
                ", Total=" + Total +
                ", Msg='" + Msg + '\'' +
                ", Status=" + Status +
                ", Data=" + Data +
                '}';
    }

    /**
     * The four fields of RoomDetailsBean's TrailersBean, but with an int Id where that one uses
     * long, and the booking Count.
     */
    public static class DataBean {
        private int Id;
        private String Theme;
        private String TimeMarker;
        private String CoverImg;
        /**
         * Only getCount exposes this field, so outside code can read Count but cannot change it. A
         * fresh entry holds 0.
         */
        private int Count;

        public int getCount() {
            return Count;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTheme() {
            return Theme;
        }

        public void setTheme(String Theme) {
            this.Theme = Theme;
        }

        public String getTimeMarker() {
            return TimeMarker;
        }

        public void setTimeMarker(String TimeMarker) {
            this.TimeMarker = TimeMarker;
        }

        public String getCoverImg() {
            return CoverImg;
        }

        public void setCoverImg(String CoverImg) {
            this.CoverImg = CoverImg;
        }

        @Override
        public String toString() {
            // Prints Id, Theme, TimeMarker and CoverImg, as in DataBean{Id=3, Theme='x',
            // TimeMarker='t', CoverImg='c'}.
            return "DataBean{" +
                    "Id=" + Id +
                    ", Theme='" + Theme + '\'' +
                    ", TimeMarker='" + TimeMarker + '\'' +
                    ", CoverImg='" + CoverImg + '\'' +
                    '}';
        }
    }
}
