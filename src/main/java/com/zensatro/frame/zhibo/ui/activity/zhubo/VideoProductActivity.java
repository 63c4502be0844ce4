/*
 * Shows the paged video list for one id taken from the launching Intent, appending each page
 * fetched from GetMemberVideos to a RecyclerView. onCreate builds the views and requests page 1.
 * An idle scroll that reaches the last row requests the next page, and a swipe-down clears the
 * list and starts again at page 1. The scroll listener, refreshData and the request callbacks
 * share mPage, mHasMore and mLoading, guarded by a per-request page snapshot.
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
import com.zensatro.frame.zhibo.adapter.VideoProductAdapter;
import com.zensatro.frame.zhibo.bean.VideoListBean;
import com.zensatro.frame.zhibo.databinding.ActivityVideoProductBinding;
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

public class VideoProductActivity extends BaseActivity {

    ActivityVideoProductBinding binding;
    private long mId;
    private VideoProductAdapter mAdapter;
    private List<VideoListBean.DataBean> mList;
    private int mPage = 1;
    private boolean mHasMore = true;
    private boolean mLoading;

    public static void actionStart(Context context, long id) {
        Intent it = new Intent(context, VideoProductActivity.class);
        it.putExtra("key_id", id);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_product);

        initView();
        getData();
    }

    private void initView() {
        // Read once before any request, so every page is asked for with the same id.
        mId = getIntent().getLongExtra("key_id", 0L);
        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.includeTitleBar.title.setText("直播作品");

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mAdapter = new VideoProductAdapter(this, mList);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // True when the list settles with its last row in view. Loading stops here if
                    // a load is running, paging has ended, or nothing has loaded yet.
                    if (lastVisiblePosition >= layoutManager.getItemCount() - 1) {
                        if (!mHasMore || mLoading)
                            return;
                        if (mList.size() == 0)
                            return;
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
        // The list is emptied and the adapter told at once, so the old rows vanish while page 1
        // loads.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        params.put("page", mPage);
        params.put("pagesize", Constant.PAGE_SIZE);
        final int page = mPage;
        // Stays true until the reply for this same page arrives. A reply dropped as stale does not
        // clear it; the newer request's reply does.
        mLoading = true;

        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetMemberVideos", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String message) {
                // A reply to a page asked before a refresh is dropped.
                if (page != mPage) return;
                mLoading = false;
                // The spinner is stopped only for the current page, so a dropped stale reply
                // leaves it to the newer request.
                binding.swipeRefreshLayout.setRefreshing(false);
                VideoListBean bean = new Gson().fromJson(message, VideoListBean.class);
                if (bean.Result == true && bean.Status == Constant.SUCCEED) {
                    // The toast is shown whenever Total is zero or less, however many items came
                    // back.
                    if (bean.Total <= 0) {
                        ToastUtils.toast(bean.Msg);
                    }
                    if (bean.Data.size() != Constant.PAGE_SIZE)
                        mHasMore = false;
                    // Rows are appended, so the list holds the pages in the order they were
                    // requested.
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
