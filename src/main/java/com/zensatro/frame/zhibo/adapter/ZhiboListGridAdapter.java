/*
 * Shows search results as square grid cells, two per row, each with a cover, theme, type label and
 * paid flag icon. It shows no room name and no view count. A tap checks IsLive at that moment:
 * live entries open CCLiveLoginActivity, and all others open CCPlayLoginActivity with
 * RQ_PLAY_BACK. The list is held by reference, so the caller must notify the adapter after
 * changing it. Each holder's cell size is worked out once from the display width.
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
import com.zensatro.frame.zhibo.bean.SearchListBean;
import com.zensatro.frame.zhibo.databinding.ItemGridZhiboListBinding;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCLiveLoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPlayLoginActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.util.List;

public class ZhiboListGridAdapter extends RecyclerView.Adapter<ZhiboListGridAdapter.MyViewHolder> {

    private Context mContext;
    private List<SearchListBean.DataBean> mDatas;

    public ZhiboListGridAdapter(Context context, List<SearchListBean.DataBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null parent means the XML root's layout params are ignored, which is why
        // MyViewHolder sets explicit ones.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_zhibo_list, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ImageLoadUtils.loadImage(mContext, mDatas.get(position).CoverImg, holder.binding.image);
        holder.binding.nameTv.setText(mDatas.get(position).Theme);
        // The paid prefix is empty for free entries. A free replay therefore shows only the replay
        // word, and a paid live entry shows the prefix followed by the live word.
        String tag1 = mDatas.get(position).IsFree ? "" : "收费";
        String tag2 = mDatas.get(position).IsLive ? "直播" : "回放";
        holder.binding.tagTv.setText(tag1 + tag2);
        holder.binding.flagIv.setVisibility(mDatas.get(position).IsFree ? View.GONE : View.VISIBLE);


        holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time rather than the captured position, which
                // may be stale after the list changes without a rebind.
                if (mDatas.get(holder.getLayoutPosition()).IsLive){
                    // Positional arguments: CC user id, CC room id, user name, null, Id, UserId,
                    // RoomCode, CoverImg, Kind, then 0.
                    CCLiveLoginActivity.actionStart(mContext,
                            mDatas.get(holder.getLayoutPosition()).CCUserId,
                            mDatas.get(holder.getLayoutPosition()).CCRoomId,
                            mDatas.get(holder.getLayoutPosition()).UserName,null,
                            mDatas.get(holder.getLayoutPosition()).Id,
                            mDatas.get(holder.getLayoutPosition()).UserId,
                            mDatas.get(holder.getLayoutPosition()).RoomCode,
                            mDatas.get(holder.getLayoutPosition()).CoverImg,
                            mDatas.get(holder.getLayoutPosition()).Kind,
                            0);
                }
                else{
                    // Replays pass CC user and room ids, LiveId, Id and UserId, followed by
                    // RQ_PLAY_BACK.
                    CCPlayLoginActivity.actionStart(mContext,
                            mDatas.get(holder.getLayoutPosition()).CCUserId,
                            mDatas.get(holder.getLayoutPosition()).CCRoomId,
                            mDatas.get(holder.getLayoutPosition()).LiveId,
                            mDatas.get(holder.getLayoutPosition()).Id,
                            mDatas.get(holder.getLayoutPosition()).UserId,
                            Constant.RQ_PLAY_BACK);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemGridZhiboListBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // For example, a width of 720 and a margin of 36 give (720 - 36) / 2 = 342 for both
            // sides.
            int width = ToolsUtils.getDisplayWidth(mContext);
            // square item, two per row
            final int imgWidth = (width - ToolsUtils.dip2px(mContext, 18)) / 2;
            binding.itemLayout.setLayoutParams(new LinearLayout.LayoutParams(imgWidth, imgWidth));
        }

    }
}
