/*
 * Fills a RecyclerView with one row per MyYuGaoBean.DataBean, inflating activity_railer_item for
 * each holder and filling its cover image, theme, user name and time marker from the entry at the
 * bound position. The list passed in is kept by reference, so row count and shown values follow
 * whatever that list holds when RecyclerView asks for them.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.MyYuGaoBean;
import com.zensatro.frame.zhibo.databinding.ActivityRailerItemBinding;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;

import java.util.List;

//我的预告
public class MyYuGaoAdapter extends RecyclerView.Adapter<MyYuGaoAdapter.YuGaoViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied; getItemCount reads its size directly, so it must not be null
     * once the adapter is attached.
     */
    private List<MyYuGaoBean.DataBean> dataBeanList;

    public MyYuGaoAdapter(Context mContext, List<MyYuGaoBean.DataBean> mDataBeanList) {
        this.context = mContext;
        dataBeanList = mDataBeanList;
    }

    @Override
    public YuGaoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent given, the layout_ attributes on the row's root are not applied when it
        // is inflated.
        View  view = LayoutInflater.from(context).inflate(R.layout.activity_railer_item,  null);
        return new YuGaoViewHolder(view);
    }


    @Override
    public void onBindViewHolder(YuGaoViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Every view is written on each bind, so a recycled holder never shows values left over
        // from an earlier row.
        ImageLoadUtils.loadImage(context, dataBeanList.get(position).getCoverImg(), holder.binding.imgTitle);
        holder.binding.titleTv.setText(dataBeanList.get(position).getTheme());
        holder.binding.nameTv.setText(dataBeanList.get(position).getUserName());
        holder.binding.timeTv.setText(dataBeanList.get(position).getTimeMarker());
    }
    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }


    public class YuGaoViewHolder extends RecyclerView.ViewHolder {
        ActivityRailerItemBinding binding;
        public YuGaoViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per holder here and reused on every later bind.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
