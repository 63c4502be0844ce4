/*
 * Shows upcoming broadcasts, each row with a cover, theme, host name, booking count, start time
 * and a button that books or cancels a booking. Tapping the row opens ForeShowDetailsActivity.
 * Tapping the button calls focus, which posts the stored token and the item's id to the booking
 * endpoint. An accepted response flips IsFocus, moves Count by one and redraws the list. A
 * rejected response shows the server message, and a network failure changes nothing.
 */
package com.zensatro.frame.zhibo.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.BaseBean;
import com.zensatro.frame.zhibo.bean.ForeShowListBean;
import com.zensatro.frame.zhibo.databinding.ItemListForeShowListBinding;
import com.zensatro.frame.zhibo.ui.activity.home.ForeShowDetailsActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class ForeShowListAdapter extends RecyclerView.Adapter<ForeShowListAdapter.MyViewHolder> {

    private Context mContext;
    private List<ForeShowListBean.DataBean> mDatas;

    /**
     * 构造对象，传入上下文和数据源
     */
    public ForeShowListAdapter(Context context, List<ForeShowListBean.DataBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent here, as in the other adapters, leaves the row root's XML layout
        // parameters unresolved against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_fore_show_list, null);
        return new MyViewHolder(view);

    }

    /**
     * 数据的绑定显示
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForeShowDetailsActivity.actionStart(mContext,mDatas.get(holder.getLayoutPosition()).Id);
            }
        });
        //图片
        ImageLoadUtils.loadImage(mContext, mDatas.get(position).CoverImg, holder.binding.image);
        //标题
        holder.binding.titleTv.setText(mDatas.get(position).Theme);
        //昵称
        holder.binding.nameTv.setText(mDatas.get(position).UserName);
        //人数
        holder.binding.peopleTv.setText(mDatas.get(position).Count+"人预约");
        //时间
        holder.binding.timeTv.setText("开播时间: "+mDatas.get(position).TimeMarker);
        //预约
        holder.binding.subscribeTv.setText(mDatas.get(position).IsFocus?"取消预约":"立即预约");
        // Reads id, IsFocus and position from the holder's current layout position when tapped, so
        // the request targets the item now in that row.
        holder.binding.subscribeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focus(mDatas.get(holder.getLayoutPosition()).Id,mDatas.get(holder.getLayoutPosition()).IsFocus,holder.getLayoutPosition());
            }
        });
    }

    /**
     * 总条数
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 自定义ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemListForeShowListBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

    /**
     * 预约
     * @param id
     * @param isFocus
     * @param position
     */
    private void focus(long id, final boolean isFocus, final int position){
        // The token comes from ShareUtil's spf_token entry. mContext must be an Activity, because
        // doPost receives it through a cast.
        Map<String,Object> params=new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("id",id);
        OkHttpUtils.doPost((Activity) mContext, "common/ZhiBoApi/FocusTrailer", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                BaseBean base=new Gson().fromJson(json,BaseBean.class);
                if (base.Result&&base.Status==Constant.SUCCEED){
                    // Example: Count 5 with isFocus false becomes 6 with IsFocus true, so the
                    // button then reads 取消预约. With isFocus true, Count goes from 5 to 4. The
                    // prefix operator and the assignment store the same value, so each accepted
                    // response moves Count by exactly one.
                    mDatas.get(position).Count=isFocus?--mDatas.get(position).Count:++mDatas.get(position).Count;
                    mDatas.get(position).IsFocus=!isFocus;
                    // The full notify rebinds every row, which is what switches the changed item's
                    // button label and count text.
                    notifyDataSetChanged();
                }else {
                    ToastUtils.toast(base.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }
}
