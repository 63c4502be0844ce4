/*
 * Shows the user's name, avatar and coin balance above a three-column grid of items fetched page
 * by page from GetProps. Pages of ten are added to mList, which the adapter shares, as the user
 * scrolls to the end. A pull to refresh clears the list and starts again from page one. mPage,
 * mHasMore, mLoading and mRequestNo together ensure that only the newest request's reply is used.
 * On each resume while a token is stored, the balance is refreshed from GetMemberCoins and cached.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.RechargeGrideAdapter;
import com.zensatro.frame.zhibo.bean.GetPropsBean;
import com.zensatro.frame.zhibo.bean.GoldBean;
import com.zensatro.frame.zhibo.databinding.ActivityRechargeBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class RechargeActivity extends BaseActivity {

    private Context mContext;
    ActivityRechargeBinding binding;
    private RechargeGrideAdapter rechargeGrideAdapter;
    /**
     * The page to ask for next. It starts at 1, is raised by the scroll listener, and is reset by
     * refreshData.
     */
    private int mPage = 1;
    /**
     * Cleared once a page comes back without exactly ten items, which stops scroll paging until
     * the next refresh.
     */
    private boolean mHasMore = true;
    /**
     * True while a page request is out, so that scrolling to the end asks for no other page
     * meanwhile. mRequestNo numbers the requests; a reply to one sent before a refresh is dropped.
     */
    private boolean mLoading;
    private int mRequestNo;
    /**
     * The same list object the adapter holds, so it is changed in place and never replaced.
     */
    private ArrayList<GetPropsBean.PropsDataBean> mList;

    public static void actionStart(Context mContext) {
        Intent it = new Intent(mContext, RechargeActivity.class);
        mContext.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        mContext = this;
        initView();
        // Loads page one. The scroll listener only asks for more pages once the list is non-empty.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(ShareUtil.getStringValue("spf_token"))) {
            getGoldNum();
        }
    }

    private void initView() {
        binding.userNameTv.setText(ShareUtil.getStringValue("spf_user_name"));

        String coinStr = ShareUtil.getStringValue("spf_coins", "0");

        if (coinStr.indexOf(".") > 0) {
            // Only the whole part of the cached balance is shown; for example, "8.75" gives
            // "账户余额:8金币".
            binding.userRemainder.setText("账户余额:"+coinStr.substring(0, coinStr.indexOf("."))+"金币");
        } else {
            binding.userRemainder.setText("账户余额:"+coinStr+"金币");
        }
        ImageLoadUtils.loadHeadImage(mContext, ShareUtil.getStringValue("spf_photo"), binding.userHeadIv);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mList = new ArrayList<>();
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        binding.GetPropsRV.setLayoutManager(layoutManager);
        rechargeGrideAdapter = new RechargeGrideAdapter(mContext, mList);
        binding.GetPropsRV.setAdapter(rechargeGrideAdapter);
        binding.GetPropsRefreshLL.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        binding.GetPropsRV.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // True when scrolling stops with the last item in view. With 10 items loaded,
                    // index 9 passes, since 9 >= 10 - 1.
                    if (lastVisiblePosition >= layoutManager.getItemCount() - 1) {
                        // An empty list never pages, so a failed or empty first load waits for a
                        // pull to refresh.
                        if (mHasMore && mList.size() != 0 && !mLoading) {
                            mPage++;
                            getData();
                        }
                    }
                }
            }
        });
    }

    private void refreshData() {
        mPage = 1;
        // The list is cleared and the adapter told before the request goes out, so the grid
        // empties at once. getData then raises mRequestNo, which makes any older reply stale.
        mHasMore = true;
        mList.clear();
        rechargeGrideAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        final int requestNo = ++mRequestNo;
        mLoading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        // The page size here must match the 10 that onSuccess tests against.
        params.put("pagesize", 10);
        params.put("type", 4);
        OkHttpUtils.doPost(this, "/common/ZhiBoApi/GetProps", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                Log.v("wty", json);
                if (requestNo != mRequestNo) {
                    return;
                }
                mLoading = false;
                // Stops the refresh spinner on any reply still wanted, including a rejected one.
                binding.GetPropsRefreshLL.setRefreshing(false);
                GetPropsBean bean = new Gson().fromJson(json, GetPropsBean.class);
                if (bean.Result && bean.Status == 200) {
                    // A short page ends paging: a page of 7 items sets mHasMore to false. A last
                    // page of exactly ten leaves it true, so one more request returns zero items
                    // and ends paging then.
                    if (bean.getData().size() != 10) {
                        mHasMore = false;
                    }
                    // New items are added after the existing ones, and the adapter is told of the
                    // change through the shared list.
                    mList.addAll(bean.getData());
                    rechargeGrideAdapter.notifyDataSetChanged();

                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                if (requestNo != mRequestNo) {
                    return;
                }
                mLoading = false;
                binding.GetPropsRefreshLL.setRefreshing(false);
                // The failed page is asked for again on the next scroll to the end.
                if (mPage > 1) {
                    mPage--;
                }
            }
        });
    }

    /**
     * The same balance request as the wealth screen. On success it writes "spf_coins" and updates
     * this screen's balance label; failures are ignored.
     */
    private void getGoldNum() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetMemberCoins", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                GoldBean bean = new Gson().fromJson(json, GoldBean.class);
                if (bean.Result && bean.Status == 200) {
                    ShareUtil.setValue("spf_coins", "" + bean.Data);

                    String coinStr = "" + bean.Data;
                    if (coinStr.indexOf(".") > 0) {
                        binding.userRemainder.setText("账户余额:"+coinStr.substring(0, coinStr.indexOf("."))+"金币");
                    } else {
                        binding.userRemainder.setText("账户余额:"+coinStr+"金币");
                    }
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        }, false);
    }
}
