/*
 * Lists the user's reserved trailers (我的预约) in a ListView, loaded ten at a time by POST with the
 * stored token. The custom SwipeRefreshLayout is put in BOTH mode: pull-down reloads page 1 and
 * pull-up asks for the next page. getData is the single request path. Its callbacks use mRequestNo
 * to ignore stale replies and mLoading to block overlapping pull-ups. Tapping a row opens
 * ForeShowDetailsActivity with that row's id.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.MyOrderAdapter;
import com.zensatro.frame.zhibo.bean.MyYuYueBean;
import com.zensatro.frame.zhibo.ui.activity.home.ForeShowDetailsActivity;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;
import com.zensatro.frame.zhibo.views.SwipeRefresh;
import com.zensatro.frame.zhibo.views.SwipeRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class MyOrderActivity extends BaseActivity {
    private ListView listView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView tv_title;
    private ImageView img_back;
    /**
     * This is the list the adapter was built on. getData clears it for page 1 and appends to it
     * for later pages, and it is then redrawn.
     */
    List<MyYuYueBean.DataBean> dataBeen;
    /**
     * 1-based page sent as text, along with pagesize; refresh sets it to 1 and pull-up adds 1.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * True while a page request is out, so that a pull-up asks for no other page meanwhile.
     * mRequestNo numbers the requests; a reply to one sent before a pull-down refresh is dropped.
     */
    private boolean mLoading;
    private int mRequestNo;
    private MyOrderAdapter adapter;

    /**
     * Activity
     * 启动方式
     */
    public static void actionAct(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        initView();
        initData();
    }

    private void initView() {
        listView = findViewById(R.id.order_lv);
        swipeRefreshLayout = findViewById(R.id.order_swipe);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("我的预约");
        img_back = findViewById(R.id.iv_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        swipeRefreshLayout.setMode(SwipeRefresh.Mode.BOTH);
        dataBeen = new ArrayList<>();
        adapter = new MyOrderAdapter(this, dataBeen);
        listView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (dataBeen != null) {
                    // The list is not cleared here; the old rows stay on screen until page 1
                    // arrives, and the success callback clears them only then.
                    page = 1;
                    getData();
                }
            }
        });
        swipeRefreshLayout.setOnPullUpRefreshListener(new SwipeRefreshLayout.OnPullUpRefreshListener() {
            @Override
            public void onPullUpRefresh() {
                //按照页面来来判断有没有更多数据，如果没有更多数据给予提示
                if (mLoading) {
                    swipeRefreshLayout.setPullUpRefreshing(false);
                } else if (dataBeen.size() % pagesize == 0) {
                    page = page + 1;
                    getData();
                    // The pull-up indicator is stopped right away; the request itself goes on in
                    // the background.
                    swipeRefreshLayout.setPullUpRefreshing(false);
                } else {
                    ToastUtils.toast("暂无更多数据");
                    swipeRefreshLayout.setPullUpRefreshing(false);
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position is used directly as the index into dataBeen to find the
                // trailer id.
                ForeShowDetailsActivity.actionStart(MyOrderActivity.this, dataBeen.get(i).getId());
            }
        });
    }


    private void initData() {
        getData();
    }

    private void getData() {
        // Each request captures its own number, and its callbacks drop the reply if a newer
        // request has been sent since.
        final int requestNo = ++mRequestNo;
        mLoading = true;
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", ShareUtil.getStringValue("spf_token"));
        parmas.put("page", page + "");
        parmas.put("pagesize", pagesize + "");
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetInterestTrailers", parmas, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                if (requestNo != mRequestNo) {
                    return;
                }
                mLoading = false;
                if (swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);
                // Clearing here, rather than on pull-down, keeps the old rows visible until page 1
                // has actually arrived.
                if (page == 1)
                    dataBeen.clear();
                MyYuYueBean myYuYueBean = new Gson().fromJson(json, MyYuYueBean.class);
                // Emptiness is judged from the total the server reports, not from the size of the
                // data list. A null bean counts as empty too.
                if (myYuYueBean == null || (myYuYueBean.getTotal()) == 0) {
                    ToastUtils.toast("暂无数据");
                } else {
                    dataBeen.addAll(myYuYueBean.getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Request request, IOException e) {
                if (requestNo != mRequestNo) {
                    return;
                }
                mLoading = false;
                if (swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);
                // The page goes back to the last one the list holds (after a failed refresh too),
                // so the failed page is asked for again on the next pull-up.
                page = Math.max(1, dataBeen.size() / pagesize);
            }
        });
    }
}
