/*
 * Feeds a list widget from announcement entries, one row per entry, showing the cover image,
 * theme, user name, time marker and reservation count. getView inflates a row only when no
 * recycled view is passed in. It caches that row's child views in a YuGaoViewHolder stored as the
 * view's tag, and later calls reuse that holder instead of searching the views again. Item ids are
 * just positions.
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
import com.zensatro.frame.zhibo.bean.MyYuGaoBean;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;

import java.util.List;

/**
 * 预告适配器
 */

public class YuGaoAdapter extends BaseAdapter {

    private Context context;
    private List<MyYuGaoBean.DataBean> dataBeanList;

    public YuGaoAdapter(Context mContext, List<MyYuGaoBean.DataBean> mDataBeanList) {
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
        // The id is the position, so an entry's id changes whenever entries before it are added or
        // removed.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        YuGaoViewHolder yuGaoViewHolder;
        // A non-null view is expected to be a row this method built earlier, so its tag holds a
        // YuGaoViewHolder for the cast below.
        if (view == null) {
            yuGaoViewHolder = new YuGaoViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.activity_railer_item, null);
            yuGaoViewHolder.title_tv = view.findViewById(R.id.title_tv);
            yuGaoViewHolder.name_tv = view.findViewById(R.id.name_tv);
            yuGaoViewHolder.time_tv = view.findViewById(R.id.time_tv);
            yuGaoViewHolder.img_icon = view.findViewById(R.id.img_title);
            yuGaoViewHolder.tv_num = view.findViewById(R.id.tv_people_num);
            view.setTag(yuGaoViewHolder);
        } else {

            yuGaoViewHolder = (YuGaoViewHolder) view.getTag();

        }
        // Every field is set on each call, whether the row is new or reused, so nothing from the
        // row's previous entry is left on screen.
        ImageLoadUtils.loadImage(context, dataBeanList.get(position).getCoverImg(), yuGaoViewHolder.img_icon);
        yuGaoViewHolder.title_tv.setText(dataBeanList.get(position).getTheme());
        yuGaoViewHolder.name_tv.setText(dataBeanList.get(position).getUserName());
        yuGaoViewHolder.time_tv.setText(dataBeanList.get(position).getTimeMarker());
        // The count is joined to the suffix as text; for example, a count of 12 gives "12"
        // followed by the suffix.
        yuGaoViewHolder.tv_num.setText(dataBeanList.get(position).getCount()+"人预约");

        return view;
    }

    public class YuGaoViewHolder {
        TextView title_tv;
        ImageView img_icon;
        TextView name_tv;
        TextView time_tv;
        TextView tv_num;

    }
}
