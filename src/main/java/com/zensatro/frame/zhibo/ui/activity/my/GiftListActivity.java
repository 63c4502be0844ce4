/*
 * Gift record list with two tabs that share one RecyclerView: each page request to GetPresents
 * carries mType, 2 for the receive tab and 1 for the send tab. The activity handles the tab clicks
 * itself; each click restyles the labels, sets mType and calls refreshData, which empties the list
 * and reloads page 1. A pull to refresh does the same for the current tab, and a scroll that stops
 * on the last row loads that tab's next page. Because both tabs fill the same list, the request
 * number keeps a late reply for the tab just left out of the new one.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.GiftListAdapter;
import com.zensatro.frame.zhibo.bean.GiftListBean;
import com.zensatro.frame.zhibo.databinding.ActivityGiftListBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 礼物记录
 */
public class GiftListActivity extends BaseActivity implements View.OnClickListener {

    ActivityGiftListBinding binding;
    private int mPage = 1;
    private boolean mHasMore = true;
    /**
     * True while a page request is out, so that scrolling to the end asks for no other page
     * meanwhile. mRequestNo numbers the requests; a reply to one sent before a refresh or a tab
     * switch is dropped.
     */
    private boolean mLoading;
    private int mRequestNo;
    /**
     * Type sent to the server: 2 while the receive tab is chosen, which is also the start state,
     * and 1 for the send tab.
     */
    private int mType = 2;
    private GiftListAdapter mAdapter;
    private List<GiftListBean.DataBean> mList;

    public static void actionStart(Context context) {
        Intent it = new Intent(context, GiftListActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_list);
        initView();
        getData();
    }

    private void initView() {
        binding.includeTitleBar.title.setText("礼物");
        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.receiveLl.setOnClickListener(this);
        binding.sendLl.setOnClickListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mAdapter = new GiftListAdapter(this, mList);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Load-more needs the last row in view, a non-empty list, more rows expected
                    // and no request out; mPage goes up first so getData sends the next page.
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition >= layoutManager.getItemCount() - 1) {
                        //加载更多 判断hadMore
                        if (mHasMore && mList.size() != 0 && !mLoading) {
                            mPage++;
                            getData();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the two tab views are registered with this listener, and any other id is ignored.
        // Each branch sets mType before refreshData so the page-1 request carries the new tab.
        switch (view.getId()) {
            case R.id.receive_ll:
                setBtnStyle(true);
                mType = 2;
                refreshData();
                break;
            case R.id.send_ll:
                setBtnStyle(false);
                mType = 1;
                refreshData();
                break;
        }
    }

    /**
     * true highlights the receive label and greys the send label, false does the reverse; only the
     * two text colours change.
     */
    private void setBtnStyle(boolean flag) {
        if (flag) {
            binding.receiveTv.setTextColor(getResources().getColor(R.color.text_DAB16D));
            binding.sendTv.setTextColor(ContextCompat.getColor(this, R.color.text_666666));
        } else {
            binding.receiveTv.setTextColor(getResources().getColor(R.color.text_666666));
            binding.sendTv.setTextColor(ContextCompat.getColor(this, R.color.text_DAB16D));
        }
    }

    /**
     * Resets the page and has-more flag, empties the list and notifies the adapter before loading
     * page 1 of the current mType.
     */
    private void refreshData() {
        mPage = 1;
        mHasMore = true;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    /**
     * Sends the token, the page, the page size under the key rows, and the tab type.
     */
    private void getData() {
        final int requestNo = ++mRequestNo;
        mLoading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("page", mPage);
        params.put("rows", Constant.PAGE_SIZE);
        params.put("type", mType);
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetPresents", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                if (requestNo != mRequestNo) {
                    return;
                }
                mLoading = false;
                binding.swipeRefreshLayout.setRefreshing(false);
                GiftListBean bean = new Gson().fromJson(json, GiftListBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    // The empty-result message depends on Total, not on the row count of this
                    // page, so a short last page after full ones shows no message; only a reply
                    // whose Total is 0 or less does.
                    if (bean.Total <= 0) {
                        ToastUtils.toast(bean.Msg);
                    }
                    // With a page size of 10, a page of 10 rows keeps paging on and one of 6 ends
                    // it until refreshData runs.
                    if (bean.Data.size() != Constant.PAGE_SIZE) {
                        mHasMore = false;
                    }
                    mList.addAll(bean.Data);
                    mAdapter.notifyDataSetChanged();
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
                binding.swipeRefreshLayout.setRefreshing(false);
                // The failed page is asked for again on the next scroll to the end.
                if (mPage > 1) {
                    mPage--;
                }
            }
        });
    }
}
