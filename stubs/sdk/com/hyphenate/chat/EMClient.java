// Stand-in for the Hyphenate (EaseMob) chat SDK: the client entry point, in memory for this process.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts any account and answers onSuccess on a background thread, as the service does; if that
     * account is still logged in on this client (no logout since), it answers onError with code 200,
     * "already logged in", which LoginActivity takes as a login.
     */
    public void login(final String userName, String password, final EMCallBack callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean already = userName != null && userName.equals(currentUser);
                currentUser = userName;
                if (callback != null) {
                    if (already) {
                        callback.onError(200, "User is already login");
                    } else {
                        callback.onSuccess();
                    }
                }
            }
        }, "EMClient-login").start();
    }

    public void logout(boolean unbindToken, final EMCallBack callback) {
        currentUser = null;
        if (callback != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            }, "EMClient-logout").start();
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    String currentUser() {
        return currentUser;
    }
}
