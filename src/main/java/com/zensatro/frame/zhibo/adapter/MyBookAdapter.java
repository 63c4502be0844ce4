/*
 * Shows the user's appointments, one row per MyBookBean.DataBean, with cover, theme, booking count
 * and start time. Tapping a row opens ForeShowDetailsActivity with the item's id. The adapter
 * reads the caller's list directly, so its size and contents must be current whenever RecyclerView
 * asks for them.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.MyBookBean;
import com.zensatro.frame.zhibo.databinding.ItemAppointmentListBinding;
import com.zensatro.frame.zhibo.ui.activity.home.ForeShowDetailsActivity;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;

import java.util.List;

public class MyBookAdapter extends RecyclerView.Adapter<MyBookAdapter.MyViewHolder> {
    private Context mContext;
    private List<MyBookBean.DataBean> mDatas;

    public MyBookAdapter(Context context, List<MyBookBean.DataBean> mSendList) {
        this.mContext = context;
        this.mDatas=mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_appointment_list,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses getLayoutPosition at tap time, so the id matches the row's current place in
                // the list.
                ForeShowDetailsActivity.actionStart(mContext,mDatas.get(holder.getLayoutPosition()).getId());
            }
        });
        ImageLoadUtils.loadImage(mContext,mDatas.get(position).getCoverImg(), holder.binding.image);
        holder.binding.titleTv.setText(mDatas.get(position).getTheme());
        holder.binding.nameTv.setText("姓名");
        // Appends a fixed suffix to the count, so a count of 12 shows as 12 followed by that
        // suffix.
        holder.binding.peopleTv.setText(mDatas.get(position).getCount()+"人预约");
        // The time marker is shown after a fixed prefix exactly as the bean supplies it, with no
        // formatting.
        holder.binding.timeTv.setText("开播时间: "+mDatas.get(position).getTimeMarker());
        holder.binding.subscribeTv.setText("立即预约");
        holder.binding.subscribeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemAppointmentListBinding binding;
        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
