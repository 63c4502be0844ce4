/*
 * Shows a ranking list: each row gets its 1-based rank from its position, plus the head image,
 * user name and coin value of the RankListBean entry at that position. Rows come straight from the
 * list given to the constructor, so its order is the rank order.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.RankListBean;
import com.zensatro.frame.zhibo.databinding.ItemListRankBinding;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;

import java.util.List;

/**
 * 排行榜
 */
public class RankingListAdapter extends RecyclerView.Adapter<RankingListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference; its order decides the ranks shown.
     */
    private List<RankListBean.DataBean> mDatas;

    public RankingListAdapter(Context context, List<RankListBean.DataBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_rank, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Position 0 shows "1", position 4 shows "5". The concatenation with "" turns the int into
        // text, since setText(int) would treat the number as a string resource id.
        holder.binding.numberTv.setText(position+1+"");
        ImageLoadUtils.loadHeadImage(mContext, mDatas.get(position).ImgPath, holder.binding.ivHead);
        holder.binding.nameTv.setText(mDatas.get(position).UserName);
        // Coins is appended after a fixed label, so a value of 120 shows as the label followed by
        // 120.
        holder.binding.valueTv.setText("守护值: " + mDatas.get(position).Coins);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemListRankBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
