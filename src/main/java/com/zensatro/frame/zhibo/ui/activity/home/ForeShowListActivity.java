/*
 * Lists live-stream previews page by page and gives verified hosts a way to publish a new one.
 * getData asks for page mPage, appends the reply to mList and tells the adapter, which shares that
 * list. A scroll stopping at the end asks for the next page, and a pull-to-refresh resets paging
 * and clears the list. mLoading and the page captured in each request keep replies to pages that
 * are no longer current from being applied. The title-bar button checks the stored host flag and
 * then the server's review status before opening ReleaseForeShowActivity.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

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
import com.zensatro.frame.zhibo.adapter.ForeShowListAdapter;
import com.zensatro.frame.zhibo.bean.AutherStatusBean;
import com.zensatro.frame.zhibo.bean.ForeShowListBean;
import com.zensatro.frame.zhibo.databinding.ActivityForeShowListBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class ForeShowListActivity extends BaseActivity {

    ActivityForeShowListBinding binding;
    /**
     * The adapter is built on this same list, so every addAll or clear must be followed by
     * notifyDataSetChanged.
     */
    private List<ForeShowListBean.DataBean> mList;
    private ForeShowListAdapter mAdapter;
    /**
     * Page numbers start at 1; mHasMore turns false after a short page, and mLoading is true from
     * a request until its reply.
     */
    private int mPage = 1;
    private boolean mHasMore = true;
    private boolean mLoading;

    public static void actionStart(Context context) {
        Intent it = new Intent(context, ForeShowListActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fore_show_list);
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
        binding.includeTitleBar.title.setText("直播预告");
        binding.includeTitleBar.add.setVisibility(View.VISIBLE);
        binding.includeTitleBar.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ToolsUtils.isLogin(ForeShowListActivity.this)) {
                    // The server is asked about the review state only when the stored
                    // "spf_is_auth" value is "true"; a missing value counts as "false".
                    if (ShareUtil.getStringValue("spf_is_auth", "false").equals("true")) {
                        //此处是用来判断用户是不是已经认证了主播，没在审核中，驳回
                        getBoolenRenzheng();

                    } else {
                        ToastUtils.toast("认证主播后才能发布预告");
                    }
                }
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(ForeShowListActivity.this);
        binding.recyclerView.setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mAdapter = new ForeShowListAdapter(ForeShowListActivity.this, mList);
        binding.recyclerView.setAdapter(mAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Load-more fires only when scrolling stops with the last item visible, more pages remain
        // and no page is on its way. The empty-list check stops a page increment while the list
        // is cleared for a refresh or before the first page arrives.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // With an empty list the item count minus one is -1 and the last visible
                    // position is also -1, so this test passes; the size check below then blocks
                    // the load.
                    if (lastVisiblePosition >= layoutManager.getItemCount() - 1) {
                        if (mHasMore && mList.size() != 0 && !mLoading) {
                            mPage++;
                            getData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Resets page and flags and empties the list before fetching, so the scroll listener cannot
     * increment the page while page 1 is loading.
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
        params.put("keywrod", null);
        params.put("page", mPage);
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("pagesize", Constant.PAGE_SIZE);
        // Kept so each callback can compare the page it asked for with the current mPage.
        final int page = mPage;
        mLoading = true;
        OkHttpUtils.doPost(ForeShowListActivity.this, "common/ZhiBoApi/GetTrailers", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                // A reply to a page asked before a refresh is dropped.
                if (page != mPage) return;
                mLoading = false;
                binding.swipeRefreshLayout.setRefreshing(false);
                ForeShowListBean bean = new Gson().fromJson(json, ForeShowListBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    // A Total of zero or less shows the server's Msg, but whatever Data came back
                    // is still appended.
                    if (bean.Total <= 0) {
                        ToastUtils.toast(bean.Msg);
                    }
                    // Any page whose size differs from Constant.PAGE_SIZE is taken as the last,
                    // and no further load-more requests are sent.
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

    /*
         * 获取主播认证是否通过
         * */
    public void getBoolenRenzheng() {
        // Asks the server for the host review state; a network failure or an unsuccessful reply
        // does nothing.
        Map<String, Object> parmars = new HashMap<>();
        parmars.put("token", ShareUtil.getStringValue("spf_token"));

        OkHttpUtils.doPost(ForeShowListActivity.this, "common/ZhiBoApi/GetAuthoreStatus", parmars, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                AutherStatusBean bean = new Gson().fromJson(json, AutherStatusBean.class);
                if (bean != null && bean.Status == Constant.SUCCEED && bean.Result) {

                    // Data 1 means under review and 3 means rejected, and each shows a toast; only
                    // 2 opens the publish screen, and any other value is ignored.
                    if (bean.Data == 1) {  //审核中
                        ToastUtils.toast("您提交的申请正在审核中，请等待");
                    } else if (bean.Data == 2) { //通过
                        ReleaseForeShowActivity.actionStart(ForeShowListActivity.this);
                    } else if (bean.Data == 3) { //拒绝
                        ToastUtils.toast("您提交的申请未通过，请修改后重新提交");
                    }
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

}
