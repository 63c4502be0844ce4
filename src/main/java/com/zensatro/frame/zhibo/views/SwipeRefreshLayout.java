/*
 * Adds pull-up loading to the mode-aware SwipeRefresh by watching raw touches in
 * dispatchTouchEvent instead of intercepting them, so the list and the pull-down gesture still get
 * every event. The down position is kept, and on release the drag distance, the mode, both refresh
 * states and whether the list can still scroll down decide whether the listener is called.
 */
package com.zensatro.frame.zhibo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 上拉加载、下拉刷新布局
 * A pull-up is an upward drag released while the list cannot scroll further down; it is reported
 * once until setPullUpRefreshing(false).
 */
public class SwipeRefreshLayout extends SwipeRefresh {
    private OnPullUpRefreshListener mOnPullUpRefreshListener;
    private boolean mPullUpRefreshing;
    private int mTouchSlop;
    private float mDownY;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPullUpRefreshListener(OnPullUpRefreshListener listener) {
        mOnPullUpRefreshListener = listener;
    }

    public void setPullUpRefreshing(boolean refreshing) {
        mPullUpRefreshing = refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // The finger must have moved up by more than the touch slop: with a slop of 8 px,
                // down at y 900 and up at y 880 gives 20 > 8. A running pull-down refresh, or a
                // mode without the end side, blocks it.
                if (mOnPullUpRefreshListener != null && !mPullUpRefreshing && !isRefreshing()
                        && (getMode() == Mode.PULL_FROM_END || getMode() == Mode.BOTH)
                        && mDownY - ev.getY() > mTouchSlop && !canContentScrollDown()) {
                    // Set before the callback, so a release that comes while loading is ignored,
                    // and a listener that clears the flag at once still takes effect.
                    mPullUpRefreshing = true;
                    mOnPullUpRefreshListener.onPullUpRefresh();
                }
                break;
        }
        // Every event still goes on to the base class, so this override only observes.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Child 0 is the support layout's spinner, added in its constructor; the list is the next one.
     */
    private boolean canContentScrollDown() {
        // With no list child this reports not scrollable, which lets a pull-up fire.
        View content = getChildCount() > 1 ? getChildAt(1) : null;
        return content != null && content.canScrollVertically(1);
    }

    /**
     * 上拉加载回调
     */
    public interface OnPullUpRefreshListener {
        void onPullUpRefresh();
    }
}
