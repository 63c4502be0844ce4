/*
 * Lists videos from the home-page search endpoint in a two-column grid, filtered by a status tab
 * and an optional keyword, with pull-to-refresh and more pages loaded on scrolling to the bottom.
 * The title passed to actionStart picks the starting tab in showClassify before the first getData
 * call. Tab clicks, the keyboard search action and pull-to-refresh all go through refreshData,
 * which copies the search box into mKey and restarts at page 1. getData captures page, status and
 * key so that a reply to an older request is dropped. The create button checks login and a stored
 * auth flag, then asks the server for the anchor review state before opening CreateZhiboActivity.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.ZhiboListGridAdapter;
import com.zensatro.frame.zhibo.bean.AutherStatusBean;
import com.zensatro.frame.zhibo.bean.SearchListBean;
import com.zensatro.frame.zhibo.databinding.ActivityZhiboListBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.TextUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class ZhiboListActivity extends BaseActivity {
    ActivityZhiboListBinding binding;
    /**
     * Sent as flag on every request; nothing in this class changes it from 0.
     */
    private int mFlag = 0;//检索条件标识
    private int mStatus = 0;//视频类型，状态 默认 0全部视频，1热播 2直播中，3回放中
    /**
     * One-based page number. refreshData resets it, the scroll listener raises it, and a failed
     * later page lowers it.
     */
    private int mPage = 1;
    /**
     * Cleared when a reply is not exactly Constant.PAGE_SIZE items long, which stops further page
     * loads until refreshData.
     */
    private boolean mHasMore = true;
    /**
     * Set per request and cleared only by a reply that still matches page, status and key.
     */
    private boolean mLoading;//一页正在加载
    private String mKey = "";//上次搜索或刷新时搜索框的关键词，翻页沿用
    private List<SearchListBean.DataBean> mList;
    private ZhiboListGridAdapter mAdapter;

    public static void actionStart(Context context, String title) {
        Intent it = new Intent(context, ZhiboListActivity.class);
        it.putExtra("key_title", title);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhibo_list);
        // initView must run first so the views showClassify styles and the adapter getData fills
        // exist. getData then loads page 1 with the status chosen by the title and an empty key.
        initView();
        showClassify(getIntent().getStringExtra("key_title"));
        getData();
    }

    private void initView() {
        //后退
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //创建直播
        binding.createIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ToolsUtils.isLogin(ZhiboListActivity.this)) {
                    // The stored spf_is_auth value must be the string "true" (default "false" when
                    // unset) before the server is asked for the review state.
                    if (ShareUtil.getStringValue("spf_is_auth", "false").equals("true"))
                        getBoolenRenzheng();//主播认证状态
                    else
                        ToastUtils.toast("认证主播后才能创建直播");
                }
            }
        });

        //热播状态 0全部视频，1全部热播 2直播中，3回放中
        //热播
        binding.classifyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mStatus is set before refreshData so page 1 of the new tab loads, and pending
                // replies for the old tab fail their status check.
                mStatus = 1;
                refreshData();
                setBtnStyle(binding.classifyTv, binding.classifyLine,
                        binding.sortTv, binding.sortLine,
                        binding.chargeTv, binding.chargeLine);
            }
        });
        //直播
        binding.sortLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStatus = 2;
                refreshData();
                setBtnStyle(binding.sortTv, binding.sortLine,
                        binding.classifyTv, binding.classifyLine,
                        binding.chargeTv, binding.chargeLine);
            }
        });
        //回放
        binding.chargeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStatus = 3;
                refreshData();
                setBtnStyle(binding.chargeTv, binding.chargeLine,
                        binding.sortTv, binding.sortLine,
                        binding.classifyTv, binding.classifyLine);
            }
        });

        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtil.isEmpty(binding.searchEt.getText().toString().trim(), "请输入搜索内容")) {
                        // refreshData reads the box into mKey itself, so the keyword is not stored
                        // here.
                        ToolsUtils.hideInput(ZhiboListActivity.this, binding.searchEt);
                        refreshData();
                    }
                    return true;
                }
                return false;
            }
        });

        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh also re-reads the search box, so text typed but not submitted
                // becomes the new keyword.
                refreshData();
            }
        });

        binding.recyclerView.setFocusable(false);
        // Declared final for the scroll listener; two columns per row.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mAdapter = new ZhiboListGridAdapter(this, mList);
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
                        // The non-empty check stops page loads before the first page has items.
                        // Example: with PAGE_SIZE videos shown, reaching the last one raises mPage
                        // to 2 and calls getData.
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
     * 根据首页发来的标题显示标签样式
     */
    private void showClassify(String title) {
        //热播状态 0全部视频，1热播 2直播中，3回放中
        if (!TextUtils.isEmpty(title)) {
            switch (title) {
                case "热播":
                    mStatus = 1;
                    setBtnStyle(binding.classifyTv, binding.classifyLine,
                            binding.sortTv, binding.sortLine,
                            binding.chargeTv, binding.chargeLine);
                    break;
                case "直播":
                    mStatus = 2;
                    setBtnStyle(binding.sortTv, binding.sortLine,
                            binding.classifyTv, binding.classifyLine,
                            binding.chargeTv, binding.chargeLine);
                    break;
                case "回放":
                    mStatus = 3;
                    setBtnStyle(binding.chargeTv, binding.chargeLine,
                            binding.sortTv, binding.sortLine,
                            binding.classifyTv, binding.classifyLine);
                    break;
                // Any unknown title falls back to all videos without changing tab styles.
                default:
                    mStatus = 0;
                    break;
            }
        }
    }

    /**
     * 设置按钮样式
     */
    private void setBtnStyle(TextView checkTv, View chechLine, TextView nomalTv1, View nomalLine1,
                             TextView nomalTv2, View nomalLine2
    ) {
        // The chosen tab gets the highlight color and a visible underline. The other two get grey
        // text and INVISIBLE lines, which keep their space in the layout.
        checkTv.setTextColor(ContextCompat.getColor(this, R.color.text_DAB16D));//已选中
        chechLine.setVisibility(View.VISIBLE);
        nomalTv1.setTextColor(ContextCompat.getColor(this, R.color.text_666666));
        nomalTv2.setTextColor(ContextCompat.getColor(this, R.color.text_666666));
        nomalLine1.setVisibility(View.INVISIBLE);
        nomalLine2.setVisibility(View.INVISIBLE);
    }

    private void refreshData() {
        mPage = 1;
        mHasMore = true;
        // Snapshot of the box. Later pages reuse it even if the box is edited, and the reply check
        // in getData compares against it.
        mKey = binding.searchEt.getText().toString().trim();
        mList.clear();
        // The list is emptied before the request so old and new results never mix.
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("key", mKey);//关键词
        params.put("flag", mFlag);//检索条件标识
        params.put("status", mStatus); //视频类型，状态 默认 0全部视频，1热播 2直播中，3回放中
        params.put("page", mPage);//页码
        params.put("pagesize", Constant.PAGE_SIZE);//每页数量
        // Page, status and key are captured at send time. For example, a page-3 reply arriving
        // after a tab switch has reset mPage to 1 is dropped.
        final int page = mPage;
        final int status = mStatus;
        final String key = mKey;
        mLoading = true;

        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetHomePageSearch", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                //已换了页、标签或关键词的回复丢弃
                if (page != mPage || status != mStatus || !key.equals(mKey)) return;
                mLoading = false;
                // The spinner stops only for a matching reply; for a dropped one, the newer
                // request's reply stops it.
                binding.swipeRefreshLayout.setRefreshing(false);
                SearchListBean bean = new Gson().fromJson(json, SearchListBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    // A zero total shows the server message, and the empty page is still appended.
                    if (bean.Total <= 0) {
                        ToastUtils.toast(bean.Msg);
                    }
                    // A short page marks the last one. An exactly full last page costs one extra
                    // request, which returns empty and then clears mHasMore.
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
                if (page != mPage || status != mStatus || !key.equals(mKey)) return;
                mLoading = false;
                // Page 1 is not rolled back, so a failed first load stays empty until the next
                // refresh.
                if (page > 1) mPage--;//下一页失败，下次滑到底部重新加载这一页
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 获取认证状态 1审核中、2为已是主播 3为审核不通过
     */
    public void getBoolenRenzheng() {
        Map<String, Object> parmars = new HashMap<>();
        // The stored login token is the only parameter.
        parmars.put("token", ShareUtil.getStringValue("spf_token"));

        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetAuthoreStatus", parmars, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                AutherStatusBean bean = new Gson().fromJson(json, AutherStatusBean.class);
                // Gson's fromJson returns null for an empty reply, which this check stops before
                // the fields are read.
                if (bean == null) return;
                if (bean.Status == Constant.SUCCEED) {
                    if (bean.Result) {
                        // Reached only with Status SUCCEED and Result true. State 2 opens the
                        // create screen, states 1 and 3 show a toast, and any other value does
                        // nothing.
                        if (bean.Data == 1) {//1审核中
                            ToastUtils.toast("您提交的申请正在审核中，请等待");
                        } else if (bean.Data == 2) {//已是主播
                            CreateZhiboActivity.actionStart(ZhiboListActivity.this);
                        } else if (bean.Data == 3) {//3审核不通过
                            ToastUtils.toast("您提交的申请未通过，请修改后重新提交");
                        }
                    }
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
            }
        });
    }
}
