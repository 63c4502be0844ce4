/*
 * Builds a horizontal tab strip whose first six rows are fixed titles and whose remaining rows are
 * the room entries handed in. mIndex holds the selected row; onBindViewHolder paints that row with
 * the selected color and underline and all others plain. A tap stores the new index, rebinds every
 * row, then opens a screen chosen by the index: fixed home, two web pages whose URLs come from
 * ShareUtil, or a live list named after the row's title.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.HomeBean;
import com.zensatro.frame.zhibo.databinding.ItemListTableBinding;
import com.zensatro.frame.zhibo.ui.activity.home.WebActivity;
import com.zensatro.frame.zhibo.ui.activity.home.WebHomeActivity;
import com.zensatro.frame.zhibo.ui.activity.home.ZhiboListActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import java.util.ArrayList;
import java.util.List;

public class TableListAdapter extends RecyclerView.Adapter<TableListAdapter.MyViewHolder> {

    private Context mContext;
    private List<HomeBean.DataBean.RoomsBean> mDatas;
    /**
     * Starts at 0, so the first fixed title is highlighted before any tap.
     */
    private int mIndex;
    /**
     * These six titles always occupy positions 0 to 5, ahead of any room entries.
     */
    private String[] mTitleList = {"卓训首页", "课堂", "商城", "热播", "直播", "回放"};


    public TableListAdapter(Context context, List<HomeBean.DataBean.RoomsBean> mSendList) {
        mContext = context;
        // Must run before the addAll below, since it creates mDatas and fills the fixed titles.
        initData();

        // Appended after the six titles, so room i lands at position 6 + i; the passed list itself
        // is not kept.
        mDatas.addAll(mSendList);
    }

    private void initData() {
        mDatas = new ArrayList<>();
        for (int i = 0; i < mTitleList.length; i++) {
            HomeBean.DataBean.RoomsBean bean = new HomeBean.DataBean.RoomsBean();
            bean.Title = mTitleList[i];
            mDatas.add(bean);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_table, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIndex = holder.getLayoutPosition();
                // Rebinds every row so the old selection loses its highlight and the new one gains
                // it; mIndex stays set after the new screen opens.
                notifyDataSetChanged();
                // Positions 0, 1 and 2 open fixed screens; 3 onward, including every appended
                // room, open ZhiboListActivity with the row's title.
                if (mIndex == 0) {
                    WebHomeActivity.actionStart(mContext, 1);
                } else if (mIndex == 1) {
                    // The page URL is read from ShareUtil at tap time under a fixed key, so it
                    // reflects whatever was stored last.
                    WebActivity.actionStart(mContext, "课堂", ShareUtil.getStringValue("spf_class_web_url"));
                } else if (mIndex == 2) {
                    WebActivity.actionStart(mContext, "商城", ShareUtil.getStringValue("spf_shop_web_url"));
                } else {
                    ZhiboListActivity.actionStart(mContext, mDatas.get(holder.getLayoutPosition()).Title);
                }
            }
        });

        holder.binding.titleTv.setText(mDatas.get(position).Title);

        // Both color and underline visibility are set in each branch so a recycled holder never
        // keeps another row's state.
        if (position == mIndex) {
            holder.binding.titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.tabSelectedTextColor));
            holder.binding.titleLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.tabTextColor));
            holder.binding.titleLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemListTableBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
