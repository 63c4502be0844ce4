/*
 * Shows the details of one live-stream preview, found by the id in the launch intent, and lets the
 * user follow its host, book the preview and share it. onCreate wires the clicks and then calls
 * getData, which posts the id and the stored token; a successful reply goes to bindingData.
 * bindingData copies the host's follow flag, the booking flag and the counts into fields and fills
 * the screen, then starts the countdown through endTime. Later follow and booking taps flip those
 * fields only after the server confirms. The single Timer in mTimer is replaced on each load and
 * cancelled in onDestroy.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.BaseBean;
import com.zensatro.frame.zhibo.bean.ForeShowDetailsBean;
import com.zensatro.frame.zhibo.databinding.ActivityForeShowDetailsBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.TimeUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;
import com.zensatro.frame.zhibo.views.SupportPopupWindow;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

public class ForeShowDetailsActivity extends BaseActivity {

    ActivityForeShowDetailsBinding binding;
    //用来记录是否关注主播
    private boolean isFocus;
    //用来记录自己是否订阅
    private boolean isSubscribe;
    /**
     * Host id taken from the loaded details; focus() sends it, so it stays 0 until a load has
     * succeeded.
     */
    private long mZhuBoId;
    /**
     * The one live countdown timer; endTime replaces it and onDestroy cancels it.
     */
    private Timer mTimer;
    //用来记录粉丝数量
    private int mFans;
    //用来记录热度数量
    private int mHot;
    //用来记录视屏直播数量
    private int mVideoCount;

    /**
     * The id travels under "key_id"; getData and the booking button both read it back with a
     * default of 0.
     */
    public static void actionStart(Context context, long id) {
        Intent it = new Intent(context, ForeShowDetailsActivity.class);
        it.putExtra("key_id", id);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fore_show_details);
        initView();
        getData();
    }

    private void initView() {
        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.includeTitleBar.title.setText("预告详情");
        binding.includeTitleBar.add.setVisibility(View.VISIBLE);
        binding.includeTitleBar.add.setImageResource(R.drawable.icon_fenxiang_40);
        binding.includeTitleBar.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing opens only when ToolsUtils.isLogin returns true for this activity.
                if (ToolsUtils.isLogin(ForeShowDetailsActivity.this)) {
                    ToolsUtils.showShare(ForeShowDetailsActivity.this);
                }
            }
        });
        binding.subscribeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subscribe(getIntent().getLongExtra("key_id", 0));
            }
        });
        binding.attentionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                focus();
            }
        });
    }

    /**
     * Loads the details. A reply with Result true and Status equal to Constant.SUCCEED goes to
     * bindingData, any other reply shows its Msg, and a network failure changes nothing on screen.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("Id", getIntent().getLongExtra("key_id", 0));
        params.put("token", ShareUtil.getStringValue("spf_token"));
        OkHttpUtils.doPost(this, "/common/ZhiBoApi/GetTrailersInfo", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                ForeShowDetailsBean bean = new Gson().fromJson(json, ForeShowDetailsBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    bindingData(bean);
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    /**
     * Stores the flags and counts first, so later taps toggle from the server's state and
     * showFocus can rewrite the counts line without a new request.
     */
    private void bindingData(ForeShowDetailsBean bean) {
        mZhuBoId = bean.Data.UserInfo.Id;
        isFocus = bean.Data.UserInfo.IsFocus;
        isSubscribe = bean.Data.TrailerInfo.IsFocus;
        mFans = bean.Data.UserInfo.Fans;
        mHot = bean.Data.UserInfo.PopCount;
        mVideoCount = bean.Data.UserInfo.VideoCount;

        ImageLoadUtils.loadImage(this, bean.Data.TrailerInfo.CoverImg, binding.coverIv);
        endTime(bean.Data.TrailerInfo.TimeMarker);
        binding.subscribeTv.setText(bean.Data.TrailerInfo.IsFocus ? "取消预约" : "预约");
        ImageLoadUtils.loadHeadImage(this, bean.Data.UserInfo.Photo, binding.headIv);
        binding.nameTv.setText(bean.Data.UserInfo.UserName);
        // Up to three comma-separated tags are shown and extras are dropped; for "a,b,c,d", table1
        // to table3 show a, b and c.
        if (!TextUtils.isEmpty(bean.Data.UserInfo.Tags)) {
            String[] tabs = bean.Data.UserInfo.Tags.split(",");
            TextView[] tabTv = {binding.table1, binding.table2, binding.table3};
            int i = 0;
            while (i < tabs.length && i < tabTv.length) {
                tabTv[i].setVisibility(View.VISIBLE);
                tabTv[i].setText(tabs[i]);
                // A divider is shown before each tag after the first: the second tag reveals
                // table1View and the third reveals table2View.
                if (i == 1) {
                    binding.table1View.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    binding.table2View.setVisibility(View.VISIBLE);
                }
                i++;
            }
        }
        // Passing false only picks the icon for the loaded follow state; the counts line is
        // written on the next line from the server's numbers.
        showFocus(false);
        binding.contentTv.setText("粉丝: " + bean.Data.UserInfo.Fans + "  热度: " + bean.Data.UserInfo.PopCount + "  直播: " + bean.Data.UserInfo.VideoCount);
        binding.introTitleTv.setText(bean.Data.TrailerInfo.Theme);
        binding.introContentTv.setText(bean.Data.TrailerInfo.Discription);
    }

    /**
     * Picks one of two icons from isFocus. When focus is true it also moves mFans by one to match
     * the change the server just confirmed: with 10 fans, a confirmed follow makes isFocus true
     * and shows 11, and a confirmed unfollow shows 9.
     */
    private void showFocus(boolean focus) {
        if (isFocus) {
            //当前需要被取消关注
            if (focus) {
                binding.contentTv.setText("粉丝: " + (++mFans) + "  热度: " + mHot + "  直播: " + mVideoCount);
            }
            Drawable drawable = ContextCompat.getDrawable(ForeShowDetailsActivity.this, R.drawable.icon_guanzhu_36_301);
            // setCompoundDrawables draws the drawable at the bounds it already has, so the bounds
            // are set to the intrinsic minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.attentionTv.setCompoundDrawables(drawable, null, null, null);
        } else {
            if (focus) {
                binding.contentTv.setText("粉丝: " + (--mFans) + "  热度: " + mHot + "  直播: " + mVideoCount);
            }
            Drawable drawable = ContextCompat.getDrawable(ForeShowDetailsActivity.this, R.drawable.icon_guangzhu_36_30);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.attentionTv.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * The button stays unclickable while the request is pending, so a second tap cannot send
     * another toggle; both callbacks make it clickable again.
     */
    private void focus() {
        binding.attentionTv.setClickable(false);
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("Id", mZhuBoId);
        OkHttpUtils.doPost(ForeShowDetailsActivity.this, "common/ZhiBoApi/AuthorFocus", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                binding.attentionTv.setClickable(true);
                BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    // Local state flips only after the server confirms. It must flip before
                    // showFocus(true), which reads the new value.
                    isFocus = !isFocus;
                    showFocus(true);
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                binding.attentionTv.setClickable(true);
            }
        });
    }

    /**
     * Toggles the booking for the preview id from the launch intent; the label changes only after
     * the server confirms, and a network failure leaves it as it was.
     */
    private void subscribe(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("id", id);
        OkHttpUtils.doPost(ForeShowDetailsActivity.this, "common/ZhiBoApi/FocusTrailer", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    isSubscribe = !isSubscribe;
                    binding.subscribeTv.setText(isSubscribe?"取消预约":"预约");
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    /**
     * Cancels any earlier timer first, so a reload does not leave two countdowns writing to the
     * same views. The first tick runs at once and each later tick 1000 ms after it.
     */
    public void endTime(String timeMarker) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTimer = new Timer();
        final Timer timer = mTimer;
        final TimeUtil timeUtil = new TimeUtil();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The four elements are read as days, hours, minutes and seconds in that order,
                // and each tick shows them as they come.
                long[] times = timeUtil.getTimeDifference(timeMarker);
                final long dayTime = times[0];
                final long hourTime = times[1];
                final long minuteTime = times[2];
                final long secondTime = times[3];
                // Once every part is zero or below, the display is pinned to 0 and the timer stops
                // itself, not a later one. java.util.Timer allows cancel from inside a running task.
                if (dayTime <= 0 && hourTime <= 0 && minuteTime <= 0 && secondTime <= 0) {
                    // TimerTask.run executes on the Timer's background thread, so every TextView
                    // update is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.dayTv.setText("0");
                            binding.hourTv.setText("0");
                            binding.minuteTv.setText("0");
                            binding.secondTv.setText("0");
                        }
                    });
                    timer.cancel();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.dayTv.setText(dayTime + "");
                            binding.hourTv.setText(hourTime + "");
                            binding.minuteTv.setText(minuteTime + "");
                            binding.secondTv.setText(secondTime + "");
                        }
                    });
                }
            }
        }, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so no more updates are posted after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Opens a full-screen share sheet anchored to the bottom of the given view. Tapping the shade
     * area or the cancel text dismisses it, and the background drawable together with
     * setOutsideTouchable lets touches outside it close it as well.
     */
    private void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_share_layout, null);
        LinearLayout shadeLayout = contentView.findViewById(R.id.shade_layout);
        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        final SupportPopupWindow popupWindow = new SupportPopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        shadeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for RQ_LOGIN reloads the details, which also restarts the countdown.
        if (requestCode == Constant.RQ_LOGIN && resultCode == RESULT_OK) {
            getData();
        }
    }
}
