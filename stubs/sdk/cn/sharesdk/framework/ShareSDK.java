// Stand-in for ShareSDK (sign-in and share service): platform lookup.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    /** The Wechat platform, or null for a platform this app does not carry. */
    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? new Wechat() : null;
    }
}
