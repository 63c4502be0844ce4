/*
 * ScrollView that calls one optional listener whenever the scroll position reaches the end of its
 * content.
 */
package com.zensatro.frame.zhibo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滑动到底部时回调的ScrollView
 */
public class LoadScrollView extends ScrollView {
    private onScrollBottomListener mOnScrollBottomListener;

    public LoadScrollView(Context context) {
        super(context);
    }

    public LoadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollBottomListener(onScrollBottomListener listener) {
        mOnScrollBottomListener = listener;
    }

    /**
     * onBottom is called on every scroll change that ends with the bottom of the content in view.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Bottom means the scroll offset plus the view height covers the first child's measured
        // height: with a 2000 px child in an 800 px tall view, onBottom fires from t = 1200. With
        // no child nothing fires.
        if (mOnScrollBottomListener != null && getChildCount() > 0
                && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            mOnScrollBottomListener.onBottom();
        }
    }

    public interface onScrollBottomListener {
        void onBottom();
    }
}
