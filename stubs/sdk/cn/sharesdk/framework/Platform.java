// Stand-in for ShareSDK (sign-in and share service): a sign-in platform that answers with a fixed stand-in identity.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private PlatformActionListener listener;

    protected Platform() {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** There is no stored authorization to clear. */
    public void removeAccount(boolean removeCookie) {
    }

    /**
     * "Authorizes" at once and answers onComplete on a background thread with the stand-in user's
     * openid, nickname and headimgurl; LoginActivity posts these to the Autor2 sign-in call.
     */
    public void showUser(String account) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> userInfo = new HashMap<>();
                userInfo.put("openid", "standin-wechat-openid");
                userInfo.put("nickname", "微信用户");
                userInfo.put("headimgurl", "");
                l.onComplete(Platform.this, ACTION_USER_INFOR, userInfo);
            }
        }, "ShareSDK-showUser").start();
    }
}
