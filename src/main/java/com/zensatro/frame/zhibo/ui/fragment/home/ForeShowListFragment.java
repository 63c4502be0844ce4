/*
 * Lists trailers from the GetTrailers endpoint in pages of Constant.PAGE_SIZE. mPage, mHasMore and
 * mLoading are shared by the refresh handler, the scroll listener and the request callbacks. A
 * refresh resets them and empties the list, a scroll that stops at the last item asks for the next
 * page, and each reply either appends its rows or, on failure, rolls the page back.
 */
package com.zensatro.frame.zhibo.ui.fragment.home;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.ForeShowListAdapter;
import com.zensatro.frame.zhibo.bean.ForeShowListBean;
import com.zensatro.frame.zhibo.databinding.FragmentForeShowListBinding;
import com.zensatro.frame.zhibo.ui.base.BaseFragment;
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
 * 预告列表
 * The list of ForeShowListActivity as a tab of the message screen: trailers ten per page, with
 * pull to refresh and load-more at the bottom.
 */
public class ForeShowListFragment extends BaseFragment {

    FragmentForeShowListBinding binding;
    private List<ForeShowListBean.DataBean> mList;
    private ForeShowListAdapter mAdapter;
    /**
     * 1-based number of the page most recently asked for; replies for any other page are ignored.
     */
    private int mPage = 1;
    /**
     * Cleared once a page comes back with a row count other than PAGE_SIZE; only a refresh sets it
     * again.
     */
    private boolean mHasMore = true;
    /**
     * True while a request is outstanding, so the scroll listener does not ask for another page
     * meanwhile.
     */
    private boolean mLoading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fore_show_list, container, false);
        initView();
        getData();
        return binding.getRoot();
    }

    private void initView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mAdapter = new ForeShowListAdapter(context, mList);
        binding.recyclerView.setAdapter(mAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // With 20 rows loaded, the end counts as reached when the last visible
                    // position is 19 or more.
                    if (lastVisiblePosition >= layoutManager.getItemCount() - 1) {
                        // An empty list waits for the first page or a refresh instead of asking
                        // for page 2.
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
        mHasMore = true;
        // The adapter is told at once, so the old rows vanish before the new first page arrives.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("keywrod", null);
        params.put("page", mPage);
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("pagesize", Constant.PAGE_SIZE);
        // Captures the page this request is for, so the callback can compare it with mPage after a
        // refresh or a later scroll.
        final int page = mPage;
        mLoading = true;
        OkHttpUtils.doPost((Activity) context, "common/ZhiBoApi/GetTrailers", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                // A reply to a page asked before a refresh is dropped.
                if (page != mPage) return;
                mLoading = false;
                binding.swipeRefreshLayout.setRefreshing(false);
                ForeShowListBean bean = new Gson().fromJson(json, ForeShowListBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    // A Total of zero or less shows the server's message as a toast; the rows in
                    // Data are still appended.
                    if (bean.Total <= 0) {
                        ToastUtils.toast(bean.Msg);
                    }
                    // With PAGE_SIZE 10, a page of 7 rows marks the end; a full page of 10 allows
                    // one more request, which may come back with 0.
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
                if (page != mPage) return;
                mLoading = false;
                // A failed next page is asked again on the next scroll to the end.
                if (page > 1) mPage--;
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
