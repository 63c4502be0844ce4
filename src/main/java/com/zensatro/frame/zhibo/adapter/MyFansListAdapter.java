/*
 * Lists users from FocusBean data, showing head image, name and a role label. An item whose id is
 * greater than zero is treated as an anchor: its label reads the anchor text, and a tap opens
 * ZhuBoDetailsActivity with that id. Any other id shows the ordinary-user label, and a tap only
 * shows a toast.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.FocusBean;
import com.zensatro.frame.zhibo.databinding.ItemListMyFansBinding;
import com.zensatro.frame.zhibo.ui.activity.zhubo.ZhuBoDetailsActivity;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.util.List;

public class MyFansListAdapter extends RecyclerView.Adapter<MyFansListAdapter.MyViewHolder> {
    private Context mContext;
    private List<FocusBean.DataBean> mDatas;

    public MyFansListAdapter(Context context, List<FocusBean.DataBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_my_fans, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        ImageLoadUtils.loadHeadImage(mContext, mDatas.get(position).getPhoto(), holder.binding.ivHead);
        holder.binding.nameTv.setText(mDatas.get(position).getUserName());
        // Uses the same test as the click handler: id 5 gets the first label, while id 0 or -1
        // gets the second.
        holder.binding.valueTv.setText(mDatas.get(position).getId() > 0 ? "主播" : "普通用户");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at tap time, so the check and the id passed on refer to the
                // same current item.
                if (mDatas.get(holder.getLayoutPosition()).getId() > 0) {
                    ZhuBoDetailsActivity.actionStart(mContext, mDatas.get(holder.getLayoutPosition()).getId());
                } else {
                    ToastUtils.toast("该用户尚未认证主播");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemListMyFansBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
