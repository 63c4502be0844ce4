/*
 * Lists gift records in a RecyclerView, one row per GiftListBean.DataBean, showing the sender's
 * avatar, name and time, a gift line and the coin total. The gift line joins ProductName, a
 * literal x and Quanty, so "Rose" with 3 shows "Rosex3". The constructor keeps the caller's list
 * itself, and each bind reads the item at the given position.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.GiftListBean;
import com.zensatro.frame.zhibo.databinding.ItemGiftListBinding;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;

import java.util.List;

public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.MyViewHolder> {

    private Context mContext;
    private List<GiftListBean.DataBean> mDatas;

    /**
     * 构造对象，传入上下文和数据源
     */
    public GiftListAdapter(Context context, List<GiftListBean.DataBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's XML layout parameters are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gift_list, null);
        return new MyViewHolder(view);
    }

    /**
     * 数据的绑定显示
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //头像
        ImageLoadUtils.loadImage(mContext, mDatas.get(position).ImgPath, holder.binding.ivHead);
        //昵称
        holder.binding.nameTv.setText(mDatas.get(position).UserName);
        //时间
        holder.binding.timeTv.setText(mDatas.get(position).CreateTime);
        //礼物详情
        holder.binding.contentTv.setText(mDatas.get(position).ProductName+"x"+mDatas.get(position).Quanty);
        //花费
        holder.binding.priceTv.setText("金币:"+mDatas.get(position).Total);
    }

    /**
     * 总条数
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 自定义ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemGiftListBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
