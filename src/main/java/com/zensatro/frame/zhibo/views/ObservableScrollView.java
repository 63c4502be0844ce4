/*
 * ScrollView that passes each scroll position change to one optional listener, together with
 * itself, so one listener can serve several views.
 */
package com.zensatro.frame.zhibo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滑动的ScrollView
 */
public class ObservableScrollView extends ScrollView {
    private ScrollViewListener mScrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mScrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Calling super first leaves the base ScrollView's own handling unchanged before the
        // listener sees the new offsets.
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * x and y are the new scroll offsets in px; oldx and oldy are the previous ones.
     */
    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView observableScrollView, int x, int y, int oldx, int oldy);
    }
}
