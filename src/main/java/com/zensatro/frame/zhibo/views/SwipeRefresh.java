package com.zensatro.frame.zhibo.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 下拉刷新基类: the support SwipeRefreshLayout with a Mode saying from which end a refresh may be
 * pulled. Pull-up itself is added by SwipeRefreshLayout.
 */
public class SwipeRefresh extends android.support.v4.widget.SwipeRefreshLayout {
    private Mode mMode = Mode.PULL_FROM_START;

    public SwipeRefresh(Context context) {
        super(context);
    }

    public SwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    /**
     * Reporting the list as scrollable upward keeps the pull-down from starting when the mode
     * does not allow it.
     */
    @Override
    public boolean canChildScrollUp() {
        if (mMode == Mode.PULL_FROM_END || mMode == Mode.DISABLED) {
            return true;
        }
        return super.canChildScrollUp();
    }

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    /**
     * 下拉刷新回调
     */
    public interface OnRefreshListener extends android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    }
}
