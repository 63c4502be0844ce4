/*
 * Builds the fixed grid of personal-center entries from two parallel arrays, one label and one
 * icon per cell, and routes each tap to the matching screen by position. Every tap first checks
 * for a saved login token and sends users without one to LoginActivity. The apply-for-anchor entry
 * does not open a screen directly: getBoolenRenzheng asks the server for the user's author info
 * and picks a screen or a toast from the reply.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.GetInfoBean;
import com.zensatro.frame.zhibo.databinding.ItemListMyBinding;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.activity.my.AccountSaveActivity;
import com.zensatro.frame.zhibo.ui.activity.my.AppliAnchorActivity;
import com.zensatro.frame.zhibo.ui.activity.my.AppliOrderActivity;
import com.zensatro.frame.zhibo.ui.activity.my.FeedbackActivity;
import com.zensatro.frame.zhibo.ui.activity.my.FocusActivity;
import com.zensatro.frame.zhibo.ui.activity.my.MyOrderActivity;
import com.zensatro.frame.zhibo.ui.activity.my.MyVideoActivity;
import com.zensatro.frame.zhibo.ui.activity.my.MyWealthActivity;
import com.zensatro.frame.zhibo.ui.activity.my.SettingActivity;
import com.zensatro.frame.zhibo.ui.activity.my.mytrailer.MyAnnounceActivty;
import com.zensatro.frame.zhibo.ui.fragment.my.MyFragment;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.EmptyUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.MyViewHolder> {
    /**
     * Labels and icons are matched by index, and the switch in onBindViewHolder uses the same
     * index. Adding, removing or reordering an entry therefore means changing both arrays and the
     * switch together.
     */
    private String[] text_arr = {"我的视频", "申请主播","我的财富", "我的预告", "我的关注", "账户安全", "设置", "意见反馈","我的预约"};
    /**
     * Must have at least as many entries as text_arr, since getItemCount uses text_arr's length
     * and binding indexes this array with the same position.
     */
    private int[] icon_arr = {R.drawable.icon_wodeshipin_60,R.drawable.icon_shenqingzhubo_60, R.drawable.icon_wodecaifu_60, R.drawable.icon_wodeyugao_60, R.drawable.icob_wodeguangzhu_60, R.drawable.icon_zhanghuanquang_60, R.drawable.icon_shezhi_60, R.drawable.icon_yijianfakui_60,R.drawable.wodeyuyue};
    private Context mContext;

    public MyListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_my, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty token stops here, so none of the screens below open without a
                // login.
                if(TextUtils.isEmpty(ShareUtil.getStringValue("spf_token"))){
                    ToastUtils.toast("请先登录！");
                    LoginActivity.actionStart(mContext);
                    return;
                }
                // Uses the position captured at bind time; the cells come from fixed arrays, and
                // this adapter never inserts or removes them. Case 1 goes through the server check
                // instead of opening a screen.
                switch (position) {
                    case 0:
                        MyVideoActivity.actionStart(mContext);
                        break;
                    case 1:
                        getBoolenRenzheng();
                        break;
                    case 2:
                        MyWealthActivity.actionStart(mContext);
                        break;
                    case 3:
                        MyAnnounceActivty.actionStart(mContext);
                        break;
                    case 4:
                        FocusActivity.actionStart(mContext);
                        break;
                    case 5:
                        AccountSaveActivity.actionAct(mContext);
                        break;
                    case 6:
                        SettingActivity.actionStart(mContext);
                        break;
                    case 7:
                        FeedbackActivity.actionStart(mContext);
                        break;
                    case 8:
                        MyOrderActivity.actionAct(mContext);
                        break;
                    default:
                        LoginActivity.actionStart(mContext);
                        break;
                }
            }
        });
        // Icons are local drawable resources, loaded through Glide by resource id.
        Glide.with(mContext).load(icon_arr[position]).into(holder.binding.imageIv);
        holder.binding.nameTv.setText(text_arr[position]);
    }

    @Override
    public int getItemCount() {
        return text_arr.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemListMyBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Sizes each cell as a square of one third of the display width after taking 6 pixels
            // off. With a 1080-pixel display that is (1080 - 6) / 3 = 358 pixels each way, since
            // integer division drops the remainder.
            int width = ToolsUtils.getDisplayWidth(mContext);
            int imgWidth = (width - 6) / 3;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgWidth);
            binding.linearLayout.setLayoutParams(params);
        }
    }

    /**
     * Posts the saved token to the author-info endpoint and acts only on a parsed reply whose
     * status equals Constant.SUCCEED. Any other status, a null parse result or a failed request
     * leaves the screen unchanged.
     */
    public void getBoolenRenzheng(){
        Map<String, Object> parmars = new HashMap<>();
        parmars.put("token", ShareUtil.getStringValue("spf_token"));
        // The request is tied to the activity of MyFragment.instance, so that fragment must exist
        // and be attached when this runs.
        OkHttpUtils.doPost(MyFragment.instance.getActivity(), "common/ZhiBoApi/GetMyAuthorInfo", parmars, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                GetInfoBean getInfoBean = new Gson().fromJson(json,GetInfoBean.class);
                if(getInfoBean!=null&&getInfoBean.getStatus()==Constant.SUCCEED){
                    // When author data is present, statuses 1 and 2 each show a toast and any
                    // other status opens AppliAnchorActivity with the data. When there is no data,
                    // AppliOrderActivity opens instead.
                    if(EmptyUtils.isNotEmpty(getInfoBean.getData())){
                        if(getInfoBean.getData().getAuthorStatus()==1){
                            ToastUtils.toast("您提交的申请在审核，请等待");
                        } else if(getInfoBean.getData().getAuthorStatus()==2){
                            ToastUtils.toast("您已经是主播了");
                        } else {
                            AppliAnchorActivity.actionAct(mContext,getInfoBean.getData());
                        }
                    } else {
                        AppliOrderActivity.actionAct(mContext);
                    }
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }
}
