/*
 * Shows a host's replay videos as square cells, two per row. Binding fills in the room name,
 * theme, cover, a replay label with a paid flag icon, the time marker and the view count. Every
 * tap opens CCPlayLoginActivity with the item's CC user and room ids, LiveId, Id and UserId plus
 * RQ_PLAY_BACK, without checking any live flag. The list is the caller's, held by reference.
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
import com.zensatro.frame.zhibo.bean.ZhuBoDetailsBean;
import com.zensatro.frame.zhibo.databinding.ItemGridZhuboVideoBinding;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPlayLoginActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.util.List;

public class ZhuboVideoGridAdapter extends RecyclerView.Adapter<ZhuboVideoGridAdapter.MyViewHolder> {

    private Context mContext;
    private List<ZhuBoDetailsBean.DataBean.VideosBean> mDatas;

    public ZhuboVideoGridAdapter(Context context, List<ZhuBoDetailsBean.DataBean.VideosBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the XML root's layout params are dropped and
        // MyViewHolder sets them.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_zhubo_video, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.binding.nameTv.setText(mDatas.get(position).RoomName);
        holder.binding.themeTv.setText(mDatas.get(position).Theme);
        ImageLoadUtils.loadImage(mContext, mDatas.get(position).CoverImg, holder.binding.image);
        // Free entries show the replay word alone. Paid ones add the paid word after it, which is
        // the reverse order of the label in VideobackGridAdapter.
        holder.binding.typeTv.setText(mDatas.get(position).IsFree ? "回放" : "回放收费");
        holder.binding.flagIv.setVisibility(mDatas.get(position).IsFree ? View.GONE : View.VISIBLE);
        holder.binding.timeTv.setText(mDatas.get(position).TimeMarker);
        // Times is joined to the prefix as text; for example, 25 gives the prefix followed by
        // "25".
        holder.binding.playTv.setText("人气" + mDatas.get(position).Times);

        // The entry is found again with getLayoutPosition when tapped, because the bound position
        // can be stale after insertions or removals.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CCPlayLoginActivity.actionStart(mContext,
                        mDatas.get(holder.getLayoutPosition()).CCUserId,
                        mDatas.get(holder.getLayoutPosition()).CCRoomId,
                        mDatas.get(holder.getLayoutPosition()).LiveId,
                        mDatas.get(holder.getLayoutPosition()).Id,
                        mDatas.get(holder.getLayoutPosition()).UserId,
                        Constant.RQ_PLAY_BACK);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemGridZhuboVideoBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // For example, a width of 1080 and a margin of 54 give (1080 - 54) / 2 = 513 per side.
            int width = ToolsUtils.getDisplayWidth(mContext);
            // square item, two per row
            final int imgWidth = (width - ToolsUtils.dip2px(mContext, 18)) / 2;
            binding.itemLayout.setLayoutParams(new LinearLayout.LayoutParams(imgWidth, imgWidth));
        }

    }

}
