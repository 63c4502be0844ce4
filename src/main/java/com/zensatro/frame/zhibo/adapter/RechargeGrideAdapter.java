/*
 * Shows recharge options as square grid cells, one per GetPropsBean.PropsDataBean, each with its
 * name and price. Tapping a cell opens PaymentActivity with that option's price, id and the
 * recharge endpoint path. Cell size is worked out once per holder from the display width so three
 * cells fill a row.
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
import com.zensatro.frame.zhibo.bean.GetPropsBean;
import com.zensatro.frame.zhibo.databinding.ItemGridRechargeBinding;
import com.zensatro.frame.zhibo.ui.activity.my.PaymentActivity;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.util.ArrayList;

/**
 * 充值列表
 */
public class RechargeGrideAdapter extends RecyclerView.Adapter<RechargeGrideAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference; row count and contents track this list.
     */
    private ArrayList<GetPropsBean.PropsDataBean> mList;

    public RechargeGrideAdapter(Context context, ArrayList<GetPropsBean.PropsDataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_recharge, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listener below can capture this entry; the listener is replaced on
        // every bind, so a recycled cell always pays for the option it now shows.
        final GetPropsBean.PropsDataBean propsData = mList.get(position);
        holder.binding.propsNameTV.setText(propsData.getPropsName());
        holder.binding.priceTV.setText(propsData.getPrice() + "元");

        holder.binding.itemGridLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument is a request path string handed to the payment screen along
                // with price and id.
                PaymentActivity.actionStart(mContext,propsData.getPrice(),propsData.getId(),"common/ZhiBoApi/ReCharge");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemGridRechargeBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            int width = ToolsUtils.getDisplayWidth(mContext);
            // Takes an 18 dp allowance off the screen width and splits the rest in three; with a
            // 1080 px width and dip2px returning 54, each cell is (1080 - 54) / 3 = 342 px.
            int lLWidth = (width - ToolsUtils.dip2px(mContext, 18)) / 3;
            // Width and height are both set to the same value, so the cell is square.
            binding.itemGridLL.setLayoutParams(new LinearLayout.LayoutParams(lLWidth, lLWidth));
        }
    }
}
