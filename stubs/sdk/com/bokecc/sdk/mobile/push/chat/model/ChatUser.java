// Stand-in for the CC push SDK's ChatUser: a chat room member.
package com.bokecc.sdk.mobile.push.chat.model;

public class ChatUser {

    private final String userId;
    private final String userName;

    public ChatUser(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
