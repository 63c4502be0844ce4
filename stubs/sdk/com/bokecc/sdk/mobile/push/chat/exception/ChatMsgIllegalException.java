// Stand-in for the CC push SDK's ChatMsgIllegalException: thrown when a chat message cannot be sent.
package com.bokecc.sdk.mobile.push.chat.exception;

public class ChatMsgIllegalException extends Exception {

    private final String msg;

    public ChatMsgIllegalException(String msg) {
        super(msg);
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
