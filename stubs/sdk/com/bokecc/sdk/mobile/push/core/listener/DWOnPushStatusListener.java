// Stand-in for the CC push SDK's DWOnPushStatusListener: the state of the outgoing stream.
package com.bokecc.sdk.mobile.push.core.listener;

public interface DWOnPushStatusListener {

    void onConfigMessage(String liveId);

    void onSuccessed();

    void onFailed(String reason);

    void onDisconnected();

    void onReconnect();

    void onClosed(int code);
}
