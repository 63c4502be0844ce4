package com.zensatro.frame.zhibo.gift;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.util.List;

/**
 * 功能：礼物选择面板
 * A bottom panel with the gifts in pages of eight, the remaining gold, a recharge link and a send
 * button. The chosen gift goes to Callback.send; the caller does the rewarding and then reports
 * the new gold with setGold.
 */

public class GiftListManager<T> {

    private final Context mContext;
    private final List<T> mList;
    private Callback<T> mCallback;
    private PopupWindow mPopupWindow;
    private GiftListAdapter<T> mAdapter;
    private TextView mGoldTv;
    private T mSelect;
    private int mGold;

    /**
     * The context must be an Activity: the gift pages measure the screen through it.
     */
    public GiftListManager(Context context, List<T> list) {
        mContext = context;
        mList = list;
        String gold = ShareUtil.getStringValue("spf_coins", "0");
        mGold = TextUtils.isEmpty(gold) ? 0 : (int) Double.parseDouble(gold);
    }

    public void setCallback(Callback<T> callback) {
        mCallback = callback;
    }

    /**
     * Drops the callback and closes the panel, so nothing reaches a finished activity.
     */
    public void removeCallback() {
        mCallback = null;
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public void setGold(int gold) {
        mGold = gold;
        if (mGoldTv != null) {
            mGoldTv.setText("余额: " + mGold + "金币");
        }
    }

    public void show() {
        if (mPopupWindow == null) {
            initPopupWindow();
        }
        setGold(mGold);
        mPopupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_gift_list, null);
        ViewPager viewPager = contentView.findViewById(R.id.gift_vp);
        mGoldTv = contentView.findViewById(R.id.gold_tv);
        mAdapter = new GiftListAdapter<>(mContext, mList, null);
        mAdapter.setOnItemClick(new GiftAdapter.OnItemClick<T>() {
            @Override
            public void onItemClick(int positoin, T t) {
                mSelect = t;
                // Each page keeps its own highlight, so all pages are rebuilt to move it.
                mAdapter.notifyDataSetChanged();
            }
        });
        viewPager.setAdapter(mAdapter);

        contentView.findViewById(R.id.recharge_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                if (mCallback != null) {
                    mCallback.toRecharge();
                }
            }
        });
        contentView.findViewById(R.id.send_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelect == null) {
                    ToastUtils.toast("请选择礼物");
                } else if (mCallback != null) {
                    mCallback.send(mSelect);
                }
            }
        });

        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);
    }

    public interface Callback<T> {
        void send(T t);

        void toRecharge();
    }
}
