// Stand-in for the CC live SDK's DWLiveReplay: no replay server; login asks the API server replacement's cc/Check about the recording, and start plays it on the app's ijkplayer stand-in.
package com.bokecc.sdk.mobile.live.replay;

import android.view.Surface;

import com.bokecc.sdk.mobile.CCCloud;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.widget.DocView;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class DWLiveReplay {

    private static DWLiveReplay instance;

    private DWLiveReplayLoginListener loginListener;
    private String userId;
    private String roomId;
    private String liveId;
    /** Set by a successful login. */
    private boolean loggedIn;

    private IjkMediaPlayer player;

    public static synchronized DWLiveReplay getInstance() {
        if (instance == null) {
            instance = new DWLiveReplay();
        }
        return instance;
    }

    /** The flag and the viewer's name and password are accepted and not used here. */
    public synchronized void setLoginParams(DWLiveReplayLoginListener listener, boolean flag, String userId,
                                            String roomId, String liveId, String viewerName, String password) {
        this.loginListener = listener;
        this.userId = userId;
        this.roomId = roomId;
        this.liveId = liveId;
    }

    /** Asks the cloud about the recording on a background thread and answers there. */
    public void startLogin() {
        final DWLiveReplayLoginListener l;
        final String uid;
        final String rid;
        final String lid;
        synchronized (this) {
            l = loginListener;
            uid = userId;
            rid = roomId;
            lid = liveId;
            loggedIn = false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                CCCloud.Room room;
                try {
                    room = CCCloud.check(uid, rid, lid);
                } catch (IOException e) {
                    if (l != null) l.onException(new DWLiveException("网络异常: " + e.getMessage()));
                    return;
                }
                if (!room.exists) {
                    if (l != null) l.onException(new DWLiveException("回放不存在"));
                    return;
                }
                synchronized (DWLiveReplay.this) {
                    loggedIn = true;
                }
                if (l != null) l.onLogin(new TemplateInfo());
            }
        }).start();
    }

    public synchronized void setReplayParams(DWLiveReplayListener listener, IjkMediaPlayer player, DocView docView) {
        this.player = player;
    }

    /** Prepares the recording on the player from its start; nothing happens before a login. */
    public synchronized void start(Surface surface) {
        if (!loggedIn || player == null) {
            return;
        }
        player.reset();
        player.setSurface(surface);
        player.prepareAsync();
    }

    public synchronized void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public synchronized void onDestroy() {
        player = null;
    }
}
