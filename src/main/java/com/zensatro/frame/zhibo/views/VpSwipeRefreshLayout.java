/*
 * Tunes the support SwipeRefreshLayout's touch interception so that a horizontal pager inside it
 * keeps horizontal drags. Each gesture starts with a new start point and a cleared flag. Once a
 * move goes past the touch slop mostly sideways, the rest of that gesture is never intercepted,
 * while other moves go to the base refresh logic.
 */
package com.zensatro.frame.zhibo.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 嵌套ViewPager（轮播图）的下拉刷新布局: a drag that turns out horizontal is left to the pager.
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mPagerDragging;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mPagerDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the pager has the gesture, later moves are not measured again, so drifting
                // vertically during a swipe cannot start a refresh.
                if (mPagerDragging) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // With a slop of 8: dx 20 and dy 5 hand the gesture to the pager; dx 6 and dy 2
                // stay under the slop, and the base class decides.
                if (dx > mTouchSlop && dx > dy) {
                    mPagerDragging = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPagerDragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
