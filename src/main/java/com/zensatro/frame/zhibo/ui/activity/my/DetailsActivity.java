/*
 * Shows two money histories, withdrawals and recharges, as tabs over one RecyclerView whose
 * adapter is swapped on each tab click. Each tab has its own list, adapter, page number,
 * more-flag, loading flag and request number. isGetCash records the visible tab, and the scroll
 * listener and refreshData read it so that paging and refresh act only on that tab. Each request
 * posts the page, Constant.PAGE_SIZE and the saved token. The reply is first parsed as BaseBean to
 * check Total, then as CashDetailResponse for the rows, which are appended to that tab's list.
 * Both tabs share the refresh spinner, so a reply from either one stops it.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.DetailListAdapter;
import com.zensatro.frame.zhibo.bean.BaseBean;
import com.zensatro.frame.zhibo.bean.CashDetailDataBean;
import com.zensatro.frame.zhibo.bean.CashDetailResponse;
import com.zensatro.frame.zhibo.databinding.ActivityDetailsBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class DetailsActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate before initView, which uses it to build both adapters.
     */
    private Context mContext;
    /**
     * Each list is its adapter's data and is only cleared or appended to, never replaced, so each
     * adapter keeps drawing the same list object.
     */
    private ArrayList<CashDetailDataBean> withDrawList=new ArrayList<>();
    private ArrayList<CashDetailDataBean> getChargeList=new ArrayList<>();

    /**
     * mPage and hasMore page the withdrawal tab, mChargePage and chargeHasMore the recharge tab.
     * Each tab's loading flag is true while its page request is out, so that scrolling to the end
     * asks for no other page meanwhile; its request number drops a reply to a request sent before
     * a refresh.
     */
    private int mPage=1;
    private boolean hasMore=true;
    private int mChargePage=1;
    private boolean chargeHasMore=true;
    private boolean mLoading;
    private int mRequestNo;
    private boolean mChargeLoading;
    private int mChargeRequestNo;
    /**
     * True for the withdrawal tab, which is shown first; the tab clicks set it, and paging and
     * refresh read it.
     */
    private boolean isGetCash=true;
    private DetailListAdapter withDrawAdapter;
    private DetailListAdapter getChargeAdapter;
    public static void actionStart(Context mContext){
        Intent it=new Intent(mContext, DetailsActivity.class);
        mContext.startActivity(it);
    }

    ActivityDetailsBinding binding;
    private static boolean isJumpToLogin=false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_details);
        mContext=this;
        initView();
        // Both lists load page 1 at start, so either tab has rows on its first switch.
        initGetCashData();
        initPayCashData();
    }

    private void initView() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One layout manager serves both adapters, so the positions the scroll listener reads
        // always belong to the adapter currently set.
        final LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        binding.detailList.setLayoutManager(layoutManager);
        withDrawAdapter=new DetailListAdapter(mContext,withDrawList);
        getChargeAdapter=new DetailListAdapter(mContext,getChargeList);
        // The withdrawal tab starts selected, matching isGetCash's initial true.
        binding.detailList.setAdapter(withDrawAdapter);
        binding.detailList.setVisibility(View.VISIBLE);

        binding.getCashDetailTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen tab's label gets the accent colour and the other turns white;
                // swapping the adapter shows rows already held for that tab without sending a
                // request.
                binding.getCashDetailTV.setTextColor(Color.parseColor("#CEA76C"));
                binding.payCashDetailTV.setTextColor(Color.parseColor("#FFFFFF"));
                binding.detailList.setAdapter(withDrawAdapter);
                isGetCash=true;
            }
        });

        binding.payCashDetailTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.getCashDetailTV.setTextColor(Color.parseColor("#ffffff"));
                binding.payCashDetailTV.setTextColor(Color.parseColor("#CEA76C"));


                // The recharge list, page and flags are untouched by the swap, so rows loaded
                // earlier reappear as they were.
                binding.detailList.setAdapter(getChargeAdapter);
                isGetCash=false;
            }
        });

        binding.detailRefreshLL.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        //滑动监听
        binding.detailList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    //获取最后一个可见的ItemPosition
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // With no rows, findLastVisibleItemPosition gives -1 and getItemCount() - 1 is
                    // -1, so this holds on an empty list; the size checks below keep that case
                    // from asking for page 2.
                    if (lastVisibleItem >= layoutManager.getItemCount()-1){
                        if (isGetCash){
                            // Each tab checks only its own flags, so a withdrawal request still
                            // out does not block paging on the recharge tab, and the reverse.
                            if (hasMore && !mLoading){
                                if (withDrawList.size()==0){
                                    return;
                                }
                                // The page is raised before the request is sent; onFail lowers it
                                // again if the request fails.
                                mPage++;
                                initGetCashData();
                            }
                        }else {
                            if (chargeHasMore && !mChargeLoading){
                                if (getChargeList.size()==0){
                                    return;
                                }
                                mChargePage++;
                                initPayCashData();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Only the visible tab is cleared and reloaded from its first page.
     */
    public void refreshData() {
        if (isGetCash){
            mPage = 1;
            hasMore = true;
            withDrawList.clear();
            withDrawAdapter.notifyDataSetChanged();
            initGetCashData();
        }else {
            mChargePage = 1;
            chargeHasMore = true;
            getChargeList.clear();
            getChargeAdapter.notifyDataSetChanged();
            initPayCashData();
        }
    }

    private void initGetCashData() {
        // Pre-incremented so this request is the newest; a refresh sends a new request, and
        // replies to earlier ones then fail the number check in both callbacks.
        final int requestNo = ++mRequestNo;
        mLoading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        params.put("pageSize", Constant.PAGE_SIZE);
        params.put("token", ShareUtil.getStringValue("spf_token"));
        OkHttpUtils.doPost(this, "/common/ZhiBoApi/GetWithDrawDetails", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                // The reply is logged before the number check, so replies that are dropped are
                // logged too.
                Log.v("zbdev",json);
                if (requestNo != mRequestNo) {
                    return;
                }
                mLoading = false;
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                // A Total of 0 skips parsing the rows and showing any message; the list and
                // hasMore stay as they were, and only the spinner stops.
                if(baseBean.Total != 0 ){
                    CashDetailResponse response = new Gson().fromJson(json, CashDetailResponse.class);
                    if (response.Result && response.Status==Constant.SUCCEED) {
                        // Null or empty data adds nothing. Otherwise, any count other than
                        // PAGE_SIZE clears hasMore: with PAGE_SIZE 10 and 6 rows returned, the
                        // rows are added and later scrolls ask for nothing until a refresh.
                        if (response.getData()!=null && response.getData().size()>0){
                            if (response.getData().size()!=Constant.PAGE_SIZE){
                                hasMore=false;
                            }
                            withDrawList.addAll(response.getData());
                        }
                        withDrawAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.toast( response.Msg);
                    }
                }
                // Reached on every success path of a reply still wanted, including Total 0 and
                // error status, so the refresh spinner always stops.
                binding.detailRefreshLL.setRefreshing(false);
            }

            @Override
            public void onFail(Request request, IOException e) {
                if (requestNo != mRequestNo) {
                    return;
                }
                mLoading = false;
                binding.detailRefreshLL.setRefreshing(false);
                // The failed page is asked for again on the next scroll to the end.
                if (mPage > 1) {
                    mPage--;
                }
            }
        });
    }

    private void initPayCashData() {
        // The recharge tab keeps its own counter, so a refresh on one tab never drops replies
        // meant for the other.
        final int requestNo = ++mChargeRequestNo;
        mChargeLoading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("page", mChargePage);
        params.put("pageSize", Constant.PAGE_SIZE);
        params.put("token", ShareUtil.getStringValue("spf_token"));
        OkHttpUtils.doPost(this, "/common/ZhiBoApi/GetChargeDetails", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                Log.v("zbdev",json);
                if (requestNo != mChargeRequestNo) {
                    return;
                }
                mChargeLoading = false;
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                // As with withdrawals, a Total of 0 leaves the recharge list and chargeHasMore
                // unchanged.
                if(baseBean.Total != 0 ){
                    CashDetailResponse response = new Gson().fromJson(json, CashDetailResponse.class);
                    // Same rules as the withdrawal request, on this tab's own page.
                    if (response.Result && response.Status==Constant.SUCCEED) {
                        if (response.getData()!=null && response.getData().size()>0){
                            if (response.getData().size()!=Constant.PAGE_SIZE){
                                chargeHasMore=false;
                            }
                            getChargeList.addAll(response.getData());
                        }
                        getChargeAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.toast( response.Msg);
                    }
                }
                binding.detailRefreshLL.setRefreshing(false);
            }

            @Override
            public void onFail(Request request, IOException e) {
                if (requestNo != mChargeRequestNo) {
                    return;
                }
                mChargeLoading = false;
                binding.detailRefreshLL.setRefreshing(false);
                // Page 1 is never lowered; a failed request for page 4 sets mChargePage to 3, so
                // the next scroll to the end asks for page 4 again.
                if (mChargePage > 1) {
                    mChargePage--;
                }
            }
        });
    }
}
