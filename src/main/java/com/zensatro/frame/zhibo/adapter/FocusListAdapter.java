/*
 * RecyclerView adapter that shows one followed item per row from the caller's own list, stored as
 * given rather than copied. Each row's image, tags, fan count and interest count come from the
 * matching FocusBean.DataBean. Tapping a row opens ZhuBoDetailsActivity with that item's id.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.FocusBean;
import com.zensatro.frame.zhibo.databinding.ItemFocusBinding;
import com.zensatro.frame.zhibo.ui.activity.zhubo.ZhuBoDetailsActivity;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;

import java.util.List;

public class FocusListAdapter extends RecyclerView.Adapter<FocusListAdapter.MyViewHolder> {

    private Context mContext;
    private List<FocusBean.DataBean> mDatas;

    /**
     * 构造对象，传入上下文和数据源
     */
    public FocusListAdapter(Context context, List<FocusBean.DataBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the XML root's layout parameters are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_focus, null);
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
                // The position is read with getLayoutPosition when the row is tapped, not captured
                // at bind time. This keeps the id matched to the row's current place after
                // insertions or removals.
                ZhuBoDetailsActivity.actionStart(mContext, mDatas.get(holder.getLayoutPosition()).getId());
            }
        });
        //图片
        ImageLoadUtils.loadImage(mContext, mDatas.get(position).getPhoto(), holder.binding.personImg);
        //标题
        holder.binding.titleTxt.setText(mDatas.get(position).getTags());
        //粉丝
        holder.binding.fxTxt.setText("粉丝" + mDatas.get(position).getFans());
        //人数
        holder.binding.rsTxt.setText("人数" + mDatas.get(position).getInterest());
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
        ItemFocusBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
