/*
 * Shows one avatar per RankListBean entry in a RecyclerView. Each row is an item_list_user binding
 * created once per holder. onBindViewHolder loads the entry's ImgPath into the head image through
 * ImageLoadUtils.loadHeadImage.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.RankListBean;
import com.zensatro.frame.zhibo.databinding.ItemListUserBinding;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;

import java.util.List;

/**
 * 直播间守护头像
 * The avatars of the room's top guards, in ranking order. The caller's list is kept by reference.
 */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.MyViewHolder> {

    private Context mContext;
    private List<RankListBean.DataBean> mDatas;

    public UserListAdapter(Context context, List<RankListBean.DataBean> mSendList) {
        mContext = context;
        mDatas = mSendList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_user, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the image is bound; no text or click handler is set per row.
        ImageLoadUtils.loadHeadImage(mContext, mDatas.get(position).ImgPath, holder.binding.userHeadIv);
    }

    @Override
    public int getItemCount() {
        // The list is read live and must be non-null; changes need a notify call before they show.
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemListUserBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding once here lets every later bind reuse the row's views without lookups.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
