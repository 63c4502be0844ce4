/*
 * Shows the user's own videos as a two-column grid of square cells built from MyVideoBean.DataBean
 * items, each with cover, room name, time marker, viewer count and theme. Tapping a live item
 * reopens it in VideoLiveActivity with Constant.RQ_CONTINUE_ZHIBO. Any other item opens playback
 * through CCPlayLoginActivity with Constant.RQ_PLAY_BACK.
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
import com.zensatro.frame.zhibo.bean.MyVideoBean;
import com.zensatro.frame.zhibo.databinding.ItemMyVideoBinding;
import com.zensatro.frame.zhibo.ui.activity.my.MyVideoActivity;
import com.zensatro.frame.zhibo.ui.activity.my.VideoLiveActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPlayLoginActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.util.List;

public class MyVideoGridAdapter extends RecyclerView.Adapter<MyVideoGridAdapter.MyViewHolder> {
    private Context mContext;
    private List<MyVideoBean.DataBean> mDatas;

    public MyVideoGridAdapter(Context context, List<MyVideoBean.DataBean> mSendList) {
        this.mContext = context;
        this.mDatas=mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_video,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at tap time, so the id and CC fields come from the row's
                // current item.
                if (mDatas.get(holder.getLayoutPosition()).isIsLive()){
                    // The context is cast to MyVideoActivity, so this adapter must be created with
                    // that activity as its context, or a tap on a live item throws
                    // ClassCastException.
                    VideoLiveActivity.actionStart((MyVideoActivity) mContext,mDatas.get(holder.getLayoutPosition()).getId(), Constant.RQ_CONTINUE_ZHIBO);
                } else {
                    CCPlayLoginActivity.actionStart(mContext,mDatas.get(holder.getLayoutPosition()).CCUserId,mDatas.get(holder.getLayoutPosition()).CCRoomId,mDatas.get(holder.getLayoutPosition()).LiveId,mDatas.get(holder.getLayoutPosition()).getId(),mDatas.get(holder.getLayoutPosition()).UserId,Constant.RQ_PLAY_BACK);
                }
            }
        });
        ImageLoadUtils.loadImage(mContext,mDatas.get(position).getCoverImg(), holder.binding.videoImage);
        holder.binding.videoName.setText(mDatas.get(position).getRoomName());
        holder.binding.videoTime.setText(mDatas.get(position).getTimeMarker());
        // Appends a fixed suffix to the count, so 250 shows as 250 followed by that suffix.
        holder.binding.videoPl.setText(mDatas.get(position).getTimes() + "人");
        holder.binding.videoTheme.setText(mDatas.get(position).getTheme());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemMyVideoBinding binding;
        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            int width = ToolsUtils.getDisplayWidth(mContext);
            // Splits the display width into two square cells after subtracting the pixel value
            // ToolsUtils.dip2px gives for 18. With a 1080-pixel display and a result of 54, each
            // cell is (1080 - 54) / 2 = 513 pixels wide and high.
            int imgWidth = (width - ToolsUtils.dip2px(mContext,18)) / 2;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth,imgWidth);
            binding.itemVideoLayout.setLayoutParams(params);
        }
    }
}
