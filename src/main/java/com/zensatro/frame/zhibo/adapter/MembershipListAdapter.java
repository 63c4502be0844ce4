/*
 * Lists membership props that can be bought, filling each row with picture, description, name and
 * price from a PropsDataBean. Tapping a row's get-member area starts PaymentActivity for that
 * prop. The list passed to the constructor is kept by reference and read on every bind and count.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.GetPropsBean;
import com.zensatro.frame.zhibo.databinding.ItemListMembershipBinding;
import com.zensatro.frame.zhibo.ui.activity.my.PaymentActivity;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;

import java.util.ArrayList;

public class MembershipListAdapter extends RecyclerView.Adapter<MembershipListAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<GetPropsBean.PropsDataBean> mList;

    public MembershipListAdapter(Context context,  ArrayList<GetPropsBean.PropsDataBean> sendList) {
        this.mContext = context;
        this.mList = sendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_membership,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The item is captured as a final local, so the click listener below pays for the item
        // that was bound, not the one at the holder's current position.
        final GetPropsBean.PropsDataBean propsData = mList.get(position);
        ImageLoadUtils.loadImage(mContext,propsData.getPicture(), holder.binding.membershipIv);
        holder.binding.descriptionTv.setText(propsData.getDescription());
        holder.binding.membershipNameTv.setText(propsData.getPropsName());
        // Prefixes the currency sign to the price, so a price of 30 shows as the sign followed by
        // 30.
        holder.binding.membershipPriceTv.setText("\u00a5" + propsData.getPrice());
        holder.binding.getMemberLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the price, the prop id and the server path for this purchase to the
                // payment screen.
                PaymentActivity.actionStart(mContext,propsData.getPrice(),propsData.getId(), "common/ZhiBoApi/AuthorVip");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemListMembershipBinding binding;
        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
