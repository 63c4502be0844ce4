/*
 * Lists, page by page, the accounts returned by GetInterestAuthors with type "2" for the saved
 * token. The first page loads on create, pull-to-refresh clears the list and starts again from
 * page 1, and settling the scroll at the last row asks for the next page. Each page is appended to
 * mList, the same list the adapter draws, so notifyDataSetChanged after addAll redraws it. Paging
 * stops for good, until a refresh, once a page returns a row count other than Constant.PAGE_SIZE.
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
import com.zensatro.frame.zhibo.adapter.MyFansListAdapter;
import com.zensatro.frame.zhibo.bean.FocusBean;
import com.zensatro.frame.zhibo.databinding.ActivityAttentionMyBinding;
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

public class AttentionMyActivity extends BaseActivity {

    ActivityAttentionMyBinding binding;
    /**
     * Starts at 1 and goes back to 1 in refreshData; a failed page request takes it back one.
     */
    private int mPage = 1;
    /**
     * Cleared when a page's row count differs from Constant.PAGE_SIZE; with a size of 10, a page
     * of 10 rows keeps paging and a page of 4 ends it.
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
     * The same list instance is given to the adapter in initView, so it is only cleared or
     * appended to, never replaced.
     */
    private List<FocusBean.DataBean> mList;
    private MyFansListAdapter mAdapter;

    public static void actionAct(Context mContext){
        Intent it=new Intent(mContext,AttentionMyActivity.class);
        mContext.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_attention_my);
        initView();
        getData();
    }

    private void initView() {
        binding.includeTitleBar.title.setText("关注我的");
        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.zbRvView.setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mAdapter = new MyFansListAdapter(this, mList);
        binding.zbRvView.setAdapter(mAdapter);

        //下拉刷新
        binding.zbRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        //加载更多
        binding.zbRvView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个可见的ItemPosition
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Runs when scrolling settles with the last row visible and no page request
                    // is out. mPage is raised before the response arrives and lowered again if
                    // the request fails.
                    if (lastVisibleItem >= layoutManager.getItemCount() - 1 && mHasMore && !mLoading) {
                        // With no rows, findLastVisibleItemPosition gives -1 and getItemCount() -
                        // 1 is also -1, so the check above passes on an empty screen; this return
                        // keeps that case from asking for page 2.
                        if (mList.size() == 0) {
                            return;
                        }
                        mPage++;
                        getData();
                    }
                }
            }
        });
    }

    /**
     * getData raises mRequestNo, so a reply to any page request still out from before the refresh
     * fails its number check and is dropped.
     */
    private void refreshData() {
        mPage = 1;
        mHasMore = true;
        mList.clear();
        // Notifies right after clearing so the RecyclerView stops showing rows that have left the
        // list while the new first page loads.
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // The token is read from shared storage on every request, not kept in this activity.
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("page", mPage);
        params.put("pagesize", Constant.PAGE_SIZE);
        params.put("type", "2");//获取粉丝
        mLoading = true;
        // Pre-incremented so this request holds the newest number; the callback compares its own
        // copy against the field, which a later call may already have moved on.
        final int requestNo = ++mRequestNo;
        OkHttpUtils.doPost(this, "/common/ZhiBoApi/GetInterestAuthors", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                if (requestNo != mRequestNo) {
                    return;
                }
                mLoading = false;
                // Stops the spinner whichever request finished, the refresh or a next page.
                binding.zbRefreshLayout.setRefreshing(false);
                FocusBean bean=new Gson().fromJson(json,FocusBean.class);
                if (bean.getStatus() == Constant.SUCCEED) {
                    // An empty page shows the server's message but still runs the checks below: 0
                    // is not PAGE_SIZE, so mHasMore turns false and addAll adds nothing.
                    if (bean.getData().size() <= 0) {
                        ToastUtils.toast(bean.getMsg());
                    }
                    // A full last page leaves mHasMore true; the next scroll then gets an empty
                    // page, which ends paging as above.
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
                // Page 1 is never lowered; a failed request for page 3 sets mPage back to 2, so
                // the next scroll to the end asks for page 3 again.
                if (mPage > 1) {
                    mPage--;
                }
                binding.zbRefreshLayout.setRefreshing(false);
            }
        });
    }
}
