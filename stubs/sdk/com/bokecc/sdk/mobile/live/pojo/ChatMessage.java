// Stand-in for the CC live SDK's ChatMessage: one chat line as the chat server delivers it.
package com.bokecc.sdk.mobile.live.pojo;

/**
 * One chat line; DWLive here builds every one with isPublic true.
 */
public class ChatMessage {

    private final String userId;
    private final String userName;
    private final String message;
    private final boolean isPublic;
    private final String time;

    public ChatMessage(String userId, String userName, String message, boolean isPublic, String time) {
        this.userId = userId;
        this.userName = userName;
        this.message = message;
        this.isPublic = isPublic;
        this.time = time;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMessage() {
        return message;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public String getTime() {
        return time;
    }
}
