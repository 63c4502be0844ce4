// Stand-in for the CC push SDK's DWPushSession: no camera, encoder or streaming server; login asks the API server replacement's cc/Check, start/stop report through the status listener, chat goes to everyone in the publisher's CCRoom room, which it is in and keeps on air while pushing (from start until stop or onDestory), and beauty drives the SDK's CCFilter (levels only, no GL). Callbacks come on the main Looper.
package com.bokecc.sdk.mobile.push.core;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.CCCloud;
import com.bokecc.sdk.mobile.CCRoom;
import com.bokecc.sdk.mobile.push.chat.exception.ChatMsgIllegalException;
import com.bokecc.sdk.mobile.push.chat.listener.OnChatMsgListener;
import com.bokecc.sdk.mobile.push.chat.listener.OnChatRoomListener;
import com.bokecc.sdk.mobile.push.chat.model.ChatMsg;
import com.bokecc.sdk.mobile.push.chat.model.ChatUser;
import com.bokecc.sdk.mobile.push.core.listener.DWOnPushStatusListener;
import com.bokecc.sdk.mobile.push.core.listener.OnLoginStatusListener;
import com.bokecc.sdk.mobile.push.exception.DWPushException;
import com.bokecc.sdk.mobile.push.filter.videofilter.CCFilter;
import com.bokecc.sdk.mobile.push.view.DWTextureView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class DWPushSession {

    /** Closed by stop(); other codes (1: heartbeat lost) come from the server, which this stand-in never loses. */
    private static final int CLOSE_CODE_STOPPED = 0;

    private static DWPushSession instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Set by a successful login. */
    private volatile String userId;
    private volatile String userName;
    private volatile String roomId;
    private volatile boolean loggedIn;

    private DWTextureView textureView;
    private DWPushConfig config;
    private DWOnPushStatusListener statusListener;
    private boolean pushing;
    private boolean frontCamera = true;
    private boolean flashlightOn;
    private int volume = 50;

    private CCFilter filter;
    private boolean beautyOn;
    private int whiteLevel = 5;
    private int skinBlurLevel = 5;
    private int pinkLevel = 5;

    private OnChatRoomListener chatRoomListener;
    private OnChatMsgListener chatMsgListener;

    /** The publisher's chat connection: public lines of its room come to the chat listener on the main Looper. */
    private final CCRoom.Member member = new CCRoom.Member() {
        @Override
        public void onPublicChat(String userId, String userName, String msg, final boolean fromPublisher, String time) {
            final ChatUser from = new ChatUser(userId, userName);
            final ChatMsg chatMsg = new ChatMsg(msg, time);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    OnChatMsgListener listener = chatMsgListener;
                    if (listener != null) listener.onReceivedPublic(from, chatMsg, fromPublisher);
                }
            });
        }

        /** The admin removes viewers only, never the publisher. */
        @Override
        public String userId() {
            return null;
        }

        @Override
        public void onKickOut() {
        }
    };

    public static synchronized DWPushSession getInstance() {
        if (instance == null) {
            instance = new DWPushSession();
        }
        return instance;
    }

    /** Asks the cloud about the room on a background thread; the result comes on the main Looper. */
    public void login(final String userId, final String roomId, final String userName, String password,
                      final OnLoginStatusListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    if (!CCCloud.check(userId, roomId, null).exists) {
                        error = "直播间不存在";
                    }
                } catch (IOException e) {
                    error = "网络异常: " + e.getMessage();
                }
                final String failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            if (DWPushSession.this.roomId != null) CCRoom.leave(DWPushSession.this.roomId, member);
                            DWPushSession.this.userId = userId;
                            DWPushSession.this.userName = userName;
                            DWPushSession.this.roomId = roomId;
                            loggedIn = true;
                            if (listener != null) listener.successed();
                        } else if (listener != null) {
                            listener.failed(new DWPushException(failure));
                        }
                    }
                });
            }
        }).start();
    }

    public String getUserName() {
        return userName;
    }

    public void setTextureView(DWTextureView textureView) {
        this.textureView = textureView;
    }

    public void prepare(DWPushConfig config) {
        this.config = config;
    }

    /** Reports the live id and success (or failure when not logged in) on the main Looper. */
    public void start(DWPushConfig config, final DWOnPushStatusListener listener) {
        this.config = config;
        this.statusListener = listener;
        if (listener == null) {
            return;
        }
        if (!loggedIn) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailed("未登录");
                }
            });
            return;
        }
        pushing = true;
        CCRoom.join(roomId, member);
        CCRoom.setOnAir(roomId, true);
        final String liveId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.US);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConfigMessage(liveId);
                listener.onSuccessed();
            }
        });
    }

    public void stop() {
        final DWOnPushStatusListener listener = statusListener;
        if (!pushing) {
            return;
        }
        pushing = false;
        CCRoom.leave(roomId, member);
        CCRoom.setOnAir(roomId, false);
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onClosed(CLOSE_CODE_STOPPED);
                }
            });
        }
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void toggleFlashlight() {
        flashlightOn = !flashlightOn;
    }

    public int getVolume() {
        return volume;
    }

    public void updateVolume(int volume) {
        this.volume = volume;
    }

    public void openBeauty() {
        if (filter == null) {
            filter = new CCFilter();
        }
        if (!beautyOn) {
            filter.addBeauty();
            beautyOn = true;
        }
        applyBeautyLevels();
    }

    /** Removing the filters also deletes their GL framebuffers; with no GL context these calls do nothing. */
    public void closeBeauty() {
        if (filter != null && beautyOn) {
            filter.removeBeauty();
            beautyOn = false;
        }
    }

    public int getWhiteLevel() {
        return whiteLevel;
    }

    public int getSkinBlurLevel() {
        return skinBlurLevel;
    }

    public int getPinkLevel() {
        return pinkLevel;
    }

    public void setBeautifulLevel(int white, int skinBlur, int pink) {
        whiteLevel = white;
        skinBlurLevel = skinBlur;
        pinkLevel = pink;
        applyBeautyLevels();
    }

    /** CCFilter takes levels 1 to 10; a level outside that range is kept but not applied. */
    private void applyBeautyLevels() {
        if (filter == null) {
            return;
        }
        if (whiteLevel >= 1 && whiteLevel <= 10) filter.setWhiteLevel(whiteLevel);
        if (skinBlurLevel >= 1 && skinBlurLevel <= 10) filter.setSkinBlurLevel(skinBlurLevel);
        if (pinkLevel >= 1 && pinkLevel <= 10) filter.setPinkLevel(pinkLevel);
    }

    public void setOnChatRoomListener(OnChatRoomListener listener) {
        this.chatRoomListener = listener;
    }

    /** Counts the room's participants: the publisher and the viewers in it. */
    public void getRoomUserCount() {
        if (!loggedIn) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnChatRoomListener listener = chatRoomListener;
                if (listener != null) listener.onRoomUserCountUpdate(CCRoom.count(roomId));
            }
        });
    }

    public void setOnChatMsgListener(OnChatMsgListener listener) {
        this.chatMsgListener = listener;
    }

    /** Sends the line to everyone in the publisher's room, the publisher included. */
    public void sendChatMsgToAll(String msg) throws ChatMsgIllegalException {
        checkMsg(msg);
        if (loggedIn) {
            CCRoom.sendPublic(roomId, userId, userName, msg, true, now());
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnChatMsgListener listener = chatMsgListener;
                if (listener != null) listener.onError("未登录");
            }
        });
    }

    public void sendMsgToOne(String toUserId, String toUserName, String msg) throws ChatMsgIllegalException {
        checkMsg(msg);
        final ChatUser from = new ChatUser(userId, userName);
        final ChatUser to = new ChatUser(toUserId, toUserName);
        final ChatMsg chatMsg = new ChatMsg(msg, now());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnChatMsgListener listener = chatMsgListener;
                if (listener == null) return;
                if (loggedIn) {
                    listener.onReceivedPrivate(from, to, chatMsg, true);
                } else {
                    listener.onError("未登录");
                }
            }
        });
    }

    public void onResume() {
    }

    /** Ends the session's use by the screen: stops pushing without a report, leaves the chat room and drops the listeners and the filter. */
    public void onDestory() {
        pushing = false;
        if (roomId != null) {
            CCRoom.leave(roomId, member);
            CCRoom.setOnAir(roomId, false);
        }
        statusListener = null;
        chatRoomListener = null;
        chatMsgListener = null;
        textureView = null;
        config = null;
        filter = null;
        beautyOn = false;
    }

    private static void checkMsg(String msg) throws ChatMsgIllegalException {
        if (msg == null || msg.trim().isEmpty()) {
            throw new ChatMsgIllegalException("聊天内容不能为空");
        }
    }

    private static String now() {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
