/*
 * Splits a flat gift list into pager pages of eight. Each page is a four-column RecyclerView
 * driven by its own GiftAdapter over a subList view of the shared list. The pager keeps the last
 * selected item in mSelect, which every page's click callback updates and which is handed to pages
 * created afterwards. It also forwards each click to its own OnItemClick listener.
 */
package com.zensatro.frame.zhibo.gift;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.R;

import java.util.List;

/**
 * 功能： 礼物列表包含多个礼物Adapter
 */

class GiftListAdapter<T> extends PagerAdapter {
    private final List<T> mList;
    private final Context mContext;
    T mSelect;
    GiftAdapter.OnItemClick<T> mOnItemClick;

    public GiftListAdapter(Context context, List<T> list, T select) {
        mContext = context;
        mList = list;
        mSelect = select;
    }

    @Override
    public int getCount() {
        if (mList == null) {
            return 0;
        } else {
            int size = mList.size();
            // Pages round up: 17 items give 2 full pages plus 1, so 3.
            int count = size / 8;
            if (size % 8 > 0) {
                count++;
            }
            return count;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View child = View.inflate(mContext, R.layout.item_gift_list1, null);
        RecyclerView recyclerView = child.findViewById(R.id.rv_content);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(new GiftItemDecoraton());
        // For 17 items, page 2 covers begin 16 and end 24, which is clamped to 17, so it holds one
        // item.
        int begin = position * 8;
        int end = (position + 1) * 8;

        if (end > mList.size()) {
            end = mList.size();
        }
        // subList is a view over mList, so mList must not change structurally while pages are
        // shown.
        List<T> data = mList.subList(begin, end);
        GiftAdapter giftAdapter = new GiftAdapter<T>(mContext, data, mSelect);

        giftAdapter.setOnItemClick(new GiftAdapter.OnItemClick<T>() {
            @Override
            public void onItemClick(int positoin, T t) {
                // A deselect passes null, which clears the pager's selection too.
                mSelect = t;
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(positoin, t);
                }
            }
        });
        recyclerView.setAdapter(giftAdapter);
        container.addView(child);
        return child;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setOnItemClick(GiftAdapter.OnItemClick<T> onItemClick) {
        mOnItemClick = onItemClick;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, which is how
        // existing pages pick up the current mSelect.
        return POSITION_NONE;
    }
}
