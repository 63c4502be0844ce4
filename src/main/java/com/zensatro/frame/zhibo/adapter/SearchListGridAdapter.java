/*
 * Shows search results in a two-column grid in one of two modes fixed at construction: flag 1
 * binds from the video list, any other value from the anchor list (ZhuBoListBean). In video mode
 * each cell shows cover, theme and a tag built from IsFree and IsLive, and a tap opens either the
 * live login screen or the playback login screen. In anchor mode the tag row is hidden and a tap
 * opens ZhuBoDetailsActivity. Only the list for the current mode is ever read, so the other may be
 * null.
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
import com.zensatro.frame.zhibo.bean.ZhuBoListBean;
import com.zensatro.frame.zhibo.databinding.ItemGridSearchVideoListBinding;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCLiveLoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPlayLoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhubo.ZhuBoDetailsActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.util.List;

/**
 * 搜索
 * Flag = 1 搜索视频列表
 * Flag = 2 搜索主播
 */
public class SearchListGridAdapter extends RecyclerView.Adapter<SearchListGridAdapter.MyViewHolder> {

    private Context mContext;
    private List<SearchListBean.DataBean> mDatas;
    private List<ZhuBoListBean.DataBean> mZhuboDatas;
    /**
     * The default of 1 is always overwritten by the constructor; only the value 1 selects video
     * mode.
     */
    private int mFlag = 1;

    public SearchListGridAdapter(Context context, List<SearchListBean.DataBean> mVideoList,
                                 List<ZhuBoListBean.DataBean> mZhuboList, int flag) {
        mContext = context;
        mDatas = mVideoList;
        mZhuboDatas = mZhuboList;
        mFlag = flag;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_search_video_list, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Video mode: all views in the cell, including the tag row, are set on each bind.
        if (mFlag == 1) {
            holder.binding.tagLl.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, mDatas.get(position).CoverImg, holder.binding.image);
            holder.binding.nameTv.setText(mDatas.get(position).Theme);

            String tag1 = "";
            String tag2 = "";
            // Tag text joins two parts: a non-free live item shows the paid word followed by the
            // live word, while a free replay shows only the replay word.
            if (!mDatas.get(position).IsFree) {
                tag1 = "收费";
            }
            tag2 = mDatas.get(position).IsLive ? "直播" : "回放";
            holder.binding.tagTv.setText(tag1 + tag2);

            // The flag icon shows only for paid items, matching the paid word in the tag.
            holder.binding.flagIv.setVisibility(mDatas.get(position).IsFree ? View.GONE : View.VISIBLE);

            holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // IsLive chooses the screen: live items go to CCLiveLoginActivity with room,
                    // user, cover and kind details, others to CCPlayLoginActivity with the replay
                    // request code. The entry is looked up by layout position at tap time.
                    if (mDatas.get(holder.getLayoutPosition()).IsLive) {
                        //直播
                        CCLiveLoginActivity.actionStart(mContext,
                                mDatas.get(holder.getLayoutPosition()).CCUserId,
                                mDatas.get(holder.getLayoutPosition()).CCRoomId,
                                mDatas.get(holder.getLayoutPosition()).UserName,
                                null, mDatas.get(holder.getLayoutPosition()).Id,
                                mDatas.get(holder.getLayoutPosition()).UserId,
                                mDatas.get(holder.getLayoutPosition()).RoomCode,
                                mDatas.get(holder.getLayoutPosition()).CoverImg,
                                mDatas.get(holder.getLayoutPosition()).Kind,0);
                    } else {
                        //回放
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

        } else {
            // Anchor mode hides the tag row; the cell keeps only image and title.
            holder.binding.tagLl.setVisibility(View.GONE);
            ImageLoadUtils.loadImage(mContext, mZhuboDatas.get(position).ImgPath, holder.binding.image);
            holder.binding.nameTv.setText(mZhuboDatas.get(position).Title);

            holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the anchor detail screen for the entry at the tapped cell's current
                    // position.
                    ZhuBoDetailsActivity.actionStart(mContext, mZhuboDatas.get(holder.getLayoutPosition()).Id);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list of the active mode, matching the list onBindViewHolder
        // reads.
        return mFlag == 1 ? mDatas.size() : mZhuboDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemGridSearchVideoListBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            int width = ToolsUtils.getDisplayWidth(mContext);
            // Same sizing as the other grids: 18 dp off the width, halved, applied to the whole
            // item layout as a square.
            int imgWidth = (width - ToolsUtils.dip2px(mContext, 18)) / 2;
            binding.itemLayout.setLayoutParams(new LinearLayout.LayoutParams(imgWidth, imgWidth));
        }
    }

}
