/*
 * Shows queued gift messages using static state shared by all callers. addAnimMessage appends to
 * the queue, and showNext gives each registered container messages until it holds two children. A
 * main-looper Handler times each strip: the fade starts at 3500 ms, removal follows 300 ms later,
 * and then showNext refills. init must run before messages are accepted, and release cancels
 * pending posts, empties the containers and drops the queue.
 */
package com.zensatro.frame.zhibo.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 功能：送礼横条动画管理
 * Gift messages are queued and shown as strips in the registered containers, at most two strips
 * per container at a time. A strip slides in from the left, stays for a while, fades out and makes
 * room for the next message. The state lives from init to release.
 */

public class LPAnimationManager {

    /**
     * This is checked against the child count, so any other views added to a container also use up
     * these places.
     */
    private static final int MAX_SHOW_COUNT = 2;
    private static final long IN_TIME = 500;
    private static final long STAY_TIME = 3000;
    private static final long OUT_TIME = 300;

    /**
     * Null means not initialised or already released; addAnimMessage drops messages then.
     */
    private static Context mContext;
    private static Handler mHandler;
    private static List<LinearLayout> mContainers = new ArrayList<>();
    private static LinkedList<AnimMessage> mMessages = new LinkedList<>();

    public static void init(Context context) {
        mContext = context;
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * A container that is already registered is not added again.
     */
    public static void addGiftContainer(LinearLayout container) {
        if (!mContainers.contains(container)) {
            mContainers.add(container);
        }
    }

    public static void addAnimMessage(AnimMessage message) {
        if (mContext == null) {
            return;
        }
        mMessages.addLast(message);
        // Because showNext loops over containers in registration order, the first container fills
        // both of its places before later ones get any messages.
        showNext();
    }

    public static void release() {
        if (mHandler != null) {
            // A null token removes every pending fade and removal, so strips on screen never call
            // showNext after release.
            mHandler.removeCallbacksAndMessages(null);
        }
        for (LinearLayout container : mContainers) {
            container.removeAllViews();
        }
        mContainers.clear();
        mMessages.clear();
        mContext = null;
    }

    private static void showNext() {
        for (LinearLayout container : mContainers) {
            // With no containers registered, messages stay queued until one is added and another
            // message or removal triggers showNext.
            while (!mMessages.isEmpty() && container.getChildCount() < MAX_SHOW_COUNT) {
                showMessage(container, mMessages.removeFirst());
            }
        }
    }

    private static void showMessage(final LinearLayout container, AnimMessage message) {
        final View item = LayoutInflater.from(mContext).inflate(R.layout.item_gift_anim, container, false);
        ((TextView) item.findViewById(R.id.user_name_tv)).setText(message.getUserName());
        ((TextView) item.findViewById(R.id.gift_name_tv)).setText("送出 " + message.getGiftName());
        ((TextView) item.findViewById(R.id.gift_count_tv)).setText("x" + message.getGiftCount());
        ImageLoadUtils.loadImage(mContext, message.getGiftImageUrl(), (ImageView) item.findViewById(R.id.gift_iv));
        container.addView(item);

        // Moves from -1 of its own width to 0 on X: the strip starts one full width to the left of
        // its slot.
        TranslateAnimation inAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        inAnimation.setDuration(IN_TIME);
        inAnimation.setInterpolator(new DecelerateInterpolator());
        item.startAnimation(inAnimation);

        // The fade starts 500 + 3000 = 3500 ms after the strip is added, counted from this post,
        // not from the end of the slide.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation outAnimation = new AlphaAnimation(1f, 0f);
                outAnimation.setDuration(OUT_TIME);
                // Keeps the strip at zero alpha until removal, so it does not flash back in
                // between.
                outAnimation.setFillAfter(true);
                item.startAnimation(outAnimation);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        item.clearAnimation();
                        container.removeView(item);
                        // Each removal frees a place, so the next queued message can show here or
                        // in any container below two.
                        showNext();
                    }
                }, OUT_TIME);
            }
        }, IN_TIME + STAY_TIME);
    }
}
