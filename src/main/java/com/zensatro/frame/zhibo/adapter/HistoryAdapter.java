/*
 * Shows a list of past room videos, each row filled from one VideosBean with cover image, room
 * name, a free-or-paid label, time marker and viewer count. RecyclerView inflates and binds a row
 * in onCreateViewHolder and fills it in onBindViewHolder from the shared list. A tap opens either
 * the live-entry or the playback-entry activity, depending on the item's IsLive flag.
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
import com.zensatro.frame.zhibo.databinding.ItemListHistoryBinding;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCLiveLoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPlayLoginActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list itself, not a copy, so the caller may change it and then notify the
     * adapter; it must not be null, since getItemCount reads its size.
     */
    private List<RoomDetailsBean.DataBean.VideosBean> mDatas;

    public HistoryAdapter(Context context, List<RoomDetailsBean.DataBean.VideosBean> mSendList) {
        this.mContext = context;
        this.mDatas=mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_history,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at tap time rather than the bound position, so the
                // right item is used even if rows moved after binding.
                if(mDatas.get(holder.getLayoutPosition()).IsLive){
                    // Live items go to the live-entry screen; here the null and the trailing 0 are
                    // always passed as they stand.
                    CCLiveLoginActivity.actionStart(mContext,mDatas.get(holder.getLayoutPosition()).CCUserId,mDatas.get(holder.getLayoutPosition()).CCRoomId,mDatas.get(holder.getLayoutPosition()).UserName,null,mDatas.get(holder.getLayoutPosition()).Id,mDatas.get(holder.getLayoutPosition()).UserId,mDatas.get(holder.getLayoutPosition()).RoomCode,mDatas.get(holder.getLayoutPosition()).CoverImg,mDatas.get(holder.getLayoutPosition()).Kind,0);
                } else {
                    // Items that are not live open playback, with Constant.RQ_PLAY_BACK as the
                    // last argument.
                    CCPlayLoginActivity.actionStart(mContext,mDatas.get(holder.getLayoutPosition()).CCUserId,mDatas.get(holder.getLayoutPosition()).CCRoomId,mDatas.get(holder.getLayoutPosition()).LiveId,mDatas.get(holder.getLayoutPosition()).Id,mDatas.get(holder.getLayoutPosition()).UserId,Constant.RQ_PLAY_BACK);
                }
            }
        });
        ImageLoadUtils.loadImage(mContext,mDatas.get(position).CoverImg, holder.binding.image);
        holder.binding.nameTv.setText(mDatas.get(position).RoomName);
        // IsFree drives two views together: it picks one of two labels here and hides the flag
        // icon on the next line, so a free item shows no flag and a paid one does.
        holder.binding.typeTv.setText(mDatas.get(position).IsFree ? "回放" : "回放收费");
        holder.binding.flagIv.setVisibility(mDatas.get(position).IsFree ? View.GONE : View.VISIBLE);
        holder.binding.timeTv.setText(mDatas.get(position).TimeMarker);
        holder.binding.peopleTv.setText(mDatas.get(position).Times + "人");
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemListHistoryBinding binding;
        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
