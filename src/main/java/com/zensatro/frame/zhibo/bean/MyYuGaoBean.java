/*
 * Models a response that has status fields and a list of DataBean entries. Each entry holds an int
 * Id, theme, user name, time marker, cover image, description, count and focus flag. It declares
 * the four status fields privately instead of extending BaseBean. Unlike FocusBean and MyBookBean
 * it has no toString, so printing it gives Object's default class name and hash. Each field is
 * private behind a getter and setter that pass values and references through unchanged.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

public class MyYuGaoBean {

    private boolean Result;
    private int Total;
    private String Msg;
    private int Status;
    /**
     * Null until setData runs. The getter returns that same list, so edits made through it show
     * here.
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

    /**
     * Has the same eight fields and accessors as MyYuYueBean.DataBean but is a distinct type, so a
     * list of one cannot be assigned to a list of the other.
     */
    public static class DataBean {
        private int Id;
        private String Theme;
        private String UserName;
        private String TimeMarker;
        private String CoverImg;
        /**
         * Spelled Discription, and getDiscription and setDiscription follow that spelling.
         */
        private String Discription;
        private int Count;
        private boolean IsFocus;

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

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        /**
         * Named isIsFocus by putting is in front of the field name IsFocus.
         */
        public boolean isIsFocus() {
            return IsFocus;
        }

        public void setIsFocus(boolean IsFocus) {
            this.IsFocus = IsFocus;
        }

        public String getDiscription() {
            return Discription;
        }

        public void setDiscription(String Discription) {
            this.Discription = Discription;
        }
    }
}
