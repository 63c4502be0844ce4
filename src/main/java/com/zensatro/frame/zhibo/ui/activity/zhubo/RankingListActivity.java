/*
 * Shows one paged ranking list for an id passed in the launching Intent, loading pages over HTTP
 * and appending them to a RecyclerView. onCreate builds the views and asks for page 1. Reaching
 * the end of the list while idle asks for the next page, and a swipe-down starts again from page
 * 1. The scroll listener, refreshData and the request callbacks all share mPage, mHasMore and
 * mLoading, and each reply is checked against the page it was sent for before it touches them.
 */
package com.zensatro.frame.zhibo.ui.activity.zhubo;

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
import com.zensatro.frame.zhibo.adapter.RankingListAdapter;
import com.zensatro.frame.zhibo.bean.RankListBean;
import com.zensatro.frame.zhibo.databinding.ActivityRankingListBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class RankingListActivity extends BaseActivity {

    ActivityRankingListBinding binding;
    /**
     * Same list object handed to the adapter. It only grows by appended pages and is emptied on
     * refresh, and every change is followed by notifyDataSetChanged.
     */
    private List<RankListBean.DataBean> mList;
    private RankingListAdapter mAdapter;
    /**
     * 1-based page to request. It is raised before a load and lowered again when a later page
     * fails.
     */
    private int mPage = 1;
    /**
     * Cleared once a reply holds a count other than the page size, which stops further scroll
     * loads until a refresh.
     */
    private boolean mHasMore = true;
    /**
     * True while a request is in flight, so the scroll listener does not start a second one.
     */
    private boolean mLoading;

    //    @param flag
    //    1 守护榜，其他值 贡献榜

    public static void actionStart(Context context, long id, int flag) {
        Intent it = new Intent(context, RankingListActivity.class);
        it.putExtra("key_id", id);
        it.putExtra("key_flag", flag);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ranking_list);

        initView();
        getData();
    }

    private void initView() {
        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.includeTitleBar.title.setText("排行榜");
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mAdapter = new RankingListAdapter(this, mList);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // True when the last row is on screen. With an empty list both sides are -1
                    // (no visible position, zero items), so the empty-list check below is what
                    // stops a page-2 request there.
                    if (lastVisiblePosition >= layoutManager.getItemCount() - 1) {
                        if (!mHasMore || mLoading)
                            return;
                        if (mList.size() == 0)
                            return;
                        // Raised before the call because getData reads mPage both for the request
                        // and for its stale-reply snapshot.
                        mPage++;
                        getData();
                    }
                }
            }
        });
    }

    private void refreshData() {
        mPage = 1;
        mHasMore = true;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", getIntent().getLongExtra("key_id", 0L));
        params.put("page", mPage);
        params.put("pagesize", Constant.PAGE_SIZE);
        // Snapshot of the requested page. The callbacks compare it with mPage to tell a stale
        // reply.
        final int page = mPage;
        mLoading = true;

        // A missing flag defaults to 1, so GetGuard is used unless another flag is passed; the
        // detail screen passes 2 and gets GetPresentToTal.
        OkHttpUtils.doPost(this, getIntent().getIntExtra("key_flag", 1) == 1 ? "common/ZhiBoApi/GetGuard" : "common/ZhiBoApi/GetPresentToTal", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String message) {
                // A reply to a page asked before a refresh is dropped.
                if (page != mPage) return;
                mLoading = false;
                binding.swipeRefreshLayout.setRefreshing(false);
                RankListBean bean = new Gson().fromJson(message, RankListBean.class);
                if (bean.Result == true && bean.Status == Constant.SUCCEED) {
                    if (bean.Total <= 0 && bean.Data.size() <= 0) {
                        ToastUtils.toast(bean.Msg);
                    }
                    // Any count other than the page size ends paging. With a page size of 10, a
                    // reply of 4 items or of 0 items leaves mHasMore false.
                    if (bean.Data.size() != Constant.PAGE_SIZE)
                        mHasMore = false;
                    mList.addAll(bean.Data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                if (page != mPage) return;
                mLoading = false;
                // A failed next page is asked again on the next scroll to the end.
                if (page > 1) mPage--;
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
