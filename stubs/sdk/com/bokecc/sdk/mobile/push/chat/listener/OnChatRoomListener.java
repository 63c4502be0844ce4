// Stand-in for the CC push SDK's OnChatRoomListener: the room's user count.
package com.bokecc.sdk.mobile.push.chat.listener;

public interface OnChatRoomListener {

    void onRoomUserCountUpdate(int count);
}
