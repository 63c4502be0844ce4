// Stand-in for the CC live SDK's DWLive: no streaming server; login and the live's state come from the API server replacement's cc/Check and, for whether the anchor is pushing, from CCRoom, the "stream" is the ijkplayer stand-in, and chat goes through the room the viewer joins in CCRoom (from login until stop; start joins again).
package com.bokecc.sdk.mobile.live;

import android.content.Context;
import android.view.Surface;

import com.bokecc.sdk.mobile.CCCloud;
import com.bokecc.sdk.mobile.CCRoom;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.widget.DocView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class DWLive {

    public enum PlayStatus {
        PREPARING, PLAYING
    }

    /** How often the room's live state and the viewer count are refreshed after start. */
    private static final long POLL_MS = 5000;

    private static DWLive instance;

    private DWLiveLoginListener loginListener;
    private String loginUserId;
    private String loginRoomId;
    private String loginName;

    /** Set by a successful login: the viewer and the room it is in. */
    private volatile Viewer viewer;
    private String viewerName;
    private String viewerUserId;
    private String viewerRoomId;
    /** The room this viewer's chat connection is in, null when out. */
    private String joinedRoomId;

    /** This viewer's chat connection: public lines come to the listener on a background thread. */
    private final CCRoom.Member member = new CCRoom.Member() {
        @Override
        public void onPublicChat(String userId, String userName, String msg, boolean fromPublisher, String time) {
            final DWLiveListener l;
            synchronized (DWLive.this) {
                l = listener;
            }
            if (l == null) {
                return;
            }
            final ChatMessage message = new ChatMessage(userId, userName, msg, true, time);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    l.onPublicChatMessage(message);
                }
            }).start();
        }

        @Override
        public String userId() {
            Viewer v = viewer;
            return v == null ? null : v.getId();
        }

        /** Out of the room, this viewer's status polling ends too. */
        @Override
        public void onKickOut() {
            final DWLiveListener l;
            synchronized (DWLive.this) {
                joinedRoomId = null;
                stopPolling();
                l = listener;
            }
            if (l == null) {
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    l.onKickOut();
                }
            }).start();
        }
    };

    private DWLiveListener listener;
    private DWLivePlayer player;
    private Surface surface;
    private Timer pollTimer;
    /** Live state last reported to the listener, null before the first report after start. */
    private Boolean reportedLiving;

    public static synchronized DWLive getInstance() {
        if (instance == null) {
            instance = new DWLive();
        }
        return instance;
    }

    public synchronized void setDWLiveLoginParams(DWLiveLoginListener listener, String userId, String roomId,
                                                  String viewerName, String password) {
        this.loginListener = listener;
        this.loginUserId = userId;
        this.loginRoomId = roomId;
        this.loginName = viewerName;
    }

    /** Asks the cloud about the room on a background thread and answers there. */
    public void startLogin() {
        final DWLiveLoginListener l;
        final String uid;
        final String rid;
        final String name;
        synchronized (this) {
            l = loginListener;
            uid = loginUserId;
            rid = loginRoomId;
            name = loginName;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                CCCloud.Room room;
                try {
                    room = CCCloud.check(uid, rid, null);
                } catch (IOException e) {
                    if (l != null) l.onException(new DWLiveException("网络异常: " + e.getMessage()));
                    return;
                }
                if (!room.exists) {
                    if (l != null) l.onException(new DWLiveException("直播间不存在"));
                    return;
                }
                Viewer v = new Viewer(UUID.randomUUID().toString().replace("-", ""));
                synchronized (DWLive.this) {
                    stopPolling();
                    viewer = v;
                    viewerName = name;
                    viewerUserId = uid;
                    viewerRoomId = rid;
                    joinRoom();
                }
                if (l != null) l.onLogin(new TemplateInfo(), v, new RoomInfo(), new PublishInfo());
            }
        }).start();
    }

    public synchronized void setDWLivePlayParams(DWLiveListener listener, Context context, DocView docView,
                                                 DWLivePlayer player) {
        // A new play session: the previous screen's status polling ends here.
        stopPolling();
        this.listener = listener;
        this.player = player;
    }

    public synchronized Viewer getViewer() {
        return viewer;
    }

    /**
     * Asks the cloud for the room's state on a background thread, now and every few seconds:
     * onLiveStatus (PLAYING then the player is prepared, or PREPARING), onStreamEnd when a live
     * room stops, and onUserCountMessage.
     */
    public synchronized void start(Surface surface) {
        stopPolling();
        this.surface = surface;
        if (player != null) {
            player.reset();
        }
        final DWLiveListener l = listener;
        if (viewer == null) {
            if (l != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        l.onException(new DWLiveException("未登录直播间"));
                    }
                }).start();
            }
            return;
        }
        joinRoom();
        reportedLiving = null;
        final Timer timer = new Timer(true);
        pollTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                poll(timer);
            }
        }, 0, POLL_MS);
    }

    public synchronized void stop() {
        stopPolling();
        leaveRoom();
        if (player != null) {
            player.stop();
        }
    }

    /** Sends the line to everyone in the viewer's room, this viewer included. */
    public void sendPublicChatMsg(String msg) {
        final String roomId;
        final String userId;
        final String name;
        synchronized (this) {
            if (viewer == null || listener == null || msg == null) {
                return;
            }
            roomId = viewerRoomId;
            userId = viewer.getId();
            name = viewerName;
        }
        String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        CCRoom.sendPublic(roomId, userId, name, msg, false, time);
    }

    private void joinRoom() {
        if (joinedRoomId != null && !joinedRoomId.equals(viewerRoomId)) {
            leaveRoom();
        }
        if (viewer != null && viewerRoomId != null) {
            joinedRoomId = viewerRoomId;
            CCRoom.join(viewerRoomId, member);
        }
    }

    private void leaveRoom() {
        if (joinedRoomId != null) {
            CCRoom.leave(joinedRoomId, member);
            joinedRoomId = null;
        }
    }

    private void stopPolling() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
    }

    /** Runs on the poll timer's thread. */
    private void poll(Timer timer) {
        final DWLiveListener l;
        final String uid;
        final String rid;
        synchronized (this) {
            if (pollTimer != timer || listener == null) {
                return;
            }
            l = listener;
            uid = viewerUserId;
            rid = viewerRoomId;
        }
        CCCloud.Room room;
        try {
            room = CCCloud.check(uid, rid, null);
        } catch (IOException e) {
            l.onException(new DWLiveException("网络异常: " + e.getMessage()));
            return;
        }
        // The live is on air while the CC server has it and its anchor's stream arrives.
        boolean living = room.living && CCRoom.isOnAir(rid);
        Boolean before;
        synchronized (this) {
            if (pollTimer != timer) {
                return;
            }
            if (!room.exists) {
                stopPolling();
            }
            before = reportedLiving;
            reportedLiving = living;
        }
        if (!room.exists) {
            l.onException(new DWLiveException("直播间不存在"));
            return;
        }
        if (living && !Boolean.TRUE.equals(before)) {
            l.onLiveStatus(PlayStatus.PLAYING);
            play(timer);
        } else if (!living && before == null) {
            l.onLiveStatus(PlayStatus.PREPARING);
        } else if (!living && before) {
            l.onStreamEnd(true);
        }
        l.onUserCountMessage(CCRoom.count(rid));
    }

    private synchronized void play(Timer timer) {
        if (pollTimer != timer || player == null) {
            return;
        }
        player.reset();
        player.setSurface(surface);
        player.prepareAsync();
    }
}
