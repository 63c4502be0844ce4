/*
 * Shows the user's own videos in a two-column grid, split into two tabs whose number is sent to
 * the server as "status". getData fetches one page by POST. Pull-down refresh, a tab switch and a
 * successful return from a screen started with RQ_CONTINUE_ZHIBO all go through refreshData, which
 * resets paging and empties the list first. Load-more runs when scrolling stops on the last item.
 * mRequestNo drops replies that belong to an older list, and mLoading keeps a single load-more out
 * at a time.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.MyVideoGridAdapter;
import com.zensatro.frame.zhibo.bean.MyVideoBean;
import com.zensatro.frame.zhibo.databinding.ActivityMyVideoBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.LogUtil;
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
 * 我的视频
 */

public class MyVideoActivity extends BaseActivity implements View.OnClickListener {

    ActivityMyVideoBinding binding;
    private MyVideoGridAdapter mAdapter;
    /**
     * 1-based page number, raised before each load-more and stepped back when that request fails.
     */
    private int mPage = 1;
    private boolean mHasMore = true;
    /**
     * True while a page request is out, so a second stop at the bottom does not ask again.
     */
    private boolean mLoading;
    /**
     * Number of the latest request; a reply to an earlier one (sent before a refresh or a tab
     * switch) is dropped.
     */
    private int mRequestNo;
    private List<MyVideoBean.DataBean> mList = new ArrayList<>();

    /**
     * Sent as "status". 2 is used for the trailer tab and 3 for the private-letter tab. The
     * default of 2 matches the trailer tab, which setBtnStyle(true) highlights.
     */
    private int mType = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_video);
        initView();
        getData();
        LogUtil.e("onCreate", "onCreate");
    }

    public static void actionStart(Context context) {
        Intent it = new Intent(context, MyVideoActivity.class);
        context.startActivity(it);
    }

    private void initView() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyVideoActivity.this.finish();
            }
        });

        // The adapter is built on this list, so later clear and addAll calls change what it shows.
        // mList must not be reassigned after this point.
        mList = new ArrayList<>();
        mAdapter = new MyVideoGridAdapter(this, mList);
        LogUtil.e("mList", mList.toString());
        binding.recyclerView.setAdapter(mAdapter);

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        binding.title.setText("我的视频");
        // Two columns; findLastVisibleItemPosition still counts single items, so the bottom check
        // compares item positions, not rows.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        //上拉加载更多
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition >= layoutManager.getItemCount() - 1 && mHasMore && mList.size() != 0 && !mLoading) {
                        mPage++;
                        getData();
                    }
                }
            }
        });
        binding.trailerLl.setOnClickListener(this);
        binding.privateLetterLl.setOnClickListener(this);
    }

    /**
     * 获取数据
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("page", mPage);
        params.put("pagesize", Constant.PAGE_SIZE);
        params.put("status", mType);
        // mLoading is set before the request goes out, so a scroll stop during the request cannot
        // start a second one.
        mLoading = true;
        final int requestNo = ++mRequestNo;
        OkHttpUtils.doPost(this, "/common/ZhiBoApi/GetMyVideo", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                if (requestNo != mRequestNo) {
                    return;
                }
                mLoading = false;
                LogUtil.e("json", json);
                binding.swipeRefreshLayout.setRefreshing(false);
                MyVideoBean bean = new Gson().fromJson(json, MyVideoBean.class);
                // An empty page is handled like an error and shows the server message. The list is
                // left as it was, and paging ends.
                if (bean.isResult() && bean.getStatus() == Constant.SUCCEED && bean.getData().size() > 0) {
                    LogUtil.e("我的视频：response:", bean.toString());
                    // A non-empty page with fewer than 10 items marks the end.
                    if (bean.getData().size() != Constant.PAGE_SIZE) {
                        mHasMore = false;
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    LogUtil.e("muList:", mList.toString());
                } else {
                    // Paging also ends on a failed status or Result flag, so a new load-more needs
                    // a refresh or a tab switch first.
                    mHasMore = false;
                    ToastUtils.toast(bean.getMsg());
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                if (requestNo != mRequestNo) {
                    return;
                }
                mLoading = false;
                // For example, if page 4 fails the page goes back to 3, and the next stop at the
                // bottom retries page 4.
                if (mPage > 1) {
                    mPage--;
                }
                LogUtil.e("IOException", e.toString());
                // The refresh spinner is stopped on failure as well as on success.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 刷新
     */
    private void refreshData() {
        mPage = 1;
        mHasMore = true;
        // The list is emptied and redrawn before the request, so the first page of the new list is
        // not added after old rows.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void onClick(View view) {
        // In each tab case, mType is set before refreshData, so the new request already carries
        // the new status. Clicking the active tab again refreshes it as well.
        switch (view.getId()) {
            case R.id.trailer_ll:
                setBtnStyle(true);
                mType = 2;
                refreshData();
                break;

            case R.id.private_letter_ll:
                setBtnStyle(false);
                mType = 3;
                refreshData();
                break;

            default:
                break;
        }
    }

    private void setBtnStyle(boolean flag) {
        // true colours the trailer label with text_DAB16D and the private-letter label with
        // text_666666; false swaps the two.
        if (flag) {
            binding.trailerTv.setTextColor(getResources().getColor(R.color.text_DAB16D));
            binding.privateLetterTv.setTextColor(ContextCompat.getColor(this, R.color.text_666666));
        } else {
            binding.trailerTv.setTextColor(getResources().getColor(R.color.text_666666));
            binding.privateLetterTv.setTextColor(ContextCompat.getColor(this, R.color.text_DAB16D));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code combined with RESULT_OK reloads the list; any other result leaves
        // it as it is.
        if (requestCode == Constant.RQ_CONTINUE_ZHIBO && resultCode == RESULT_OK) {
            refreshData();
        }
    }
}
