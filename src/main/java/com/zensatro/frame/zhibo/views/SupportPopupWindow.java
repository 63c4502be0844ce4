package com.zensatro.frame.zhibo.views;

import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow used for the full-screen pop-ups (pay keyboard, share, gift pay); it adds nothing
 * to PopupWindow.
 */
public class SupportPopupWindow extends PopupWindow {

    public SupportPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
