/*
 * Binds each history string to item_list_search_history and calls back into the owning
 * SearchActivity on taps. The adapter keeps a direct reference to that activity and reads the
 * string list live.
 */
package com.zensatro.frame.zhibo.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.databinding.ItemListSearchHistoryBinding;
import com.zensatro.frame.zhibo.ui.activity.home.SearchActivity;

import java.util.List;

/**
 * 搜索历史
 * A tap puts the text into the search box and searches again with it.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.MyViewHolder> {

    private SearchActivity mActivity;
    private List<String> mDatas;

    public SearchHistoryAdapter(SearchActivity activity, List<String> mSendList) {
        mActivity = activity;
        mDatas = mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_list_search_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.binding.contentTv.setText(mDatas.get(position));
        // A new listener is set on each bind, replacing the one left from the row's previous
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so the
                // text matches the row even after items shift without a rebind.
                String content = mDatas.get(holder.getLayoutPosition());
                mActivity.getBinding().searchEt.setText(content);
                // The query must be set before refreshData is called, so that the refresh uses the
                // new text.
                mActivity.setmSearch(content);
                mActivity.refreshData();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemListSearchHistoryBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
