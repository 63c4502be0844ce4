// Stand-in for the CC live SDK's DWLivePlayer: the ijkplayer stand-in playing a live stream, so it has no duration and never completes.
package com.bokecc.sdk.mobile.live;

import android.content.Context;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class DWLivePlayer extends IjkMediaPlayer {

    public DWLivePlayer(Context context) {
    }

    @Override
    public synchronized long getDuration() {
        return 0;
    }
}
