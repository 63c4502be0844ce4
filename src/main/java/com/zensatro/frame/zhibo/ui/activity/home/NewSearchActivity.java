/*
 * Searches a remote list in one of three tabs and shows the results in a two-column grid that
 * loads more pages as it is scrolled. A query comes from the edit box, a history chip or a tab
 * switch. Each of these sets mSearch or mType and calls refreshData, which resets paging, empties
 * both result lists and starts getData. getData posts key, page, pagesize and type. Its reply is
 * appended to mVideoList for type 2, or to mZhuBoList for types 0 and 1, and the single adapter
 * reads both lists. mPage, mHasMore and mLoading are shared by getData and the scroll listener,
 * and further pages are requested only while the current tab's list is non-empty.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.MyApp;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.SearchListGridAdapter;
import com.zensatro.frame.zhibo.bean.SearchListBean;
import com.zensatro.frame.zhibo.bean.ZhuBoListBean;
import com.zensatro.frame.zhibo.databinding.ActivityNewSearchBinding;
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

public class NewSearchActivity extends BaseActivity {
    ActivityNewSearchBinding binding;
    /**
     * Pages start at 1. refreshData resets this to 1, the scroll listener increments it, and a
     * failed next page takes it back.
     */
    private int mPage = 1;
    /**
     * Cleared when a reply holds a number of items other than Constant.PAGE_SIZE, and set again by
     * refreshData. While it is false the scroll listener asks for no more pages.
     */
    private boolean mHasMore = true;
    /**
     * Set when getData posts and cleared only by the reply that matches the current page, tab and
     * query, so the scroll listener cannot post a second page while one is in flight.
     */
    private boolean mLoading;
    /**
     * The query sent as key. It is set by search or by a history chip, and refreshData posts
     * nothing while it is empty.
     */
    private String mSearch;
    /**
     * Tab index sent as type: 0 and 1 parse ZhuBoListBean replies into mZhuBoList, and 2 parses
     * SearchListBean replies into mVideoList.
     */
    private int mType;
    private SearchListGridAdapter mAdapter;
    /**
     * Both lists are created once in initView and handed to every adapter built here, so they are
     * cleared and appended in place and never replaced.
     */
    private List<SearchListBean.DataBean> mVideoList;
    private List<ZhuBoListBean.DataBean> mZhuBoList;

    public static void actionStart(Context context, String title) {
        Intent it = new Intent(context, NewSearchActivity.class);
        it.putExtra("key_title", title);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_search);
        initView();
    }

    private void initView() {
        // Declared final because the clear button's listener empties this same list object.
        final List<String> historyList = DBHelper.getHistoryList(MyApp.createDB.getReadableDatabase());
        int v = ToolsUtils.dip2px(this, 10);
        int h = ToolsUtils.dip2px(this, 20);
        binding.historyWll.removeAllViews();
        // With no saved history the history block is hidden. The chip container has already been
        // emptied in either case.
        if (historyList.size() <= 0) {
            binding.historyRl.setVisibility(View.GONE);
        }
        // At most the first 10 entries become chips, each padded 20dp horizontally and 10dp
        // vertically by h and v.
        for (int i = 0; i < historyList.size() && i < 10; i++) {
            TextView content = new TextView(this);
            content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            content.setBackground(ContextCompat.getDrawable(this, R.drawable.history_bg));
            content.setTextColor(ContextCompat.getColor(this, R.color.text_999999));
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            content.setText(historyList.get(i));
            content.setPadding(h, v, h, v);
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A chip searches its own text directly. It does not fill the edit box and
                    // does not add a new history row.
                    mSearch = ((TextView) v).getText().toString().trim();
                    refreshData();
                }
            });
            binding.historyWll.addView(content);
        }
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.clearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the stored history, then empties the in-memory list and the chips so the
                // screen matches the database.
                DBHelper.clearHistoryList(MyApp.createDB.getWritableDatabase());
                historyList.clear();
                binding.historyWll.removeAllViews();
                binding.historyRl.setVisibility(View.GONE);
            }
        });
        binding.liveOnLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mType is set before refreshData so the request for the new tab already carries
                // it. refreshData also clears both lists, so the old tab's results disappear even
                // when no query has been entered yet.
                mType = 0;
                binding.searchEt.setHint("请输入您要搜索的直播号");
                refreshData();
                setBtnStyle(binding.liveOnTv, binding.anchorTv, binding.liveTv, binding.liveOnLine,
                        binding.anchorLine, binding.liveLine);
            }
        });
        binding.anchorLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = 1;
                binding.searchEt.setHint("请输入您要搜索的关键字");
                refreshData();
                setBtnStyle(binding.anchorTv, binding.liveOnTv, binding.liveTv, binding.anchorLine,
                        binding.liveOnLine, binding.liveLine);
            }
        });
        binding.liveLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = 2;
                binding.searchEt.setHint("请输入您要搜索的关键字");
                refreshData();
                setBtnStyle(binding.liveTv, binding.anchorTv, binding.liveOnTv, binding.liveLine,
                        binding.anchorLine, binding.liveOnLine);
            }
        });
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    flag = true;
                }
                return flag;
            }
        });
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        binding.recyclerView.setFocusable(false);
        final GridLayoutManager layoutManager = new GridLayoutManager(NewSearchActivity.this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        mZhuBoList = new ArrayList<>();
        mVideoList = new ArrayList<>();
        // The first adapter uses mode 2, the same mode getData installs for tabs 0 and 1 on page
        // 1.
        mAdapter = new SearchListGridAdapter(NewSearchActivity.this, mVideoList, mZhuBoList, 2);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 20 items, the next page is requested when scrolling stops with
                // item 19 visible, provided more pages remain, nothing is loading and the current
                // tab's list is non-empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition >= layoutManager.getItemCount() - 1) {
                        if (mHasMore && !mLoading) {
                            if (mType == 2) {
                                // An empty list means no first page has filled this tab yet, so
                                // paging waits for refreshData to start over.
                                if (mVideoList.size() == 0) {
                                    return;
                                }
                            } else if (mZhuBoList.size() == 0) {
                                return;
                            }
                            mPage++;
                            getData();
                        }
                    }
                }
            }
        });
    }

    private void search() {
        // Continues only when TextUtil.isEmpty reports the trimmed text as non-empty; the message
        // is passed to that check.
        if (!TextUtil.isEmpty(binding.searchEt.getText().toString().trim(), "搜索内容不能为空")) {
            mSearch = binding.searchEt.getText().toString().trim();
            ToolsUtils.hideInput(NewSearchActivity.this, binding.searchEt);
            refreshData();
            // The query is stored after the request starts. The chips on screen are not rebuilt,
            // so it appears only when initView next reads the history.
            DBHelper.insertHistory(MyApp.createDB.getWritableDatabase(), mSearch);
        }
    }

    /**
     * Resets to page 1 and notifies the current adapter before any reply arrives, so the grid is
     * blank while the first page loads.
     */
    public void refreshData() {
        mPage = 1;
        mHasMore = true;
        mZhuBoList.clear();
        mVideoList.clear();
        mAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(mSearch)) {
            getData();
        }
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("key", mSearch);
        params.put("page", mPage);
        params.put("pagesize", Constant.PAGE_SIZE);
        params.put("type", mType);
        // page, type and search are copied so the reply can be compared with the screen's state
        // when it arrives.
        final int page = mPage;
        final int type = mType;
        final String search = mSearch;
        mLoading = true;
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetSearch", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String data) {
                // A reply to a page, tab or search the screen has since left is dropped.
                if (page != mPage || type != mType || !TextUtils.equals(search, mSearch)) return;
                // Only the reply for the current page, tab and query clears mLoading; a stale
                // reply leaves it as it is.
                mLoading = false;
                if (mType == 2) {
                    SearchListBean searchListBean = new Gson().fromJson(data, SearchListBean.class);
                    if (searchListBean.Result && searchListBean.Status == Constant.SUCCEED) {
                        // A total of zero or less shows the server message, but the returned Data
                        // is still appended and still ends paging if its size differs from the
                        // page size.
                        if (searchListBean.Total <= 0) {
                            ToastUtils.toast(searchListBean.Msg);
                        }
                        // If the page size were 10, a reply of 7 items would stop further
                        // requests, while exactly 10 items would let the next scroll to the end
                        // ask for page 2.
                        if (searchListBean.Data.size() != Constant.PAGE_SIZE) {
                            mHasMore = false;
                        }
                        mVideoList.addAll(searchListBean.Data);
                        // Page 1 installs a fresh adapter in mode 1 over the same lists. Later
                        // pages only notify the existing adapter.
                        if (mPage == 1) {
                            mAdapter = new SearchListGridAdapter(NewSearchActivity.this, mVideoList, mZhuBoList, 1);
                            binding.recyclerView.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.toast(searchListBean.Msg);
                    }
                } else {
                    ZhuBoListBean zhuBoListBean = new Gson().fromJson(data, ZhuBoListBean.class);
                    if (zhuBoListBean.Result && zhuBoListBean.Status == Constant.SUCCEED) {
                        if (zhuBoListBean.Total <= 0) {
                            ToastUtils.toast(zhuBoListBean.Msg);
                        }
                        if (zhuBoListBean.Data.size() != Constant.PAGE_SIZE) {
                            mHasMore = false;
                        }
                        mZhuBoList.addAll(zhuBoListBean.Data);
                        if (mPage == 1) {
                            // Tabs 0 and 1 get a fresh mode-2 adapter on page 1, matching the one
                            // created in initView.
                            mAdapter = new SearchListGridAdapter(NewSearchActivity.this, mVideoList, mZhuBoList, 2);
                            binding.recyclerView.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.toast(zhuBoListBean.Msg);
                    }
                }
                // Any reply that matches the current state, whether accepted or not, hides the
                // history block.
                binding.historyRl.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Request request, IOException e) {
                if (page != mPage || type != mType || !TextUtils.equals(search, mSearch)) return;
                mLoading = false;
                // A failed next page is asked again on the next scroll to the end.
                if (page > 1) mPage--;
            }
        });
    }

    /**
     * The first text and line belong to the selected tab, which gets the highlight colour and a
     * visible underline. The other two get the normal colour and an INVISIBLE underline, which
     * keeps its space in the layout so the row does not shift.
     */
    private void setBtnStyle(TextView checkTv, TextView normalTv1, TextView normalTv2, View checkLine, View normalLine1, View normalLine2) {
        checkTv.setTextColor(ContextCompat.getColor(this, R.color.text_B39559));
        checkLine.setVisibility(View.VISIBLE);
        normalTv1.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
        normalLine1.setVisibility(View.INVISIBLE);
        normalTv2.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
        normalLine2.setVisibility(View.INVISIBLE);
    }
}
