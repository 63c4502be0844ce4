/*
 * Shows replay entries as square grid cells in a RecyclerView, two per row, and reports a tapped
 * entry through an optional listener. The adapter keeps the caller's list by reference, so the
 * caller must notify the adapter whenever it changes that list. Each holder sizes its cell once,
 * when it is created, from the display width. Binding then fills in the room name, cover, a
 * free-or-paid label with a matching flag icon, the time marker and the view count.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.VideoListBean;
import com.zensatro.frame.zhibo.databinding.ItemGridVideoPlayBinding;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.util.List;

public class VideobackGridAdapter extends RecyclerView.Adapter<VideobackGridAdapter.MyViewHolder> {

    /**
     * Null until setMyOnItenClickListener is called; taps made before then do nothing.
     */
    private MyOnItenClickListener myOnItenClickListener;

    private Context mContext;
    private List<VideoListBean.DataBean> mDatas;

    public VideobackGridAdapter(Context context, List<VideoListBean.DataBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params of the item XML's root, so
        // MyViewHolder sets its own.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_video_play, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.binding.nameTv.setText(mDatas.get(position).RoomName);
        ImageLoadUtils.loadImage(mContext, mDatas.get(position).CoverImg, holder.binding.image);
        holder.binding.typeTv.setText(mDatas.get(position).IsFree ? "回放" : "收费回放");
        holder.binding.flagIv.setVisibility(mDatas.get(position).IsFree ? View.GONE : View.VISIBLE);
        holder.binding.timeTv.setText(mDatas.get(position).TimeMarker);
        holder.binding.playTv.setText("人气" + mDatas.get(position).Times);

        // At tap time the item is looked up again with getLayoutPosition, because the bound
        // position can be out of date after items are inserted or removed without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myOnItenClickListener != null)
                    myOnItenClickListener.onItemClick(mDatas.get(holder.getLayoutPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemGridVideoPlayBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // If the width is 1080 and the margin converts to 54, each side is (1080 - 54) / 2 =
            // 513; integer division drops any odd remainder.
            int width = ToolsUtils.getDisplayWidth(mContext);
            // square item, two per row
            final int imgWidth = (width - ToolsUtils.dip2px(mContext, 18)) / 2;
            binding.itemLayout.setLayoutParams(new LinearLayout.LayoutParams(imgWidth, imgWidth));
        }

    }

    public interface MyOnItenClickListener {
        void onItemClick(VideoListBean.DataBean dataBean);
    }

    public void setMyOnItenClickListener(MyOnItenClickListener myOnItenClickListener) {
        this.myOnItenClickListener = myOnItenClickListener;
    }
}
