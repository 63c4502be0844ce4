/*
 * Models a response that has status fields and a list of DataBean entries. It declares Result,
 * Total, Msg and Status privately instead of extending BaseBean. DataBean mixes access levels.
 * Most of its fields are private behind getters and setters. IsFree, Price, UserId, LiveId,
 * CCUserId and CCRoomId are public, so outside code can write them directly. For IsFree and Price
 * a direct write and a setter call change the same field.
 */
package com.zensatro.frame.zhibo.bean;

import java.util.List;

public class MyVideoBean {

    private boolean Result;
    private int Total;
    private String Msg;
    private int Status;
    /**
     * Null until setData runs. getData returns that same list reference.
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
        // Formats like FocusBean, as in MyVideoBean{Result=false, Total=0, Msg='null', Status=0,
        // Data=null} for a freshly built instance.
        return "MyVideoBean{" +
                "Result=" + Result +
                ", Total=" + Total +
                ", Msg='" + Msg + '\'' +
                ", Status=" + Status +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {
        private long Id;
        private String Theme;
        private String RoomName;
        private String RoomCode;
        private String CoverImg;
        private String TimeMarker;
        /**
         * This field is public and also has isIsFree and setIsFree, so a direct write and a setter
         * call have the same effect.
         */
        public boolean IsFree;
        public int Price;
        private boolean IsLive;
        private String Path;

        /**
         * These accessors come before the Times field they use. Java resolves field names from
         * anywhere in the class, so this order has no effect.
         */
        public int getTimes() {
            return Times;
        }

        public void setTimes(int times) {
            Times = times;
        }

        /**
         * Defaults to 0 until setTimes runs.
         */
        private int Times;

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getTheme() {
            return Theme;
        }

        public void setTheme(String Theme) {
            this.Theme = Theme;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getRoomCode() {
            return RoomCode;
        }

        public void setRoomCode(String RoomCode) {
            this.RoomCode = RoomCode;
        }

        public String getCoverImg() {
            return CoverImg;
        }

        public void setCoverImg(String CoverImg) {
            this.CoverImg = CoverImg;
        }

        public String getTimeMarker() {
            return TimeMarker;
        }

        public void setTimeMarker(String TimeMarker) {
            this.TimeMarker = TimeMarker;
        }

        public boolean isIsFree() {
            return IsFree;
        }

        public void setIsFree(boolean IsFree) {
            this.IsFree = IsFree;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public boolean isIsLive() {
            return IsLive;
        }

        public void setIsLive(boolean IsLive) {
            this.IsLive = IsLive;
        }

        public String getPath() {
            return Path;
        }

        public void setPath(String Path) {
            this.Path = Path;
        }

        @Override
        public String toString() {
            // Lists the ten fields from Id to Path. Times, UserId, LiveId, CCUserId and CCRoomId
            // are not printed, so a logged entry does not show those five values.
            return "DataBean{" +
                    "Id=" + Id +
                    ", Theme='" + Theme + '\'' +
                    ", RoomName='" + RoomName + '\'' +
                    ", RoomCode='" + RoomCode + '\'' +
                    ", CoverImg='" + CoverImg + '\'' +
                    ", TimeMarker='" + TimeMarker + '\'' +
                    ", IsFree=" + IsFree +
                    ", Price=" + Price +
                    ", IsLive=" + IsLive +
                    ", Path='" + Path + '\'' +
                    '}';
        }

        /**
         * These four are public fields with no accessors and can only be reached by direct field
         * access. UserId is a long and the other three are Strings.
         */
        public long UserId ;
        public String LiveId;
        public String CCUserId;
        public String CCRoomId;

    }
}
