/*
 * Holds one gift event for LPAnimationManager: the sender name, the gift image URL loaded into the
 * strip, the count shown after an x, and the gift name, all fixed at construction.
 */
package com.zensatro.frame.zhibo.gift;

/**
 * 功能：礼物动画消息，谁送了几个什么礼物
 */

public class AnimMessage {
    private String userName;
    private String giftImageUrl;
    private int giftCount;
    private String giftName;

    public AnimMessage(String userName, String giftImageUrl, int giftCount, String giftName) {
        this.userName = userName;
        this.giftImageUrl = giftImageUrl;
        this.giftCount = giftCount;
        this.giftName = giftName;
    }

    public String getUserName() {
        return userName;
    }

    public String getGiftImageUrl() {
        return giftImageUrl;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getGiftName() {
        return giftName;
    }
}
