/*
 * Shows queued gift images one at a time in a single ImageView, sized as a square one fifth of the
 * screen width. startAnimation(url) appends to a FIFO queue, and showFirst takes the head only
 * while no gift is playing. The image loader's success callback starts a chain of three animations
 * (slide in, hold, slide out) whose listeners start each other in turn. The last one clears the
 * busy flag and pulls the next URL. A failed load also clears the flag and moves on, so the queue
 * keeps draining.
 */
package com.zensatro.frame.zhibo.gift;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.LogUtil;
import com.zensatro.frame.zhibo.utils.ScreenUtil;

import java.util.LinkedList;

/**
 * 功能：用于管理逻辑
 */

public class BigGiftManager {

    private final ImageView mTargetView;
    /**
     * 225 / 1125 = 0.2, so on a 1080 px wide screen the gift is 216 px square.
     */
    double mScale = 225 * 1.0 / 1125;
    private float midX;
    private float midY;
    private int rootW;
    private int rootH;
    /**
     * Busy flag: true from the moment a URL is taken off the queue until outAnimation ends or the
     * load fails.
     */
    boolean mIsAnimationtion;
    private LinkedList<String> mUrls;
    private int giftW;
    private int giftH;

    /**
     * Ensures the animations and their listeners are built only once per manager.
     */
    private boolean mIsFirst = true;
    private long inTime = 500;
    private long stayTime = 300;
    private long outTime = 500;
    private TranslateAnimation inAnimation;
    private AlphaAnimation alphaAnimation;
    private TranslateAnimation outAnimation;

    public BigGiftManager(ImageView imageView) {
        this.mTargetView = imageView;
        mUrls = new LinkedList<>();
        init(imageView.getContext());
    }

    private void init(Context context) {
        rootW = ScreenUtil.getScreenWidth(context);
        rootH = ScreenUtil.getScreenHeight(context);

        // The same size is used for both sides, so the gift is square regardless of screen height.
        giftW = giftH = (int) (mScale * rootW);
        LogUtil.e("TYF", "rootW = " + rootW);
        LogUtil.e("TYF", "rootH = " + rootH);
        LogUtil.e("TYF", "giftW = " + giftW);
        LogUtil.e("TYF", "giftH = " + giftH);
        // getLayoutParams must return non-null here, so the ImageView needs params from its layout
        // or parent before this manager is built; the size is written into that existing params
        // object.
        ViewGroup.LayoutParams layoutParams = mTargetView.getLayoutParams();
        layoutParams.width = giftW;
        layoutParams.height = giftH;

        initAnimation();
    }

    private void initAnimation() {
        synchronized (this) {
            if (rootW > 0 && rootH > 0 && giftW > 0 && giftH > 0) {
                if (mIsFirst) {
                    mIsFirst = false;
                    // These are fractions of the parent size that center the gift: with rootW 1080
                    // and giftW 216, midX = 864 / 2160 = 0.4.
                    midX = (rootW - giftW) / (rootW * 2f);
                    midY = (rootH - giftH) / (rootH * 2f);

                    float endX = giftW * 1f / rootW;
                    float endY = giftH * 1f / rootH;
                    // Starting at 1 - 0.2 = 0.8 of the width puts the gift flush with the right
                    // edge. endY1 likewise puts it flush with the bottom, e.g. 1 - 216/1920 =
                    // 0.8875.
                    float startX = 1 - endX;
                    final float endY1 = 1 - endY;
                    int type = TranslateAnimation.RELATIVE_TO_PARENT;
                    // Phase 1: from (startX, 0) to the middle, decelerating over inTime = 500 ms.
                    inAnimation = new TranslateAnimation(type, startX, type, midX, type, 0, type, midY);
                    // Phase 3: from the middle to (0, endY1), accelerating over outTime = 500 ms.
                    outAnimation = new TranslateAnimation(type, midX, type, 0, type, midY, type, endY1);
                    inAnimation.setDuration(inTime);
                    inAnimation.setInterpolator(new DecelerateInterpolator());
                    outAnimation.setDuration(outTime);
                    outAnimation.setInterpolator(new AccelerateInterpolator());

                    // An alpha of 1 to 1 changes nothing visible; it only spaces the two moves by
                    // stayTime = 300 ms, so each gift takes 1300 ms in all.
                    alphaAnimation = new AlphaAnimation(1, 1);
                    alphaAnimation.setDuration(stayTime);

                    inAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Each phase starts the next from its end callback, so the three run
                            // strictly in sequence on the same view.
                            mTargetView.startAnimation(alphaAnimation);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mTargetView.startAnimation(outAnimation);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    outAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Clearing the flag before showFirst lets it take the next queued URL;
                            // with an empty queue nothing more happens.
                            mIsAnimationtion = false;
                            showFirst();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

            }
        }
    }

    /**
     * Relies on inAnimation, which is built only when all four sizes are positive.
     */
    private void startAnimation() {
        mTargetView.startAnimation(inAnimation);
    }

    public void startAnimation(String url) {
        // Null or empty URLs are ignored, and valid ones queue behind any gift already playing.
        if (!TextUtils.isEmpty(url)) {
            mUrls.addLast(url);
            showFirst();
        }
    }

    //展示第一个
    private synchronized void showFirst() {
        // The flag is set before the asynchronous image load, so a second call during loading does
        // not start another gift.
        if (!mIsAnimationtion && mUrls.size() > 0) {
            mIsAnimationtion = true;
            String url = mUrls.removeFirst();
            ImageLoadUtils.showGiftImg(mTargetView.getContext(), url, mTargetView, new ImageLoadUtils.Callback() {
                @Override
                public void callback() {
                    // Runs the three-phase chain for the loaded image.
                    startAnimation();
                }

                @Override
                public void fail() {
                    // A failed load skips to the next queued URL.
                    mIsAnimationtion = false;
                    showFirst();
                }
            });
        }
    }
}
