// Stand-in for the CC push SDK's ChatMsg: a chat message and its time.
package com.bokecc.sdk.mobile.push.chat.model;

public class ChatMsg {

    private final String msg;
    private final String time;

    public ChatMsg(String msg, String time) {
        this.msg = msg;
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }
}
