package com.zensatro.frame.zhibo.gift;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zensatro.frame.zhibo.utils.ScreenUtil;

/**
 * 功能：礼物格子的分割线
 * 1 dp gaps left of and above every cell, plus one right of the last column. This matches the
 * cell width GiftAdapter computes from the screen width minus (columns + 1) lines.
 */

class GiftItemDecoraton extends RecyclerView.ItemDecoration {

    private final int mLineW = ScreenUtil.dp2px(1);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int span = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        outRect.set(mLineW, mLineW, position % span == span - 1 ? mLineW : 0, 0);
    }
}
