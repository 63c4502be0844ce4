/*
 * Lists live rooms in a two-column grid, loaded page by page from the GetRooms endpoint and
 * filtered by a search keyword. Creating the view loads page 1. A search or pull-to-refresh goes
 * through refreshData, which resets paging and clears the list, and scrolling to the end asks for
 * the next page. These paths share mPage, mHasMore, mLoading and mKeyword, and each reply is
 * checked against the page and keyword it was asked for, so a late reply is ignored. A create
 * button opens a dialog that, for an authenticated streamer, checks the review status with the
 * server before opening the preview or create-room screen.
 */
package com.zensatro.frame.zhibo.ui.fragment.room;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.RoomGridAdapter;
import com.zensatro.frame.zhibo.bean.AutherStatusBean;
import com.zensatro.frame.zhibo.bean.RoomListBean;
import com.zensatro.frame.zhibo.databinding.FragmentRoomBinding;
import com.zensatro.frame.zhibo.ui.activity.home.CreateZhiboActivity;
import com.zensatro.frame.zhibo.ui.activity.home.ReleaseForeShowActivity;
import com.zensatro.frame.zhibo.ui.base.BaseFragment;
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

/**
 * 直播间列表
 *
 */
public class RoomFragment extends BaseFragment {

    /**
     * Backing list shared with the adapter. Pages are appended to it and refreshData clears it,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<RoomListBean.DataBean> mList;
    private RoomGridAdapter mAdapter;
    FragmentRoomBinding binding;
    /**
     * Page of the latest request, starting at 1.
     */
    private int mPage = 1;
    /**
     * Cleared once a page returns a count other than Constant.PAGE_SIZE, which stops scroll paging
     * until the next refresh sets it again.
     */
    private boolean mHasMore = true;
    /**
     * True while a request is out. getData sets it, and only the reply that matches the current
     * page and keyword clears it.
     */
    private boolean mLoading;
    /**
     * Keyword of the current listing. It is copied from the search box only in refreshData and
     * starts empty.
     */
    private String mKeyword = "";

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room, container, false);
        initView();
        getData();
        return binding.getRoot();
    }

    private void initView() {
        binding.createIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow();
            }
        });
        binding.recyclerView.setFocusable(false);
        //布局管理器。   参数2：跨度大小
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Created before the adapter, since the adapter is given this same list.
        mList = new ArrayList<>();
        mAdapter = new RoomGridAdapter(context, mList);
        binding.recyclerView.setAdapter(mAdapter);

        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // A blank box does not start a search, so only pull-to-refresh can set an
                    // empty keyword, because it reads the box as it is.
                    if (!TextUtil.isEmpty(binding.searchEt.getText().toString().trim(), "请输入搜索内容")) {
                        ToolsUtils.hideInput(context, binding.searchEt);
                        //获取数据
                        refreshData();
                    }
                    return true;
                }
                return false;
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Also takes the box's current text as the new keyword, even text that was never
                // submitted.
                refreshData();
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取最后一个可见的ItemPosition
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // The next page loads only when scrolling stops on the last item, the previous
                    // page was full, the list is not empty and no page is on its way. This keeps it
                    // from paging while a refresh has just cleared the list.
                    if (lastVisibleItem >= layoutManager.getItemCount() - 1 && mHasMore && mList.size() != 0 && !mLoading) {
                        // The page is advanced before the request, and onFail steps it back if
                        // this page fails.
                        mPage++;
                        getData();
                    }
                }
            }
        });
    }

    //刷新数据
    private void refreshData() {
        // Resetting the page and keyword before the request lets getData's check drop a reply for
        // an older page or keyword. For example, if page 3 is loading when the user refreshes,
        // mPage becomes 1 and the page-3 reply is ignored.
        mPage = 1;
        mHasMore = true;
        mKeyword = binding.searchEt.getText().toString().trim();
        mList.clear();
        // Notified right after the clear, so the adapter never holds positions beyond the
        // now-empty list.
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // The keyword is the one the box held at the last search or refresh, so later pages keep
        // to it even after the box is edited.
        params.put("keyword", mKeyword);
        params.put("page", mPage);
        params.put("pagesize", Constant.PAGE_SIZE);
        // Copies captured for the callback, which compares them with the fields when the reply
        // arrives.
        final int page = mPage;
        final String keyword = mKeyword;
        // Set before posting so the scroll listener does not ask for another page meanwhile.
        mLoading = true;
        OkHttpUtils.doPost((Activity) context, "common/ZhiBoApi/GetRooms", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                // A reply to a page asked before a search or refresh is dropped.
                if (page != mPage || !keyword.equals(mKeyword)) return;
                mLoading = false;
                // Stops the pull-to-refresh spinner whether this was a refresh or a next page.
                binding.swipeRefreshLayout.setRefreshing(false);
                RoomListBean baseBean = new Gson().fromJson(json, RoomListBean.class);
                if (baseBean.Result && baseBean.Status == Constant.SUCCEED) {
                    // An empty result shows the server message but still goes on, so the size
                    // check below also ends paging.
                    if (baseBean.Total <= 0) {
                        ToastUtils.toast(baseBean.Msg);
                    }
                    // If Constant.PAGE_SIZE were 20, a page of 20 rooms lets paging continue,
                    // while a page of 7 ends it.
                    if (baseBean.Data.size() != Constant.PAGE_SIZE) {
                        mHasMore = false;
                    }
                    mList.addAll(baseBean.Data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.toast(baseBean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                if (page != mPage || !keyword.equals(mKeyword)) return;
                // Cleared so that the next scroll to the end can ask again.
                mLoading = false;
                // A failed next page is asked again on the next scroll to the end.
                if (page > 1) mPage--;
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * 弹出发布预告/创建直播间的选择框
     */
    private void showPopupWindow() {
        //设置contentView
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_post_room, null);
        TextView postTv = contentView.findViewById(R.id.post_tv);//发布预告
        TextView createTv = contentView.findViewById(R.id.create_tv);//创建直播间

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(contentView);
        final Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Centred, then moved 100 dp up from the centre. At a density of 3 that is about -300
        // pixels.
        window.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = -ToolsUtils.dip2px(context, 100);
        window.setAttributes(lp);
        dialog.show();

        postTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked locally first, and the dialog closes only when the check passes, so a
                // refused tap leaves it open.
                if (ShareUtil.getStringValue("spf_is_auth", "false").equals("true")) {
                    dialog.dismiss();
                   getBoolenRenzheng(1);
                } else {
                    ToastUtils.toast("认证主播后才能发布预告");
                }
            }
        });

        createTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShareUtil.getStringValue("spf_is_auth", "false").equals("true")) {
                    dialog.dismiss();
                    getBoolenRenzheng(2);
                } else {
                    ToastUtils.toast("认证主播后才能创建直播");
                }
            }
        });
    }

    /**
     * 判断是否认证
     */
    public void getBoolenRenzheng(final int flag) {
        // flag picks the screen opened on approval: 1 opens the preview screen and 2 opens the
        // create-room screen.
        Map<String, Object> parmars = new HashMap<>();
        parmars.put("token", ShareUtil.getStringValue("spf_token"));

        OkHttpUtils.doPost((Activity) context, "common/ZhiBoApi/GetAuthoreStatus", parmars, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                AutherStatusBean statusBean = new Gson().fromJson(json, AutherStatusBean.class);
                if (statusBean != null && statusBean.Status == Constant.SUCCEED && statusBean.Result) {
                    // Data holds the review status: 1 shows a pending message, 2 opens the chosen
                    // screen and 3 shows a rejection message. Other values, or a reply without
                    // both Result and success, do nothing.
                    if (statusBean.Data == 1) {
                        ToastUtils.toast("您提交的申请正在审核中，请等待");
                    } else if (statusBean.Data == 2) {
                        if (flag == 1) {
                            ReleaseForeShowActivity.actionStart(context);
                        } else if (flag == 2) {
                            CreateZhiboActivity.actionStart(context);
                        }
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
