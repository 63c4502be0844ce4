/*
 * Shows CashDetailDataBean records in a RecyclerView through the item_list_detail binding. Each
 * holder binds its row view once, when it is created. onBindViewHolder then copies the bean's
 * fields into the bound TextViews.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.CashDetailDataBean;
import com.zensatro.frame.zhibo.databinding.ItemListDetailBinding;

import java.util.ArrayList;

/**
 * 提现/充值明细
 * One row per record: title, amount, time and state. The caller's list is kept by reference.
 */
public class DetailListAdapter extends RecyclerView.Adapter<DetailListAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<CashDetailDataBean> mDatas;

    public DetailListAdapter(Context context, ArrayList<CashDetailDataBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CashDetailDataBean bean = mDatas.get(position);
        holder.binding.titleTv.setText(bean.getTitle());
        // Amount is a double, so concatenation prints Java's default form: 12.5 shows as 12.5 and
        // 10 shows as 10.0.
        holder.binding.amountTv.setText(bean.getAmount() + "");
        holder.binding.timeTv.setText(bean.getCreateTime());
        holder.binding.stateTv.setText(bean.getState());
    }

    @Override
    public int getItemCount() {
        // The list is read live and must not be null; after changing it, the caller must notify
        // the adapter.
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemListDetailBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind ties a binding to this row view once, so every later rebind
            // reuses it without looking up views.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
