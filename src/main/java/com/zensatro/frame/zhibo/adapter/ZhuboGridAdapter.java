/*
 * Shows hosts as a grid of square images, three per row, each with a title. Tapping a cell opens
 * ZhuBoDetailsActivity for that entry's Id. Only the image is sized, not the whole cell, and that
 * size is worked out once per holder from the display width.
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
import com.zensatro.frame.zhibo.bean.ZhuBoListBean;
import com.zensatro.frame.zhibo.databinding.ItemGridZhuboBinding;
import com.zensatro.frame.zhibo.ui.activity.zhubo.ZhuBoDetailsActivity;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.util.List;

public class ZhuboGridAdapter extends RecyclerView.Adapter<ZhuboGridAdapter.MyViewHolder> {

    private Context mContext;
    private List<ZhuBoListBean.DataBean> mDatas;

    public ZhuboGridAdapter(Context context, List<ZhuBoListBean.DataBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the root's XML layout params are lost; the holder sizes the image
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_zhubo, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The listener is attached before the content is filled in, which is harmless because it
        // reads the position only when tapped, using getLayoutPosition.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhuBoDetailsActivity.actionStart(mContext, mDatas.get(holder.getLayoutPosition()).Id);
            }
        });

        ImageLoadUtils.loadImage(mContext, mDatas.get(position).ImgPath, holder.binding.image);
        holder.binding.nameTv.setText(mDatas.get(position).Title);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemGridZhuboBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            int width = ToolsUtils.getDisplayWidth(mContext);
            // square image, three per row
            final int imgWidth = (width - ToolsUtils.dip2px(mContext, 16)) / 3;
            // With a width of 1080 and a margin of 48, each image is (1080 - 48) / 3 = 344 square,
            // and any remainder is dropped.
            binding.image.setLayoutParams(new LinearLayout.LayoutParams(imgWidth, imgWidth));
        }

    }
}
