/*
 * Shows one profile for an id from the launching Intent: name, avatar, sex icon, up to three tags,
 * fan count, up to three avatars from PresentToTal and a two-column video grid. All of these are
 * filled from a single GetAuthorInfo request. The follow button sends a toggle request, and on
 * success flips isFocus and steps the shown fan count through showFocus. The ranking and video
 * rows open RankingListActivity with flag 2 and VideoProductActivity for the same id. A scroll
 * listener fades the title bar in, and a successful login result runs the profile request again.
 */
package com.zensatro.frame.zhibo.ui.activity.zhubo;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.ZhuboVideoGridAdapter;
import com.zensatro.frame.zhibo.bean.BaseBean;
import com.zensatro.frame.zhibo.bean.ZhuBoDetailsBean;
import com.zensatro.frame.zhibo.databinding.ActivityZhuboDetailsBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;
import com.zensatro.frame.zhibo.views.ObservableScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class ZhuBoDetailsActivity extends BaseActivity {

    ActivityZhuboDetailsBinding binding;
    private boolean isFocus;//是否关注
    private List<ZhuBoDetailsBean.DataBean.VideosBean> mVideoList;
    private ZhuboVideoGridAdapter mAdapter;
    /**
     * Scroll distance in pixels over which the title bar goes from clear to opaque. It is set in
     * initTopBarListener.
     */
    private int imageHeight;
    /**
     * Fan count as last shown. It is set from the profile reply and stepped by one on each
     * confirmed follow toggle.
     */
    private int mFans;

    public static void actionStart(Context context, long id) {
        Intent it = new Intent(context, ZhuBoDetailsActivity.class);
        it.putExtra("key_id", id);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhubo_details);

        statusBarTranslucent();

        initView();
        initTopBarListener();
        getData();
    }

    private void initView() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        binding.recyclerView.setFocusable(false);
        // Two columns with the grid's own vertical scrolling turned off, so vertical scrolling is
        // left to the views around it.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mVideoList = new ArrayList<>();
        mAdapter = new ZhuboVideoGridAdapter(this, mVideoList);
        binding.recyclerView.setAdapter(mAdapter);
        binding.attentionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focus();
            }
        });

        binding.rankListLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 2 is not 1, so the ranking screen calls GetPresentToTal rather than
                // GetGuard.
                RankingListActivity.actionStart(ZhuBoDetailsActivity.this, getIntent().getLongExtra("key_id", 0l), 2);
            }
        });

        binding.videoProductRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoProductActivity.actionStart(ZhuBoDetailsActivity.this, getIntent().getLongExtra("key_id", 0l));
            }
        });

        int imageWidth = ToolsUtils.getDisplayWidth(this);
        int imageHeight = (int) (imageWidth / 1125d * 695d);
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("Id", getIntent().getLongExtra("key_id", 0L));

        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetAuthorInfo", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String message) {
                ZhuBoDetailsBean bean = new Gson().fromJson(message, ZhuBoDetailsBean.class);
                if (bean.Result == true && bean.Status == Constant.SUCCEED) {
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

    private void bindingData(ZhuBoDetailsBean bean) {
        // Kept in fields because focus and showFocus change them later without fetching the
        // profile again.
        isFocus = bean.Data.IsFocus;
        mFans = bean.Data.Fans;
        binding.nameTv.setText(bean.Data.UserName);
        ImageLoadUtils.loadHeadImage(this, bean.Data.Photo, binding.ivHead);
        if (bean.Data.IsMan) {
            binding.sexIv.setImageResource(R.drawable.icon_nan_23);
        } else {
            binding.sexIv.setImageResource(R.drawable.icon_nv_23);
        }

        if (!TextUtils.isEmpty(bean.Data.Tags)) {
            // For example, Tags "a,b,c,d" splits into four parts. The loop stops at three, filling
            // table1 to table3 and skipping d.
            String[] tabs = bean.Data.Tags.split(",");
            TextView[] tabTv = new TextView[]{binding.table1, binding.table2, binding.table3};
            for (int i = 0; i < tabs.length && i < tabTv.length; i++) {
                tabTv[i].setVisibility(View.VISIBLE);
                tabTv[i].setText(tabs[i]);
                // table1View is shown only once a second tag exists, and table2View only once a
                // third does. A single tag shows neither.
                if (i == 1) {
                    binding.table1View.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    binding.table2View.setVisibility(View.VISIBLE);
                }
            }
        }
        binding.fansTv.setText("粉丝:" + bean.Data.Fans);
        // Passing false only sets the follow icon for the fetched state and leaves the count
        // written just above as it is.
        showFocus(false);
        if (bean.Data.PresentToTal != null && bean.Data.PresentToTal.size() > 0) {
            FrameLayout[] rankArr = new FrameLayout[]{binding.rankOneFl, binding.rankTwoFl, binding.rankThreeFl};
            CircleImageView[] civArr = new CircleImageView[]{binding.rankOneCiv, binding.rankTwoCiv, binding.rankThreeCiv};
            // At most three entries are used, each revealing its own frame. Frames for missing
            // places keep the visibility the layout gives them.
            for (int i = 0; i < bean.Data.PresentToTal.size() && i < 3; i++) {
                ImageLoadUtils.loadHeadImage(this, bean.Data.PresentToTal.get(i).ImgPath, civArr[i]);
                rankArr[i].setVisibility(View.VISIBLE);
            }
        }

        binding.productionTv.setText("直播作品 (" + bean.Data.VideoCount + ") ");
        // Clearing first means a repeat fetch, such as after login, replaces the grid rather than
        // adding a second copy.
        mVideoList.clear();
        mVideoList.addAll(bean.Data.Videos);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * toggled is true only after a confirmed toggle. The count then moves one step toward the
     * new state; for example, 120 fans followed becomes 121, and unfollowed again becomes 120.
     */
    private void showFocus(boolean toggled) {//关注回复

        // Called with false from bindingData and with true only from the success callback in
        // focus.
        if (isFocus == true) {
            if (toggled)
                binding.fansTv.setText("粉丝:" + (++mFans));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_guanzhu_36_301);
            // setCompoundDrawables draws with the drawable's own bounds. Without setting them the
            // icon has zero size and does not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.attentionTv.setCompoundDrawables(drawable, null, null, null);
        } else {
            if (toggled)
                binding.fansTv.setText("粉丝:" + (--mFans));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_guangzhu_36_30);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.attentionTv.setCompoundDrawables(drawable, null, null, null);
        }
    }


    private void focus() {
        // The button is disabled until the reply or a failure arrives, so repeated taps cannot
        // send a second toggle while one is in flight. Both callbacks enable it again.
        binding.attentionTv.setClickable(false);
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("Id", getIntent().getLongExtra("key_id", 0L));

        OkHttpUtils.doPost(this, "common/ZhiBoApi/AuthorFocus", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String message) {
                binding.attentionTv.setClickable(true);
                BaseBean bean = new Gson().fromJson(message, BaseBean.class);
                if (bean.Result == true && bean.Status == Constant.SUCCEED) {
                    // The local state flips only after the server confirms. A refused or failed
                    // request leaves both the icon and the count unchanged.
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

    private void initTopBarListener() {
        int imageWidth = ToolsUtils.getDisplayWidth(this);
        imageHeight = (int) (imageWidth / 790d * 440d);
        // The fade distance used by the listener below is 100dp in pixels.
        imageHeight = ToolsUtils.dip2px(this, 100);

        binding.observableScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView observableScrollView, int x, int y, int oldx, int oldy) {
                if (y <= 0) {
                    binding.titleBarLayout.setBackgroundColor(Color.argb(0, 59, 58, 58));
                } else if (y > 0 && y <= imageHeight) {
                    // Inside the fade zone alpha grows linearly. If 100dp comes to 300px, a scroll
                    // of 150px gives scale 0.5 and alpha 127, since the cast drops the .5. Past
                    // 300px the bar stays at 255.
                    float scale = (float) y / imageHeight;
                    float alpha = (255 * scale);
                    binding.titleBarLayout.setBackgroundColor(Color.argb((int) alpha, 59, 58, 58));
                } else {
                    binding.titleBarLayout.setBackgroundColor(Color.argb(255, 59, 58, 58));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile is fetched again when the login screen, started with RQ_LOGIN, returns
        // RESULT_OK.
        if (requestCode == Constant.RQ_LOGIN && resultCode == RESULT_OK) {
            getData();
        }
    }
}
