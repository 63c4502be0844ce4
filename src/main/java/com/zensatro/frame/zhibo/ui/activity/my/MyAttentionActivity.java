/*
 * Shows the user's followed authors as a vertical list, fetched a page at a time by POST with the
 * stored token, with swipe-down refresh and a load-more when scrolling stops at the bottom.
 * getData is the only network entry point; refreshData and the scroll listener prepare mPage,
 * mHasMore and mList before calling it. The reply callbacks append into mList, the list the
 * adapter was built on, and then redraw it. mLoading and mRequestNo together make sure only one
 * page request counts at a time and that replies from before a refresh are ignored.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.FocusListAdapter;
import com.zensatro.frame.zhibo.bean.FocusBean;
import com.zensatro.frame.zhibo.databinding.ActivityMyAttentionBinding;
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

public class MyAttentionActivity extends BaseActivity {

    /**
     * 1-based page number sent as "page". It is raised before each load-more, lowered again if
     * that request fails, and reset to 1 by refreshData.
     */
    private int mPage = 1;
    /**
     * Cleared when a reply brings a short page; only refreshData sets it back to true.
     */
    private boolean mHasMore = true;
    /**
     * True while a page request is out, so a second stop at the bottom does not ask again.
     */
    private boolean mLoading;
    /**
     * Number of the latest request; a reply to an earlier one (sent before a refresh) is dropped.
     */
    private int mRequestNo;
    /**
     * This is the same list object the adapter was built on, so it is changed in place and each
     * change is followed by notifyDataSetChanged. Assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<FocusBean.DataBean> mList;
    ActivityMyAttentionBinding binding;
    private FocusListAdapter mAdapter;

    /**
     * Starts the screen with no extras; all of its content is fetched from the server using the
     * stored token.
     */
    public static void actionAct(Context context) {
        Intent intent = new Intent(context, MyAttentionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_attention);
        initView();
        // The first page is requested only after initView has created mList and the adapter,
        // because the reply writes into both.
        getData();
    }

    private void initView() {
        binding.includeTitleBar.title.setText("我的关注");
        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyAttentionActivity.this.finish();
            }
        });


        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.zbRvView.setLayoutManager(layoutManager);

        mList = new ArrayList<>();
        mAdapter = new FocusListAdapter(this, mList);
        binding.zbRvView.setAdapter(mAdapter);


        //下拉刷新
        binding.zbRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        //上拉加载更多
        binding.zbRvView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // Loads the next page only when scrolling has stopped on the last row, the
                    // previous response was a full page, the list is not empty and no page request
                    // is out. An empty first result therefore never triggers further requests.
                    if (lastVisiblePosition >= layoutManager.getItemCount() - 1 && mHasMore && mList.size() != 0 && !mLoading) {
                        mPage++;
                        getData();
                    }
                }
            }
        });
    }

    /**
     * The page and end flag are reset and the list is emptied and redrawn before the request, so
     * that page 1 is not appended after old rows. getData then bumps the request number, which
     * makes any reply still pending from before the refresh be ignored.
     */
    private void refreshData() {
        mPage = 1;
        mHasMore = true;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("page", mPage);
        params.put("pagesize", Constant.PAGE_SIZE);
        mLoading = true;
        // Each request captures its own number, and the callbacks compare it with the field to
        // tell whether a newer request has started since.
        final int requestNo = ++mRequestNo;
        OkHttpUtils.doPost(this, "/common/ZhiBoApi/GetInterestAuthors", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                // A stale reply returns before touching mLoading, because the newer request is
                // still out and owns that flag.
                if (requestNo != mRequestNo) {
                    return;
                }
                mLoading = false;
                binding.zbRefreshLayout.setRefreshing(false);
                FocusBean bean = new Gson().fromJson(json, FocusBean.class);
                if (bean.getStatus() == Constant.SUCCEED) {
                    // An empty data list shows the server message as a toast, but the steps below
                    // still run.
                    if (bean.getData().size() <= 0) {
                        ToastUtils.toast(bean.getMsg());
                    }
                    // A page with fewer than 10 items, including an empty one, ends paging. For
                    // example, 7 items on page 3 stops further loads.
                    if (bean.getData().size() != Constant.PAGE_SIZE) {
                        mHasMore = false;
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.toast(bean.getMsg());
                }

            }

            @Override
            public void onFail(Request request, IOException e) {
                if (requestNo != mRequestNo) {
                    return;
                }
                mLoading = false;
                // A failed load-more steps the page back, for example from 3 to 2, so the next
                // stop at the bottom asks for page 3 again. A failed page 1 stays at 1.
                if (mPage > 1) {
                    mPage--;
                }
                binding.zbRefreshLayout.setRefreshing(false);
            }
        });
    }
}
