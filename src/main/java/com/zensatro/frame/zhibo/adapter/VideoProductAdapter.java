/*
 * Lists recorded video items, one row per VideoListBean.DataBean, showing cover, theme, room name,
 * a free/paid label, a paid flag icon, time marker and a popularity count. Tapping any row opens
 * CCPlayLoginActivity with the entry's CC ids, live id, id and user id plus the replay request
 * code. The list is kept by reference, so rows follow its current contents.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.VideoListBean;
import com.zensatro.frame.zhibo.databinding.ItemListVideoProductBinding;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPlayLoginActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;

import java.util.List;

/**
 * 视频产品
 */
public class VideoProductAdapter extends RecyclerView.Adapter<VideoProductAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference; getItemCount reads its size on each call.
     */
    private List<VideoListBean.DataBean> mDatas;

    public VideoProductAdapter(Context context, List<VideoListBean.DataBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_video_product, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Every row opens the replay screen regardless of IsFree; the entry is looked up by the
        // holder's layout position when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CCPlayLoginActivity.actionStart(mContext,
                        mDatas.get(holder.getLayoutPosition()).CCUserId,
                        mDatas.get(holder.getLayoutPosition()).CCRoomId,
                        mDatas.get(holder.getLayoutPosition()).LiveId,
                        mDatas.get(holder.getLayoutPosition()).Id,
                        mDatas.get(holder.getLayoutPosition()).UserId,
                        Constant.RQ_PLAY_BACK);
            }
        });

        ImageLoadUtils.loadImage(mContext, mDatas.get(position).CoverImg, holder.binding.image);
        holder.binding.titleTv.setText(mDatas.get(position).Theme);
        holder.binding.nameTv.setText(mDatas.get(position).RoomName);
        // Free entries show the replay word and paid ones the paid word; the flag icon below uses
        // the same test, visible only for paid entries.
        holder.binding.typeTv.setText(mDatas.get(position).IsFree ? "回放" : "收费");
        holder.binding.flagIv.setVisibility(mDatas.get(position).IsFree ? View.GONE : View.VISIBLE);
        holder.binding.timeTv.setText(mDatas.get(position).TimeMarker);
        // Times is appended to a fixed prefix, so 35 shows as that prefix followed by 35.
        holder.binding.playTv.setText("人气" + mDatas.get(position).Times);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemListVideoProductBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
