/*
 * Shows anchors from the server in a three-column grid, sorted by the header tab the user picks.
 * onCreateView inflates the binding, then initView wires the tab clicks and hands the shared mList
 * to the adapter, then getData posts the request for the current mSort. A tab click updates mSort,
 * restyles the headers through scrollTitle and setTitleStyle, and fetches again. Each reply is
 * checked against the sort it was sent with, and an accepted reply refills mList before the
 * adapter is told to redraw. initView must run before getData, because the reply callback uses
 * mList and mAdapter.
 */
package com.zensatro.frame.zhibo.ui.fragment.zhubo;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.ZhuboGridAdapter;
import com.zensatro.frame.zhibo.bean.ZhuBoListBean;
import com.zensatro.frame.zhibo.databinding.FragmentZhuboBinding;
import com.zensatro.frame.zhibo.ui.activity.home.NewSearchActivity;
import com.zensatro.frame.zhibo.ui.base.BaseFragment;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 类描述：主播
 */

public class ZhuBoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView; every other method reaches its views through it, so none of them may
     * run before inflation.
     */
    FragmentZhuboBinding binding;
    /**
     * The same list object the adapter holds; it is only refilled in place, so reassigning it
     * would leave the adapter showing a stale list.
     */
    private List<ZhuBoListBean.DataBean> mList;
    private ZhuboGridAdapter mAdapter;
    /**
     * Sent as page on every request; nothing here changes it, so each fetch asks for page 1.
     */
    private int mPage = 1;
    /**
     * Sort key sent as sort, here one of hot, coin or latest; getData also compares it with each
     * reply to drop stale ones.
     */
    private String mSort = "hot";

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zhubo, container, false);
        initView();
        getData();
        return binding.getRoot();
    }

    private void initView() {
        binding.searchIv.setOnClickListener(this);

        binding.popularityLl.setOnClickListener(this);
        binding.frequentlyLl.setOnClickListener(this);
        binding.earningsLl.setOnClickListener(this);
        binding.newsLl.setOnClickListener(this);

        binding.zhuboRecyclerView.setFocusable(false);
        binding.zhuboRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mList = new ArrayList<>();
        mAdapter = new ZhuboGridAdapter(context, mList);
        binding.zhuboRecyclerView.setAdapter(mAdapter);
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", null);
        params.put("page", mPage);
        params.put("pagesize", Constant.PAGE_SIZE);
        params.put("sort", mSort);
        // Snapshot of the sort this request was sent with. Example: tap earnings, then news; if
        // the coin reply lands after mSort became latest, "coin".equals("latest") is false and the
        // reply is ignored.
        final String sort = mSort;

        OkHttpUtils.doPost((Activity) context, Constant.GET_AUTHORS, params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String resultStr) {
                //已切换到别的排序，丢弃这个回复
                if (!sort.equals(mSort)) return;
                ZhuBoListBean bean = new Gson().fromJson(resultStr, ZhuBoListBean.class);
                // A reply counts only when Result is true and Status equals SUCCEED (200);
                // anything else just shows Msg.
                if (bean.Result && bean.Status == Constant.SUCCEED) {

                    // A zero or negative Total still falls through to the refill, so an empty
                    // result shows Msg and empties the grid.
                    if (bean.Total <= 0) {
                        ToastUtils.toast(bean.Msg);
                    }
                    mList.clear();
                    mList.addAll(bean.Data);
                    mAdapter.notifyDataSetChanged();

                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        // Views registered in initView whose id has no case here reach default and do nothing.
        switch (view.getId()) {
            case R.id.search_iv:
                //搜索
                NewSearchActivity.actionStart(context, null);
                break;
            case R.id.popularity_ll:
                //人气
                mSort = "hot";
                // Positions follow the header order used by scrollTitle: popularity 0, frequently
                // 1, earnings 2, news 3; mSort is set first so getData sends and snapshots the new
                // key.
                scrollTitle(0);
                getData();
                break;
            case R.id.earnings_ll:
                //收益
                mSort = "coin";
                scrollTitle(2);
                getData();
                break;
            case R.id.news_ll:
                //最新
                mSort = "latest";
                scrollTitle(3);
                getData();
                break;
            default:
                break;
        }
    }

    /**
     * 滑动标题
     *
     * @param position
     */
    private void scrollTitle(int position) {
        // Each case passes the chosen title and its line first, then the other three titles and
        // the other three lines; a position outside 0 to 3 changes nothing.
        switch (position) {
            case 0:
                setTitleStyle(binding.popularityTv, binding.popularityLine, binding.frequentlyTv
                        , binding.earningsTv, binding.newsTv
                        , binding.frequentlyLine, binding.earningsLine, binding.newsLine);
                break;
            case 1:
                setTitleStyle(binding.frequentlyTv, binding.frequentlyLine, binding.popularityTv
                        , binding.earningsTv, binding.newsTv
                        , binding.popularityLine, binding.earningsLine, binding.newsLine);
                break;
            case 2:
                setTitleStyle(binding.earningsTv, binding.earningsLine, binding.frequentlyTv
                        , binding.popularityTv, binding.newsTv
                        , binding.frequentlyLine, binding.popularityLine, binding.newsLine);
                break;
            case 3:
                setTitleStyle(binding.newsTv, binding.newsLine, binding.frequentlyTv
                        , binding.earningsTv, binding.popularityTv
                        , binding.frequentlyLine, binding.earningsLine, binding.popularityLine);
                break;
            default:
                break;
        }
    }

    /**
     * The three other titles and lines get identical styling, so their order among the arguments
     * does not matter; INVISIBLE rather than GONE keeps each line's space, so the headers do not
     * shift.
     */
    private void setTitleStyle(TextView checkTv, View checkLine, TextView normal1, TextView normal2, TextView normal3, View line1, View line2, View line3) {
        //标题
        checkTv.setTextColor(ContextCompat.getColor(context, R.color.text_DAB16D));
        //line
        checkLine.setVisibility(View.VISIBLE);

        //标题
        normal1.setTextColor(ContextCompat.getColor(context, R.color.white));
        //line
        line1.setVisibility(View.INVISIBLE);

        //标题
        normal2.setTextColor(ContextCompat.getColor(context, R.color.white));
        //line
        line2.setVisibility(View.INVISIBLE);

        //标题
        normal3.setTextColor(ContextCompat.getColor(context, R.color.white));
        //line
        line3.setVisibility(View.INVISIBLE);
    }
}
