/*
 * Mutable holder for one chat line, filled through setters and read by ChatAdapter. ChatAdapter
 * picks the row's form from three flags: isJoinRoom shows only msg, isPrivate adds
 * receivedUserName, and isPublisher turns the name red.
 */
package com.zensatro.frame.zhibo.bean;

/**
 * 直播聊天消息实体
 */
public class ChatEntity {
    private String userId;
    private String userName;
    /**
     * Read only when isPrivate is true.
     */
    private String receivedUserName;
    /**
     * Ignored by ChatAdapter when isJoinRoom is set, because the join check comes first.
     */
    private boolean isPrivate;
    private boolean isPublisher;
    /**
     * For join notices this is the whole text shown; otherwise it follows the name prefix.
     */
    private String msg;
    private String time;
    /**
     * true for a "joined the room" notice, which carries only msg.
     */
    private boolean isJoinRoom;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReceivedUserName() {
        return receivedUserName;
    }

    public void setReceivedUserName(String receivedUserName) {
        this.receivedUserName = receivedUserName;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public boolean isPublisher() {
        return isPublisher;
    }

    public void setPublisher(boolean isPublisher) {
        this.isPublisher = isPublisher;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isJoinRoom() {
        return isJoinRoom;
    }

    public void setJoinRoom(boolean isJoinRoom) {
        this.isJoinRoom = isJoinRoom;
    }
}
