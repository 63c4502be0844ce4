/*
 * Screen with two paged lists behind two tabs: the zb list is filled from GetInterestAuthors
 * through FocusListAdapter, and the yy list from GetMyTrailers through MyBookAdapter. Every load
 * runs through getData with a type of 0 (zb) or 1 (yy), either directly or through refreshData. A
 * tap on a tab, a pull to refresh or the first load in onCreate starts a load, and so does a
 * scroll that comes to rest on the last row, which asks for the next page of that list. Both lists
 * share one page counter, one has-more flag, one loading flag and one request number, so a refresh
 * of either list resets paging for both and makes any older reply be ignored.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.FocusListAdapter;
import com.zensatro.frame.zhibo.adapter.MyBookAdapter;
import com.zensatro.frame.zhibo.bean.FocusBean;
import com.zensatro.frame.zhibo.bean.MyBookBean;
import com.zensatro.frame.zhibo.databinding.ActivityFocusBinding;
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
 * 关注页面
 */
public class FocusActivity extends BaseActivity {

    ActivityFocusBinding binding;

    /**
     * Rows of the zb list; only type-0 replies add to it and only refreshData(0) empties it.
     */
    private List<FocusBean.DataBean> mList;
    private FocusListAdapter mAdapter;
    /**
     * Rows of the yy list, the type-1 counterpart of mList.
     */
    private List<MyBookBean.DataBean> mListBok;
    /**
     * Pages start at 1. refreshData sets this back to 1, and it goes up by one for each load-more
     * request and back down by one when that request fails.
     */
    private int mPage = 1;
    /**
     * Cleared when a reply brings anything but a full page, and set again only by refreshData;
     * being shared, a short last page on one list also stops load-more on the other until
     * refreshData runs.
     */
    private boolean mHasMore = true;
    /**
     * True while a page request of either list is out, so a second stop at the bottom does not
     * ask again.
     */
    private boolean mLoading;
    /**
     * Number of the latest request; a reply to an earlier one (sent before a refresh or a tab
     * switch) is dropped.
     */
    private int mRequestNo;
    private MyBookAdapter mBokAdapter;

    /**
     * Starts the screen with no key_title extra, so showClassify gets null and leaves the tab
     * styles as the layout defines them.
     */
    public static void actionStart(Context context) {
        Intent it = new Intent(context, FocusActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_focus);
        // The title extra only picks which tab looks selected; the first load on the next line is
        // the zb list whatever the extra says.
        showClassify(getIntent().getStringExtra("key_title"));
        initView();
        getData(0);
    }

    private void initView() {
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each list keeps its own layout manager, which the matching scroll listener reads to tell
        // whether the last row is on screen.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.zbRvView.setLayoutManager(layoutManager);
        final LinearLayoutManager yylayoutManager = new LinearLayoutManager(this);
        binding.yyRvView.setLayoutManager(yylayoutManager);
        // Choosing the zb tab styles it, shows only its list and reloads it from page 1; the yy
        // tab handler below mirrors this with type 1.
        binding.zbLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBtnStyle(binding.classifyTv, binding.classifyLine, binding.sortTv, binding.sortLine);
                binding.zbRefreshLayout.setVisibility(View.VISIBLE);
                binding.yyRefreshLayout.setVisibility(View.GONE);
                refreshData(0);
            }
        });
        binding.yyLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBtnStyle(binding.sortTv, binding.sortLine, binding.classifyTv, binding.classifyLine);
                binding.yyRefreshLayout.setVisibility(View.VISIBLE);
                binding.zbRefreshLayout.setVisibility(View.GONE);
                refreshData(1);
            }
        });
        mList = new ArrayList<>();
        mAdapter = new FocusListAdapter(this, mList);
        binding.zbRvView.setAdapter(mAdapter);
        binding.zbRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(0);
            }
        });
        binding.zbRvView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a scroll that has come to rest counts: with 20 rows the item count less one
                // is 19, so stopping with row 19 in view asks for more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition >= layoutManager.getItemCount() - 1) {
                        //加载更多 判断hadMore
                        if (mHasMore && mList.size() != 0 && !mLoading) {
                            // The page goes up before the call so getData sends the new number;
                            // onFail takes it back if the request fails.
                            mPage++;
                            getData(0);
                        }
                    }
                }
            }
        });
        mListBok = new ArrayList<>();
        mBokAdapter = new MyBookAdapter(this, mListBok);
        binding.yyRvView.setAdapter(mBokAdapter);
        binding.yyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(1);
            }
        });
        binding.yyRvView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = yylayoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition >= yylayoutManager.getItemCount() - 1) {
                        //加载更多 判断hadMore
                        if (mHasMore && mListBok.size() != 0 && !mLoading) {
                            mPage++;
                            getData(1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Resets the shared paging state, empties only the list of the given type and notifies its
     * adapter at once so the old rows vanish before the reply, then loads page 1. A type other
     * than 0 or 1 clears no list, yet getData still loads the yy list for it.
     */
    private void refreshData(int type) {
        mPage = 1;
        mHasMore = true;
        if (type == 0) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else if (type == 1) {
            mListBok.clear();
            mBokAdapter.notifyDataSetChanged();
        }
        getData(type);
    }

    /**
     * Marks a load as out and takes a new request number before posting, so a reply to any earlier
     * call is ignored when it comes. Example: a load-more sent as request 3 is out and the user
     * pulls to refresh, making request 4; the reply to 3 returns early, leaves mLoading and mPage
     * alone, and so cannot append page 2 to the fresh list.
     */
    private void getData(int type) {
        mLoading = true;
        final int requestNo = ++mRequestNo;
        if (type == 0) {
            // Type 0 posts the stored token, the current page and the page size.
            Map<String, Object> params = new HashMap<>();
            params.put("token", ShareUtil.getStringValue("spf_token"));
            params.put("page", mPage);
            params.put("pagesize", Constant.PAGE_SIZE);
            OkHttpUtils.doPost(this, "/common/ZhiBoApi/GetInterestAuthors", params, new OkHttpUtils._CallBack() {
                @Override
                public void onSuccess(String json) {
                    if (requestNo != mRequestNo) {
                        return;
                    }
                    mLoading = false;
                    binding.zbRefreshLayout.setRefreshing(false);
                    FocusBean bean = new Gson().fromJson(json, FocusBean.class);
                    // A reply counts only when Result is true and Status equals Constant.SUCCEED;
                    // otherwise its message is toasted and the list stays as it was.
                    if (bean.isResult() && bean.getStatus() == Constant.SUCCEED) {
                        if (bean.getData().size() <= 0) {
                            ToastUtils.toast(bean.getMsg());
                        }
                        // Any page size other than PAGE_SIZE is taken as the last page: with a
                        // size of 10, a reply of 7 rows ends paging, while exactly 10 leaves it
                        // on, so one more request may come back with 0 rows and toast its message.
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
                    // Only a load-more can have raised mPage above 1, so it steps back and the
                    // same page is asked for on the next scroll to the end; a failed first page
                    // stays at 1.
                    if (mPage > 1) {
                        mPage--;
                    }
                    binding.zbRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            // Type 1 sends the same fields to the trailers endpoint and fills the yy list instead.
            Map<String, Object> params = new HashMap<>();
            params.put("token", ShareUtil.getStringValue("spf_token"));
            params.put("page", mPage);
            params.put("pagesize", Constant.PAGE_SIZE);
            OkHttpUtils.doPost(this, "/common/ZhiBoApi/GetMyTrailers", params, new OkHttpUtils._CallBack() {
                @Override
                public void onSuccess(String json) {
                    if (requestNo != mRequestNo) {
                        return;
                    }
                    mLoading = false;
                    // Every successful response still current makes the yy list visible.
                    binding.yyRefreshLayout.setVisibility(View.VISIBLE);
                    binding.yyRefreshLayout.setRefreshing(false);
                    MyBookBean bean = new Gson().fromJson(json, MyBookBean.class);
                    if (bean.isResult() && bean.getStatus() == Constant.SUCCEED) {
                        if (bean.getData().size() <= 0) {
                            ToastUtils.toast(bean.getMsg());
                        }
                        if (bean.getData().size() != Constant.PAGE_SIZE) {
                            mHasMore = false;
                        }
                        mListBok.addAll(bean.getData());
                        mBokAdapter.notifyDataSetChanged();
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
                    if (mPage > 1) {
                        mPage--;
                    }
                    binding.yyRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Maps the title extra to a tab style: one value highlights the yy tab, the other the zb tab,
     * and null, empty or any other text leaves both as they are. It only styles the tabs and loads
     * nothing.
     */
    private void showClassify(String type) {
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "关注":
                    setBtnStyle(binding.sortTv, binding.sortLine, binding.classifyTv, binding.classifyLine);
                    break;
                case "直播":
                    setBtnStyle(binding.classifyTv, binding.classifyLine, binding.sortTv, binding.sortLine);
                    break;
            }
        }
    }

    /**
     * Highlights the first tab's text and shows its underline, then greys the second's text and
     * hides its underline with INVISIBLE, so the line still takes its space and the bar does not
     * shift.
     */
    private void setBtnStyle(TextView btnTv1, View btnLine1, TextView btnTv2, View btLine2) {
        btnTv1.setTextColor(ContextCompat.getColor(this, R.color.text_DAB16D));
        btnLine1.setVisibility(View.VISIBLE);
        btnTv2.setTextColor(ContextCompat.getColor(this, R.color.text_666666));
        btLine2.setVisibility(View.INVISIBLE);
    }

}
