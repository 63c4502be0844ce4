/*
 * Feeds booked-trailer rows to a ListView through a BaseAdapter. getView inflates
 * activity_railer_item only when no recycled view is offered, caches the five child views in an
 * OrderViewHolder stored as the view's tag, and fills them from the bean at that position.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.MyYuYueBean;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;

import java.util.List;

/**
 * 我的预约适配器
 * The trailer rows of YuGaoAdapter, for the booked trailers.
 */
public class MyOrderAdapter extends BaseAdapter {

    private Context context;
    private List<MyYuYueBean.DataBean> dataBeanList;

    public MyOrderAdapter(Context mContext, List<MyYuYueBean.DataBean> mDataBeanList) {
        this.context = mContext;
        this.dataBeanList = mDataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        OrderViewHolder orderViewHolder;
        if (view == null) {
            orderViewHolder = new OrderViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.activity_railer_item, null);
            orderViewHolder.title_tv = view.findViewById(R.id.title_tv);
            orderViewHolder.name_tv = view.findViewById(R.id.name_tv);
            orderViewHolder.time_tv = view.findViewById(R.id.time_tv);
            orderViewHolder.img_icon = view.findViewById(R.id.img_title);
            orderViewHolder.tv_num = view.findViewById(R.id.tv_people_num);
            view.setTag(orderViewHolder);
        } else {
            // A recycled view carries the holder that was tagged when it was first inflated, so
            // the findViewById calls are skipped.
            orderViewHolder = (OrderViewHolder) view.getTag();
        }
        // Every field is rewritten on each call, because a recycled view still shows the previous
        // row's content.
        ImageLoadUtils.loadImage(context, dataBeanList.get(position).getCoverImg(), orderViewHolder.img_icon);
        orderViewHolder.title_tv.setText(dataBeanList.get(position).getTheme());
        orderViewHolder.name_tv.setText(dataBeanList.get(position).getUserName());
        orderViewHolder.time_tv.setText(dataBeanList.get(position).getTimeMarker());
        // A count of 12 shows as 12人预约.
        orderViewHolder.tv_num.setText(dataBeanList.get(position).getCount() + "人预约");

        return view;
    }

    /**
     * Plain cache of child views, kept in the row's tag; it holds no data of its own.
     */
    public class OrderViewHolder {
        TextView title_tv;
        ImageView img_icon;
        TextView name_tv;
        TextView time_tv;
        TextView tv_num;
    }
}
