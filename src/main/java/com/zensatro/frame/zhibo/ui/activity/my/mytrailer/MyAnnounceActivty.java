package com.zensatro.frame.zhibo.ui.activity.my.mytrailer;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.YuGaoAdapter;
import com.zensatro.frame.zhibo.bean.MyYuGaoBean;
import com.zensatro.frame.zhibo.databinding.ActivityAnnounceBinding;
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

public class MyAnnounceActivty extends BaseActivity {

    ActivityAnnounceBinding binding;

    SwipeRefreshLayout refreshLayout;
    ListView listView;
    List<MyYuGaoBean.DataBean> dataBeen;
    /**
     * One-based page index. It is reset to 1 on pull-down, incremented on pull-up and taken back
     * one when that page fails or comes back empty.
     */
    private int page = 1;
    /**
     * True while a page request is out, so a second pull-up does not ask again.
     */
    private boolean loading;
    /**
     * Number of the latest request; a reply to an earlier one (sent before a pull-down) is dropped.
     */
    private int lastRequestNo;


    public static void actionStart(Context context){
        Intent it = new Intent(context, MyAnnounceActivty.class);
        context.startActivity(it);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_announce);
        initView();
        initData();
    }

    private void initView() {
        refreshLayout = findViewById(R.id.swipe_refresh);
        refreshLayout.setMode(SwipeRefresh.Mode.BOTH);
        binding.announceTitle.tvTitle.setText("我的预告");
        binding.announceTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = findViewById(R.id.reclv_content);
        //给recycleview添加适配器
        dataBeen = new ArrayList<>();
        // Starts with an empty list so the ListView has an adapter before the first response
        // arrives.
        listView.setAdapter(new YuGaoAdapter(this, dataBeen));
        refreshLayout.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //完成刷新逻辑
                if (dataBeen != null) {
                    page = 1;
                    getData();
                }
            }
        });
        refreshLayout.setOnPullUpRefreshListener(new SwipeRefreshLayout.OnPullUpRefreshListener() {
            @Override
            public void onPullUpRefresh() {
                // A full last page (a multiple of 10, matching "pagesize") is taken to mean more
                // may exist. For example, 20 items request page 3, while 17 items show "no more
                // data". An empty list also passes, since 0 % 10 == 0. Nothing is asked while a
                // page request is still out.
                if (loading) {
                    refreshLayout.setPullUpRefreshing(false);
                } else if (dataBeen.size() % 10 == 0) {

                    page++;
                    getData();
                    // The pull-up indicator is cleared as soon as the request is sent, not when
                    // the response arrives.
                    refreshLayout.setPullUpRefreshing(false);
                } else {
                    ToastUtils.toast("暂无更多数据");
                    refreshLayout.setPullUpRefreshing(false);
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes dataBeen directly, so the adapter must show dataBeen in the
                // same order.
                ForeShowDetailsActivity.actionStart(MyAnnounceActivty.this,dataBeen.get(position).getId());
            }
        });
    }

    private void initData() {
        getData();
    }

    private void getData() {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", ShareUtil.getStringValue("spf_token"));
        // page and pagesize are sent as strings. The value 10 must stay equal to the divisor in
        // the pull-up check.
        parmas.put("page", "" + page);
        parmas.put("pagesize", "10");
        loading = true;
        final int requestNo = ++lastRequestNo;
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetMyTrailers", parmas, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                if (requestNo != lastRequestNo) {
                    return;
                }
                loading = false;
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                // Clearing happens before parsing, so a page-1 response with Total 0 leaves the
                // list empty.
                if (page == 1) {
                    dataBeen.clear();

                }
                MyYuGaoBean myYuGaoBean = new Gson().fromJson(json, MyYuGaoBean.class);
                if (myYuGaoBean != null) {

                    // A zero Total adds nothing and shows "no data". On later pages, the items
                    // already loaded stay on screen.
                    if (myYuGaoBean.getTotal() != 0) {
                        // An empty later page means the last one was full and nothing follows.
                        if (myYuGaoBean.getData().isEmpty() && page > 1) {
                            page--;
                            ToastUtils.toast("暂无更多数据");
                        }
                        dataBeen.addAll(myYuGaoBean.getData());

                        // A new adapter is set on every successful page. This also resets the
                        // list's scroll position.
                        listView.setAdapter(new YuGaoAdapter(MyAnnounceActivty.this, dataBeen));

                    } else {
                        ToastUtils.toast("暂无数据");
                    }
                }

            }

            @Override
            public void onFail(Request request, IOException e) {
                if (requestNo != lastRequestNo) {
                    return;
                }
                loading = false;
                // The page goes back to the last one the list holds (after a failed refresh too),
                // so the next pull-up asks for the one after it.
                page = Math.max(1, dataBeen.size() / 10);
                refreshLayout.setRefreshing(false);
            }
        });
    }

}
