/*
 * Shows live rooms as a two-column grid of square images with titles, one per
 * RoomListBean.DataBean. Tapping a cell opens RoomDetailsActivity for that room's Id. Image size
 * is computed once per holder from the display width, and the list passed in is kept by reference.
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
import com.zensatro.frame.zhibo.bean.RoomListBean;
import com.zensatro.frame.zhibo.databinding.ItemGridRoomBinding;
import com.zensatro.frame.zhibo.ui.activity.room.RoomDetailsActivity;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.util.List;

/**
 * 直播间
 */
public class RoomGridAdapter extends RecyclerView.Adapter<RoomGridAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference; size and contents are read on each bind and count.
     */
    private List<RoomListBean.DataBean> mDatas;

    public RoomGridAdapter(Context context, List<RoomListBean.DataBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_room, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's layout position at tap time rather than the bound position,
                // so the room opened is the one the cell shows now even if rows shifted after
                // binding.
                RoomDetailsActivity.actionStart(mContext, mDatas.get(holder.getLayoutPosition()).Id);
            }
        });
        // Image and title come from the bound position's entry and are rewritten on every bind.
        ImageLoadUtils.loadImage(mContext, mDatas.get(position).ImgPath, holder.binding.image);
        holder.binding.nameTv.setText(mDatas.get(position).Title);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemGridRoomBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            int width = ToolsUtils.getDisplayWidth(mContext);
            // Takes 18 dp off the screen width and halves the rest; with 1080 px and dip2px
            // returning 54, each image is (1080 - 54) / 2 = 513 px square.
            int imgWidth = (width - ToolsUtils.dip2px(mContext, 18)) / 2;
            binding.image.setLayoutParams(new LinearLayout.LayoutParams(imgWidth, imgWidth));
        }
    }
}
