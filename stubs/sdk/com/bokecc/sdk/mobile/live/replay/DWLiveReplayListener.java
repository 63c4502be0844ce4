// Stand-in for the CC live SDK's DWLiveReplayListener: the replay events listener type; the app passes none.
package com.bokecc.sdk.mobile.live.replay;

public interface DWLiveReplayListener {
}
