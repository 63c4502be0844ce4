/*
 * Builds the home tab from one GetHomePage request: the reply's slider list feeds the auto-turning
 * banner, its room list the horizontal category strip and its recommend list the two-column grid.
 * The same request runs on creation and on each pull to refresh, and every success replaces all
 * three sections. The top bar opens search, messages and the full hot list; the create button
 * opens the create-live screen only after a login check, a stored auth flag and a server check of
 * the anchor status.
 */
package com.zensatro.frame.zhibo.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.TableListAdapter;
import com.zensatro.frame.zhibo.adapter.ZhiboGridAdapter;
import com.zensatro.frame.zhibo.bean.AutherStatusBean;
import com.zensatro.frame.zhibo.bean.HomeBean;
import com.zensatro.frame.zhibo.databinding.FragmentHotBroadcastBinding;
import com.zensatro.frame.zhibo.ui.activity.home.CreateZhiboActivity;
import com.zensatro.frame.zhibo.ui.activity.home.MessageListActivity;
import com.zensatro.frame.zhibo.ui.activity.home.SearchActivity;
import com.zensatro.frame.zhibo.ui.activity.home.ZhiboListActivity;
import com.zensatro.frame.zhibo.ui.base.BaseFragment;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 首页热播
 * GetHomePage fills the banner (Slider), the category strip (Rooms) and the recommended grid
 * (Recommends). The top bar opens search, messages and create-live.
 */
public class HotBroadcastFragment extends BaseFragment implements View.OnClickListener {

    FragmentHotBroadcastBinding binding;
    /**
     * The grid adapter is built on this list, and each reply refills it in place followed by
     * notifyDataSetChanged.
     */
    private List<HomeBean.DataBean.RecommendsBean> mList;
    private ZhiboGridAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hot_broadcast, container, false);
        initView();
        getData();
        return binding.getRoot();
    }

    private void initView() {
        binding.messageIv.setOnClickListener(this);
        binding.createIv.setOnClickListener(this);
        binding.moreTv.setOnClickListener(this);
        // The search box only opens the search screen, so it takes no input here.
        binding.searchEt.setFocusable(false);
        binding.searchEt.setOnClickListener(this);

        binding.tableRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Starts with an empty list so the strip has an adapter before the first reply arrives.
        binding.tableRecyclerView.setAdapter(new TableListAdapter(context, new ArrayList<HomeBean.DataBean.RoomsBean>()));

        binding.directSeedRecyclerView.setFocusable(false);
        // Two columns: a reply with 5 recommends fills three rows, the last holding one item.
        binding.directSeedRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mList = new ArrayList<>();
        mAdapter = new ZhiboGridAdapter(context, mList);
        binding.directSeedRecyclerView.setAdapter(mAdapter);

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void getData() {
        // No parameters are sent; the home page request needs no token or page number.
        OkHttpUtils.doPost((Activity) context, Constant.GET_HOME_PAGE, null, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                // The refresh indicator is stopped on every reply and in onFail, so a pull to
                // refresh always ends.
                binding.swipeRefreshLayout.setRefreshing(false);
                HomeBean bean = new Gson().fromJson(json, HomeBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    // setPages runs again on every reply, so each refresh rebuilds the banner
                    // pages from the new slider list.
                    showBanner(bean.Data.Slider);
                    // TableListAdapter copies the rooms when it is built, so a new one is set.
                    List<HomeBean.DataBean.RoomsBean> rooms = new ArrayList<>();
                    // A missing Rooms or Recommends list is treated as empty, which clears that
                    // section.
                    if (bean.Data.Rooms != null) {
                        rooms.addAll(bean.Data.Rooms);
                    }
                    binding.tableRecyclerView.setAdapter(new TableListAdapter(context, rooms));
                    // Cleared before adding, so a refresh replaces the recommended items rather
                    // than appending them a second time.
                    mList.clear();
                    if (bean.Data.Recommends != null) {
                        mList.addAll(bean.Data.Recommends);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 轮播图
     */
    private void showBanner(List<HomeBean.DataBean.SliderBean> sliders) {
        binding.convenientBanner.setPages(new CBViewHolderCreator<SliderHolder>() {
            @Override
            public SliderHolder createHolder() {
                return new SliderHolder();
            }
        }, sliders);
        // Turns to the next banner page every 3000 ms, that is three seconds.
        binding.convenientBanner.startTurning(3000);
    }

    /**
     * Each banner page owns one ImageView made in createView; UpdateUI loads that page's ImgUrl
     * into it, so createView must run before UpdateUI for the holder.
     */
    class SliderHolder implements Holder<HomeBean.DataBean.SliderBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // CENTER_CROP fills the banner and crops the overflow instead of leaving bars around
            // images of other shapes.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, HomeBean.DataBean.SliderBean data) {
            // The image is loaded each time this position is bound, not only when the holder is
            // created.
            ImageLoadUtils.loadImage(context, data.ImgUrl, imageView);
        }
    }

    @Override
    public void onClick(View view) {
        // The ids are those of the four views given this listener in initView; any other id falls
        // to default and does nothing.
        switch (view.getId()) {
            case R.id.search_et:
                //搜索
                SearchActivity.actionStart(context, null);
                break;
            case R.id.message_iv:
                //消息
                MessageListActivity.actionStart(context);
                break;
            case R.id.create_iv:
                //创建直播
                if (ToolsUtils.isLogin(context)) {
                    // The stored flag is a string; anything but exactly "true", including no value
                    // at all, gives the toast.
                    if (ShareUtil.getStringValue("spf_is_auth", "false").equals("true")) {
                        getBoolenRenzheng();
                    } else {
                        ToastUtils.toast("认证主播后才能创建直播");
                    }
                }
                break;
            case R.id.more_tv:
                //更多热播
                ZhiboListActivity.actionStart(context, "热播");
                break;
            default:
                break;
        }
    }

    /**
     * 获取认证状态 1审核中、2为已是主播 3为审核不通过
     */
    private void getBoolenRenzheng() {
        // The status check sends only the login token.
        Map<String, Object> parmars = new HashMap<>();
        parmars.put("token", ShareUtil.getStringValue("spf_token"));

        OkHttpUtils.doPost((Activity) context, "common/ZhiBoApi/GetAuthoreStatus", parmars, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                AutherStatusBean statusBean = new Gson().fromJson(json, AutherStatusBean.class);
                // A null parse, a failed status or a false Result does nothing, and so does any
                // Data value other than 1, 2 or 3.
                if (statusBean != null && statusBean.Status == Constant.SUCCEED && statusBean.Result) {
                    if (statusBean.Data == 1) {
                        ToastUtils.toast("您提交的申请正在审核中，请等待");
                    } else if (statusBean.Data == 2) {
                        // Only status 2, already an anchor, opens the create-live screen.
                        CreateZhiboActivity.actionStart(context);
                    } else if (statusBean.Data == 3) {
                        ToastUtils.toast("您提交的申请未通过，请修改后重新提交");
                    }
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }
}
