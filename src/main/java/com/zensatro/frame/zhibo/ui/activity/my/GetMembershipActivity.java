/*
 * Paged list of props fetched from GetProps with the type fixed at 2 and shown through
 * MembershipListAdapter. onCreate loads page 1, a pull to refresh empties the list and loads page
 * 1 again through refreshData, and a scroll that stops on the last row appends the next page.
 * mPage, mHasMore, mLoading and mRequestNo carry the paging state between these calls and the
 * network callbacks.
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
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.MembershipListAdapter;
import com.zensatro.frame.zhibo.bean.GetPropsBean;
import com.zensatro.frame.zhibo.databinding.ActivityGetMembershipBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class GetMembershipActivity extends BaseActivity {
    private Context mContext;
    private ArrayList<GetPropsBean.PropsDataBean> mList;
    private MembershipListAdapter adapter;
    ActivityGetMembershipBinding binding;
    /**
     * Page sent with the next request, starting at 1; a load-more raises it, a failed load-more
     * lowers it again, and refreshData resets it.
     */
    private int mPage = 1;
    /**
     * Cleared when a page comes back with a row count other than PAGE_SIZE; only refreshData sets
     * it again.
     */
    private boolean mHasMore = true;
    /**
     * True while a page request is out, so that scrolling to the end asks for no other page
     * meanwhile. mRequestNo numbers the requests; a reply to one sent before a refresh is dropped.
     */
    private boolean mLoading;
    private int mRequestNo;



    public static void actionStart(Context mContext) {
        Intent it = new Intent(mContext, GetMembershipActivity.class);
        mContext.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_membership);
        // Must be set before initView, which builds the layout manager and the adapter with it.
        mContext = this;
        initView();
        getData();
    }

    private void initView() {
        binding.title.tvTitle.setText("会员支付");
        binding.title.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mList = new ArrayList<>();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.memberList.setLayoutManager(linearLayoutManager);
        adapter = new MembershipListAdapter(mContext,mList);
        binding.memberList.setAdapter(adapter);
        binding.memberRefreshLL.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        binding.memberList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a scroll that comes to rest with the last row in view counts: with 15 rows
                // the check is position >= 14.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition >= linearLayoutManager.getItemCount() - 1) {
                        //加载更多 判断hadMore
                        if (mHasMore && mList.size() != 0 && !mLoading) {
                            // An empty list is never paged from here; the increment comes first so
                            // getData sends the new page number.
                            mPage++;
                            getData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Clears the rows and tells the adapter at once so the old list disappears, resets paging,
     * then loads page 1; the new request number taken in getData makes any reply still due from
     * before be dropped.
     */
    private void refreshData() {
        mPage = 1;
        mHasMore = true;
        mList.clear();
        adapter.notifyDataSetChanged();
        getData();
    }

    /**
     * Posts only the page, PAGE_SIZE and type 2; no token is sent with this request.
     */
    private void getData(){
        final int requestNo = ++mRequestNo;
        mLoading = true;
        Map<String,Object> params = new HashMap<>();
        params.put("page",mPage);
        params.put("pagesize",Constant.PAGE_SIZE);
        params.put("type",2);
        OkHttpUtils.doPost(this,"/common/ZhiBoApi/GetProps",params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                // The raw reply is logged before the staleness check, so dropped replies are
                // logged as well.
                Log.v("wty",json);
                if (requestNo != mRequestNo) {
                    return;
                }
                mLoading = false;
                binding.memberRefreshLL.setRefreshing(false);
                GetPropsBean bean = new Gson().fromJson(json,GetPropsBean.class);
                // With a page size of 10, a reply of 10 rows keeps paging on and one of 4 ends it;
                // an empty successful page appends nothing and shows no message.
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    if (bean.getData().size() != Constant.PAGE_SIZE) {
                        mHasMore = false;
                    }
                    mList.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                if (requestNo != mRequestNo) {
                    return;
                }
                mLoading = false;
                // A failure stops the spinner and keeps the list as it was; the failed page is
                // asked for again on the next scroll to the end.
                binding.memberRefreshLL.setRefreshing(false);
                if (mPage > 1) {
                    mPage--;
                }
            }
        });
    }
}
