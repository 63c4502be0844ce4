package com.zensatro.frame.zhibo.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * 带动画的弹窗基类
 * A full-screen dimmed window with the subclass's content in the centre. The content fades and
 * scales in on show and out on dismiss; the window closes when the exit animation ends.
 */
public abstract class BasePopupWindow {
    private static final long ANIM_DURATION = 200;

    protected Context mContext;
    private FrameLayout mRoot;
    private View mContentView;
    private Window mWindow;
    private boolean mOutsideCancel;
    private boolean mBackPressedCancel;
    private boolean mDismissing;

    public BasePopupWindow(Context context) {
        mContext = context;
        mRoot = new FrameLayout(context);
        mRoot.setBackgroundColor(Color.parseColor("#80000000"));
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOutsideCancel) {
                    dismiss(null);
                }
            }
        });
        mWindow = new Window(mRoot);
    }

    /**
     * Puts the popup's content in the centre, width in px; touches on it do not count as outside.
     */
    protected void setContentView(View view, int width) {
        mContentView = view;
        mContentView.setClickable(true);
        mRoot.addView(view, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * 点击外部是否关闭
     */
    public void setOutsideCancel(boolean outsideCancel) {
        mOutsideCancel = outsideCancel;
    }

    /**
     * 返回键是否关闭
     */
    public void setBackPressedCancel(boolean backPressedCancel) {
        mBackPressedCancel = backPressedCancel;
    }

    /**
     * Shows over the window that holds anchor; does nothing if already showing.
     */
    public void show(View anchor) {
        if (mWindow.isShowing()) {
            return;
        }
        mDismissing = false;
        mWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        mRoot.setAlpha(0f);
        mRoot.animate().alpha(1f).setDuration(ANIM_DURATION).start();
        mContentView.setScaleX(0.8f);
        mContentView.setScaleY(0.8f);
        mContentView.animate().scaleX(1f).scaleY(1f).setDuration(ANIM_DURATION).start();
    }

    /**
     * Plays the exit animation, then closes. listener may be null.
     */
    public void dismiss(final OnDismissStatusListener listener) {
        if (!mWindow.isShowing() || mDismissing) {
            return;
        }
        mDismissing = true;
        if (listener != null) {
            listener.onDismissStart();
        }
        mContentView.animate().scaleX(0.8f).scaleY(0.8f).setDuration(ANIM_DURATION).start();
        mRoot.animate().alpha(0f).setDuration(ANIM_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                mWindow.close();
                mDismissing = false;
                if (listener != null) {
                    listener.onDismissEnd();
                }
            }
        }).start();
    }

    /**
     * Closes at once, without animation or callbacks; for onDestroy.
     */
    public void release() {
        mRoot.animate().cancel();
        mContentView.animate().cancel();
        if (mWindow.isShowing()) {
            mWindow.close();
        }
        mDismissing = false;
    }

    public interface OnDismissStatusListener {
        void onDismissStart();

        void onDismissEnd();
    }

    /**
     * The back key makes PopupWindow call dismiss(); that is routed to the animated dismiss, or
     * ignored when back is not allowed to close the popup.
     */
    private class Window extends PopupWindow {
        Window(View contentView) {
            super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        @Override
        public void dismiss() {
            if (mBackPressedCancel) {
                BasePopupWindow.this.dismiss(null);
            }
        }

        void close() {
            super.dismiss();
        }
    }
}
