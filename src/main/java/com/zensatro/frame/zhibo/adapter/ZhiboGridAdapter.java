/*
 * Shows recommended rooms as square grid cells, two per row, and opens a room when it is tapped.
 * Binding fills in the cover, theme, room name, a type label built from the paid and live flags, a
 * paid flag icon and the view count. A tap checks IsLive at that moment. Live rooms open
 * CCLiveLoginActivity with room and owner details; all others open CCPlayLoginActivity with the
 * replay ids and RQ_PLAY_BACK. The list is the caller's own, held by reference, so changes to it
 * must be followed by a notify call.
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
import com.zensatro.frame.zhibo.bean.HomeBean;
import com.zensatro.frame.zhibo.databinding.ItemGridZhiboBinding;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCLiveLoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPlayLoginActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.util.List;

public class ZhiboGridAdapter extends RecyclerView.Adapter<ZhiboGridAdapter.MyViewHolder> {

    private Context mContext;
    private List<HomeBean.DataBean.RecommendsBean> mDatas;

    public ZhiboGridAdapter(Context context, List<HomeBean.DataBean.RecommendsBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params of the XML root; the holder
        // constructor supplies its own.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_zhibo, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ImageLoadUtils.loadImage(mContext, mDatas.get(position).CoverImg, holder.binding.image);
        holder.binding.themeTv.setText(mDatas.get(position).Theme);
        holder.binding.nameTv.setText(mDatas.get(position).RoomName);
        // The label is the paid prefix (empty when free) followed by the live or replay word. A
        // free live room shows only the live word, and a paid replay shows both words.
        String tag1 = mDatas.get(position).IsFree ? "" : "收费";
        String tag2 = mDatas.get(position).IsLive ? "直播" : "回放";
        holder.binding.typeTv.setText(tag1 + tag2);
        holder.binding.flagIv.setVisibility(mDatas.get(position).IsFree ? View.GONE : View.VISIBLE);
        // Joining with an empty string turns Times into text for setText.
        holder.binding.peopleTv.setText(mDatas.get(position).Times + "");

        holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read again with getLayoutPosition at tap time, since the captured
                // position can be out of date after insertions or removals that did not trigger a
                // rebind.
                if (mDatas.get(holder.getLayoutPosition()).IsLive){
                    // Arguments are positional: CC user id, CC room id, user name, null, then Id,
                    // UserId, RoomCode, CoverImg, Kind, and 0 last.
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
                    // The replay path passes LiveId instead of the user name and room details, and
                    // ends with RQ_PLAY_BACK.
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
        ItemGridZhiboBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // With a width of 1080 and a margin that converts to 54, each cell is (1080 - 54) / 2
            // = 513 wide and high.
            int width = ToolsUtils.getDisplayWidth(mContext);
            // square item, two per row
            final int imgWidth = (width - ToolsUtils.dip2px(mContext, 18)) / 2;
            binding.itemLayout.setLayoutParams(new LinearLayout.LayoutParams(imgWidth, imgWidth));
        }

    }
}
