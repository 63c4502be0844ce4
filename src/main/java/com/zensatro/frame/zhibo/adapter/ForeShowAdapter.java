/*
 * Lists a room's trailers in a RecyclerView, binding each TrailersBean's cover image, theme and
 * start time into a row. Tapping a row opens ForeShowDetailsActivity with that item's Id. The
 * constructor keeps the caller's list itself, so getItemCount and each bind read that list
 * directly.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.RoomDetailsBean;
import com.zensatro.frame.zhibo.databinding.ItemListForeShowBinding;
import com.zensatro.frame.zhibo.ui.activity.home.ForeShowDetailsActivity;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;

import java.util.List;

public class ForeShowAdapter extends RecyclerView.Adapter<ForeShowAdapter.MyViewHolder> {

    private Context mContext;
    private List<RoomDetailsBean.DataBean.TrailersBean> mDatas;

    /**
     * 构造对象，传入上下文和数据源
     */
    public ForeShowAdapter(Context context, List<RoomDetailsBean.DataBean.TrailersBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent, as the other adapters do, means the row root's XML layout
        // parameters are not resolved against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_fore_show, null);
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
                // Looks up the item by getLayoutPosition at click time, so a tap uses the row's
                // current position even if the list shifted after binding.
                ForeShowDetailsActivity.actionStart(mContext,mDatas.get(holder.getLayoutPosition()).Id);
            }
        });
        //图片
        ImageLoadUtils.loadImage(mContext, mDatas.get(position).CoverImg, holder.binding.image);
        //标题
        holder.binding.titleTv.setText(mDatas.get(position).Theme);
        //时间
        holder.binding.timeTv.setText("开播时间: "+mDatas.get(position).TimeMarker);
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
        ItemListForeShowBinding binding;
        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
