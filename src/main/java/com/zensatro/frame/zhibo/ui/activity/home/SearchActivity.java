/*
 * Searches the server for videos or for anchors by a keyword typed into the search box, showing
 * results in a two-column grid that loads more pages when scrolled to the bottom. Submitting the
 * keyboard search action stores the keyword in mSearch, saves it to the local history database and
 * calls refreshData. refreshData resets paging, empties both result lists and asks for page 1 of
 * the tab chosen by mFlag. getVideoData and getZhuboData share mPage, mHasMore and mLoading, and
 * each captures the page and keyword when it sends, so a reply that no longer matches the current
 * page, tab or keyword is dropped.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.MyApp;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.SearchHistoryAdapter;
import com.zensatro.frame.zhibo.adapter.SearchListGridAdapter;
import com.zensatro.frame.zhibo.bean.SearchListBean;
import com.zensatro.frame.zhibo.bean.ZhuBoListBean;
import com.zensatro.frame.zhibo.databinding.ActivitySearchBinding;
import com.zensatro.frame.zhibo.db.DBHelper;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.TextUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class SearchActivity extends BaseActivity {
    ActivitySearchBinding binding;
    private String mSearch;//搜索内容
    private int mFlag = 1;//搜索类型，1=视频 2=主播
    private int mStatus = 0;//视频类型，状态 默认 0全部视频，1全部热播 2直播中，3回放中
    /**
     * One-based number of the last page asked for. refreshData resets it to 1, the scroll listener
     * raises it, and a failed later page lowers it again.
     */
    private int mPage = 1;
    /**
     * Cleared once a reply holds a number of items other than Constant.PAGE_SIZE. That stops the
     * scroll listener from asking for further pages until refreshData sets it again.
     */
    private boolean mHasMore = true;
    /**
     * Set before each request and cleared only by a reply that still matches the current page, tab
     * and keyword. A dropped reply leaves it set until the newer request's reply clears it.
     */
    private boolean mLoading;//一页正在加载
    /**
     * Both lists are handed to every SearchListGridAdapter built here, together with the tab
     * number; only the list of the current mFlag tab is filled by a request.
     */
    private List<SearchListBean.DataBean> mList;
    private List<ZhuBoListBean.DataBean> mZhuboList;
    private SearchListGridAdapter mAdapter;
    private List<String> mHistoryList;
    private SearchHistoryAdapter mHistoryAdapter;

    /**
     * Sets the keyword for the next request without saving it to history or starting a search; a
     * later refreshData or page load sends it.
     */
    public void setmSearch(String mSearch) {
        this.mSearch = mSearch;
    }

    public ActivitySearchBinding getBinding() {
        return binding;
    }


    public static void actionStart(Context context, String title) {
        Intent it = new Intent(context, SearchActivity.class);
        it.putExtra("key_title", title);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        initView();
    }

    private void initView() {
        //后退
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //清除历史记录
        binding.clearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the stored history first, then empties mHistoryList, which was handed to
                // mHistoryAdapter, and redraws it.
                DBHelper.clearHistoryList(MyApp.createDB.getWritableDatabase());
                mHistoryList.clear();
                mHistoryAdapter.notifyDataSetChanged();
            }
        });
        //视频
        binding.classifyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mFlag is set before refreshData so page 1 is fetched for the new tab. Replies
                // still pending for the old tab fail their mFlag check and are dropped.
                mFlag = 1;
                refreshData();
                setBtnStyle(binding.classifyTv, binding.sortTv);
            }
        });
        //主播
        binding.sortLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFlag = 2;
                refreshData();
                setBtnStyle(binding.sortTv, binding.classifyTv);
            }
        });

        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtil.isEmpty(binding.searchEt.getText().toString().trim(), "请输入视频 主播")) {
                        // The trimmed text is kept as the keyword for this search and for every
                        // later page until the next search.
                        mSearch = binding.searchEt.getText().toString().trim();
                        ToolsUtils.hideInput(SearchActivity.this, binding.searchEt);
                        refreshData();
                        //保存搜索记录
                        DBHelper.insertHistory(MyApp.createDB.getWritableDatabase(), mSearch);
                    }
                    // Returning true consumes the search action; any other editor action returns
                    // false and gets the default handling.
                    return true;
                }
                return false;
            }
        });

        binding.historyRecyclerView.setFocusable(false);
        binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // History is read once here. This class does not add searches saved later by insertHistory
        // to mHistoryList.
        mHistoryList = DBHelper.getHistoryList(MyApp.createDB.getReadableDatabase());
        mHistoryAdapter = new SearchHistoryAdapter(this, mHistoryList);
        binding.historyRecyclerView.setAdapter(mHistoryAdapter);


        binding.recyclerView.setFocusable(false);
        // Declared final so the scroll listener below can read the last visible position; the grid
        // has two columns per row.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mZhuboList = new ArrayList<>();
        mAdapter = new SearchListGridAdapter(this, mList, mZhuboList, 1);
        binding.recyclerView.setAdapter(mAdapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个可见view的位置
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    //判断是否滚动到底部
                    if (lastVisiblePosition >= layoutManager.getItemCount() - 1) {
                        // A next page is asked for only when the bottom is reached, more pages
                        // remain, the current tab already has results and no page is loading. The
                        // size check keeps a scroll before any search from sending a request.
                        // Example: with PAGE_SIZE videos shown, reaching the last one raises mPage
                        // from 1 to 2 and calls getVideoData.
                        if (mHasMore && (mFlag == 1 ? mList.size() : mZhuboList.size()) != 0 && !mLoading) {
                            mPage++;
                            if (mFlag == 1)
                                getVideoData();
                            else
                                getZhuboData();
                        }
                    }
                }
            }
        });

    }

    /**
     * 设置按钮样式
     */
    private void setBtnStyle(TextView checkTv, TextView nomalTv1) {
        checkTv.setTextColor(ContextCompat.getColor(this, R.color.text_B39559));//已选中
        nomalTv1.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
    }

    public void refreshData() {
        // Paging is reset and both lists are emptied before the request, so a change of tab or
        // keyword never mixes old and new results.
        mPage = 1;
        mHasMore = true;
        mList.clear();
        mZhuboList.clear();
        mAdapter.notifyDataSetChanged();
        if (mFlag == 1)
            getVideoData();
        else
            getZhuboData();
    }

    /**
     * 搜索视频
     */

    private void getVideoData() {
        Map<String, Object> params = new HashMap<>();
        params.put("key", mSearch);//关键词
        params.put("flag", "0");//检索条件标识
        params.put("status", mStatus);//视频类型，状态 默认 0全部视频，1全部热播 2直播中，3回放中
        params.put("page", mPage);//页码
        params.put("pagesize", Constant.PAGE_SIZE);//每页数量
        // page and search are captured so the callback can tell whether the user has moved on. For
        // example, a page-2 reply that lands after refreshData has set mPage back to 1 is ignored.
        final int page = mPage;
        final String search = mSearch;
        mLoading = true;
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetHomePageSearch", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                //已换了页、标签或搜索内容的回复丢弃
                if (page != mPage || mFlag != 1 || !TextUtils.equals(search, mSearch)) return;
                mLoading = false;
                SearchListBean bean = new Gson().fromJson(json, SearchListBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    // A zero total still goes on: the server message is shown and the empty page
                    // is appended.
                    if (bean.Total <= 0) {
                        ToastUtils.toast(bean.Msg);
                    }
                    // A short page marks the last one. A last page that is exactly full leaves
                    // mHasMore set, so one more request returns an empty page, and that page then
                    // clears it.
                    if (bean.Data.size() != Constant.PAGE_SIZE) {
                        mHasMore = false;
                    }

                    mList.addAll(bean.Data);
                    // On page 1 a new adapter in video mode (1) is built and attached, replacing
                    // any adapter built for the anchor tab; later pages only redraw the current
                    // adapter.
                    if (mPage == 1) {
                        mAdapter = new SearchListGridAdapter(SearchActivity.this, mList, mZhuboList, 1);
                        binding.recyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                    // Video results hide the history list and its clear button; the anchor branch
                    // below leaves them as they are.
                    binding.clearTv.setVisibility(View.INVISIBLE);
                    binding.historyRecyclerView.setVisibility(View.GONE);
                    //切换到视频
                    binding.classifyTv.setText("视频" + "(" + bean.Total + ")");
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                if (page != mPage || mFlag != 1 || !TextUtils.equals(search, mSearch)) return;
                mLoading = false;
                // Rolls mPage back so the next bottom scroll asks for the failed page again. A
                // failed page 1 leaves the list empty, so the scroll listener stays idle until
                // another search or tab switch.
                if (page > 1) mPage--;//下一页失败，下次滑到底部重新加载这一页
            }
        });
    }

    /**
     * 搜索主播
     */
    public void getZhuboData() {
        Map<String, Object> params = new HashMap<>();
        // The anchor endpoint takes the keyword under "keyword" instead of "key" and gets no
        // status.
        params.put("keyword", mSearch);//关键词
        params.put("page", mPage);//页码
        params.put("pagesize", Constant.PAGE_SIZE);//每页数量
        params.put("sort", null);
        final int page = mPage;
        final String search = mSearch;
        mLoading = true;
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetAuthors", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                if (page != mPage || mFlag != 2 || !TextUtils.equals(search, mSearch)) return;
                mLoading = false;
                ZhuBoListBean bean = new Gson().fromJson(json, ZhuBoListBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    if (bean.Total <= 0) {
                        ToastUtils.toast(bean.Msg);
                    }
                    if (bean.Data.size() != Constant.PAGE_SIZE) {
                        mHasMore = false;
                    }

                    mZhuboList.addAll(bean.Data);
                    if (mPage == 1) {
                        // Page 1 builds a new adapter in anchor mode (2), the counterpart of the
                        // video branch.
                        mAdapter = new SearchListGridAdapter(SearchActivity.this, mList, mZhuboList, 2);
                        binding.recyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }

                    // Only the anchor tab label gets the new total; the video label keeps its last
                    // count.
                    binding.sortTv.setText("主播" + "(" + bean.Total + ")");
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                if (page != mPage || mFlag != 2 || !TextUtils.equals(search, mSearch)) return;
                mLoading = false;
                // As in the video request, a failed later page is asked for again on the next
                // bottom scroll.
                if (page > 1) mPage--;
            }
        });
    }
}
