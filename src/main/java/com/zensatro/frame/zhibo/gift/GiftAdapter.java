/*
 * Grid adapter for one page of gift items that draws each GetPropsBean.PropsDataBean as a square
 * cell with a cover, name, price and selection mark. The selection is a single item held by
 * reference in mSelect. A click toggles it, refreshes the old and new cells, and reports the
 * result through OnItemClick. Cell width is worked out once in the constructor from the screen
 * width, so that mSpan cells and their dividers fill a row.
 */
package com.zensatro.frame.zhibo.gift;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.GetPropsBean;
import com.zensatro.frame.zhibo.utils.DialogUtils;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.ScreenUtil;

import java.util.List;

/**
 * 功能： 礼物展示Adapter
 */

class GiftAdapter<T> extends RecyclerView.Adapter<GiftAdapter.Holder> {
    private final List<T> mList;
    private final Context mContext;
    int mSpan = 4;
    int mDividLineW = 1;
    private final int mItemW;
    T mSelect;
    OnItemClick<T> mOnItemClick;
    private String tag = getClass().getSimpleName();

    public GiftAdapter(Context context, List<T> data, T select) {
        mList = data;
        mContext = context;
        mSelect = select;
        // The context must be an Activity, because it is cast for the screen-width lookup.
        int screenWidth = DialogUtils.getScreenWidth((Activity) context);
        // Screen width minus mSpan + 1 divider widths, split across mSpan columns: with a 1080 px
        // screen and dp2px(1) returning 3, (1080 - 15) / 4 = 266.25, stored as 266.
        mItemW = (int) ((screenWidth - ((mSpan + 1) * ScreenUtil.dp2px(mDividLineW) * 1.0)) / mSpan);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(GiftAdapter.Holder holder, int position) {
        T t = mList.get(position);
        // Items of any other type are left unbound and keep whatever the recycled view showed.
        if (t instanceof GetPropsBean.PropsDataBean) {
            GetPropsBean.PropsDataBean item = (GetPropsBean.PropsDataBean) t;
            holder.tvName.setText(item.getPropsName());
            ImageLoadUtils.loadImage(mContext, item.getPicture(), holder.ivCover);
            // The price is truncated, so 9.9 shows as 9金币.
            holder.tvGold.setText((int) item.getPrice() + "金币");
            // The selection is compared by reference, not by equals.
            holder.ivSelect.setVisibility(mSelect != null && mSelect == item ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setSelect(T select) {
        mSelect = select;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private final RelativeLayout rlRoot;
        private final ImageView ivCover;
        private final TextView tvName;
        private final TextView tvGold;
        private final ImageView ivSelect;

        public Holder(View itemView) {
            super(itemView);
            rlRoot = itemView.findViewById(R.id.rl_root);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            tvGold = itemView.findViewById(R.id.tv_gold);
            ivSelect = itemView.findViewById(R.id.iv_select);

            ViewGroup.LayoutParams layoutParams = rlRoot.getLayoutParams();
            // The cell is mItemW square, and the cover takes half of its height.
            layoutParams.height = layoutParams.width = mItemW;

            ViewGroup.LayoutParams coverParams = ivCover.getLayoutParams();
            coverParams.height = mItemW / 2;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing until a listener is set, and that includes the selection
                    // change.
                    if (mOnItemClick != null) {
                        int position = getAdapterPosition();
                        T t = mList.get(position);
                        // Clicking the selected item clears the selection. Clicking another moves
                        // the selection there and refreshes the previously marked cell if it is on
                        // this page.
                        if (mSelect == t) {
                            mSelect = null;
                        } else {
                            int pre = mList.indexOf(mSelect);
                            mSelect = t;
                            if (pre != -1) {
                                notifyItemChanged(pre);
                            }
                        }
                        notifyItemChanged(position);
                        // The listener receives null when the click cleared the selection.
                        mOnItemClick.onItemClick(getAdapterPosition(), mSelect);
                    }
                }
            });
        }

    }

    public interface OnItemClick<T> {
        void onItemClick(int positoin, T t);
    }

    public void setOnItemClick(OnItemClick<T> onItemClick) {
        mOnItemClick = onItemClick;
    }
}
