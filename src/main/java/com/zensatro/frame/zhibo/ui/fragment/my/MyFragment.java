/*
 * Shows the user's account screen (name, avatar, follower and following counts, VIP status and a
 * grid of menu entries), drawing each value from what ShareUtil has stored. onCreateView builds
 * and wires the view. refreshView then redraws it from the stored values on every resume and
 * whenever a PersonEvent carrying "loginOut" arrives over EventBus. On resume, when a token is
 * stored, getVipTime posts it to the server, saves the returned VIP flag and expiry time, and
 * switches the VIP badge, the expiry text and the open-VIP button. Clicks lead to the login,
 * profile, membership and follow-list screens.
 */
package com.zensatro.frame.zhibo.ui.fragment.my;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.MyListAdapter;
import com.zensatro.frame.zhibo.bean.VipTimeBean;
import com.zensatro.frame.zhibo.databinding.FragmentMyBinding;
import com.zensatro.frame.zhibo.event.PersonEvent;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.activity.my.AttentionMyActivity;
import com.zensatro.frame.zhibo.ui.activity.my.GetMembershipActivity;
import com.zensatro.frame.zhibo.ui.activity.my.MyAttentionActivity;
import com.zensatro.frame.zhibo.ui.activity.my.MyDataActivity;
import com.zensatro.frame.zhibo.ui.base.BaseFragment;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.LogUtil;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 个人account界面
 *
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by initView, refreshView, getData and the VIP reply, so none of
     * these may run before the view is created.
     */
    FragmentMyBinding binding;
    /**
     * Static handle that initView points at this fragment, so other code can reach the most
     * recently created instance.
     */
    public static MyFragment instance;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        initView();
        getData();
        // Registered after the view is built so that onEvent always finds binding set, and paired
        // with the unregister in onDestroyView so registration follows the view's life.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    private void initView() {
        instance = this;
        //重写确定形状，按照设计图
        int width = ToolsUtils.getDisplayWidth(context);
        // Keeps the design's 1125:695 aspect ratio for the header. On a 1080-pixel-wide screen the
        // height is (int)(1080 / 1125.0 * 695) = 667.
        int height = (int) (width / 1125.0 * 695);
        // LinearLayout.LayoutParams are only read if the header's parent is a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        binding.headImageRl.setLayoutParams(params);

        //关注我的
        binding.attentionMyTv.setText(ShareUtil.getStringValue("spf_fans"));
        //我的关注
        binding.myAttentionTv.setText(ShareUtil.getStringValue("spf_interest"));

        // The fragment handles these clicks itself, and onClick tells the views apart by id.
        binding.attentionMyTv.setOnClickListener(this);
        binding.myAttentionTv.setOnClickListener(this);
        binding.myUserNameTv.setOnClickListener(this);
        binding.userHeadIv.setOnClickListener(this);

        binding.openVipTv.setOnClickListener(this);

        binding.userHeadIv.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawn on every resume so that a login or profile change made in another screen shows
        // on return.
        refreshView();
        // The VIP query needs a token, so a logged-out user skips it, and refreshView keeps the
        // VIP section hidden.
        if (!TextUtils.isEmpty(ShareUtil.getStringValue("spf_token"))) {
            getVipTime();
        }
    }

    private void refreshView() {
        LogUtil.e("tokne:", "" + ShareUtil.getStringValue("spf_token"));
        //关注我的
        binding.attentionMyTv.setText(ShareUtil.getStringValue("spf_fans"));
        //我的关注
        binding.myAttentionTv.setText(ShareUtil.getStringValue("spf_interest"));
        // With no stored token the name becomes a login prompt and stays enabled so that a tap
        // opens LoginActivity. The avatar stops taking clicks, and the VIP section and live-room
        // number are hidden.
        if (ShareUtil.getStringValue("spf_token") == null || ShareUtil.getStringValue("spf_token").equals("")) {
            binding.myUserNameTv.setEnabled(true);
            binding.userHeadIv.setImageResource(R.drawable.icon_touxiang_109);
            binding.myUserNameTv.setText("立即登录");
            binding.vipLayout.setVisibility(View.GONE);
            binding.userHeadIv.setClickable(false);
            binding.zhiboNumberTv.setVisibility(View.GONE);
        } else {
            if (ShareUtil.getStringValue("spf_token") != null || !ShareUtil.getStringValue("spf_token").equals("")) {
                // Logged in: the name is disabled so a tap no longer opens the login screen, and
                // the avatar becomes clickable to open the profile screen.
                binding.myUserNameTv.setEnabled(false);
                binding.myUserNameTv.setText(ShareUtil.getStringValue("spf_user_name"));
                // spf_is_auth is stored as the text "true" or "false", with "false" as the
                // default, and only an authenticated streamer sees the live-room number.
                if ("true".equals(ShareUtil.getStringValue("spf_is_auth", "false"))) {
                    binding.zhiboNumberTv.setVisibility(View.VISIBLE);
                    binding.zhiboNumberTv.setText("直播号:" + ShareUtil.getStringValue("spf_athor_code"));
                } else {
                    binding.zhiboNumberTv.setVisibility(View.GONE);
                }
                ImageLoadUtils.loadHeadImage(context, ShareUtil.getStringValue("spf_photo"), binding.userHeadIv);

                binding.vipLayout.setVisibility(View.VISIBLE);
                binding.userHeadIv.setClickable(true);
            }
            if (ShareUtil.getStringValue("spf_token") == null && ShareUtil.getStringValue("spf_token").equals("")) {
                binding.myUserNameTv.setText("立即登录");
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_head_iv://用户头像
                MyDataActivity.actionStart(context);
                break;
            case R.id.my_user_name_tv://立即登录
                LoginActivity.actionStart(context);
                break;
            case R.id.open_vip_tv://开通VIP
                GetMembershipActivity.actionStart(context);
                break;

            case R.id.attention_my_tv://关注我的
                // Only an authenticated streamer may open the followers list; anyone else gets a
                // toast instead.
                if ("true".equals(ShareUtil.getStringValue("spf_is_auth", "false"))){
                    AttentionMyActivity.actionAct(context);
                }else {
                    ToastUtils.toast("您尚未认证主播");
                }
                break;
            case R.id.my_attention_tv://我的关注
                MyAttentionActivity.actionAct(context);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView, so no event reaches a fragment whose view is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    private void getData() {
        //模板数据
        binding.recyclerView.setFocusable(false);
        // Fixed three-column grid of menu entries. The adapter is built from the context alone, so
        // this grid does not wait on any request.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.setAdapter(new MyListAdapter(context));
    }

    /**
     * EventBus calls this method because of its onEvent name. Only the "loginOut" value triggers a
     * redraw, which reads whatever token and profile values are stored at that moment.
     */
    public void onEvent(PersonEvent event) {
        if (event.getIsReload().equals("loginOut")) {
            LogUtil.e("个人账户刷新数据", "成功");
            refreshView();
        }
    }


    //获取会员时间
    private void getVipTime() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        // The context is cast to Activity for OkHttpUtils, so the fragment must be hosted by an
        // Activity.
        OkHttpUtils.doPost((Activity) context, "common/ZhiBoApi/GetMemberVipTime", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {

                VipTimeBean baseBean = new Gson().fromJson(json, VipTimeBean.class);
                // Both Result and a 200 status are needed; otherwise the server message is toasted
                // and the stored VIP values stay as they were.
                if (baseBean.Result && baseBean.Status == 200) {
                    // The flag is saved as the text "true" or "false", and the expiry time is
                    // saved exactly as the server sent it.
                    ShareUtil.setValue("spf_is_vip", "" + baseBean.Data.IsVip);
                    ShareUtil.setValue("spf_expiration_time", baseBean.Data.ExpirationTime);
                    // The badge image and the choice between the expiry text and the open-VIP
                    // button are both switched on the same IsVip flag.
                    if (baseBean.Data.IsVip) {//是vip
                        binding.isVipIv.setImageResource(R.drawable.icon_vip_521);
                        binding.openVipTv.setVisibility(View.GONE);
                        binding.vipExpireTv.setVisibility(View.VISIBLE);
                        binding.vipExpireTv.setText("会员到期: " + baseBean.Data.ExpirationTime);
                    } else {//不是vip
                        binding.isVipIv.setImageResource(R.drawable.icon_vip_52);
                        binding.vipExpireTv.setVisibility(View.GONE);
                        binding.openVipTv.setVisibility(View.VISIBLE);
                    }

                } else {
                    ToastUtils.toast(baseBean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        }, false);
    }
}
