/*
 * Signs a user in with phone and password or through WeChat authorization, then logs the same
 * account into the Hyphenate chat client before reporting success. Both routes post to the server.
 * When the UserInfoBean reply has Result true and Status equal to Constant.SUCCEED, it goes to
 * easeLogin. The chat-login callback then stores the profile in shared preferences and the local
 * contact table through saveInfo, and calls nextAction. nextAction either finishes with RESULT_OK,
 * or, when the screen was opened with Constant.RQ_LIVE_LOGIN, first opens the live-room login and
 * passes its RESULT_OK on through onActivityResult.
 */
package com.zensatro.frame.zhibo.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.zensatro.frame.zhibo.MyApp;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.UserInfoBean;
import com.zensatro.frame.zhibo.databinding.ActivityLoginBinding;
import com.zensatro.frame.zhibo.db.DBHelper;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCLiveLoginActivity;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.LogUtil;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.TextUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class LoginActivity extends BaseActivity {
    ActivityLoginBinding binding;
    /**
     * True while the password is masked. Each tap on the lock icon flips it together with the
     * transformation.
     */
    private boolean isHidden = true;
    /**
     * The request code passed in as the "key_flag" extra, or 0 when it is absent. nextAction only
     * compares it with Constant.RQ_LIVE_LOGIN.
     */
    private int mRequestCode;

    /**
     * The context must be an Activity, or the cast throws ClassCastException. The result returns
     * under Constant.RQ_LOGIN, and since no key_flag is sent, mRequestCode becomes 0.
     */
    public static void actionStart(Context context) {
        Intent it = new Intent(context, LoginActivity.class);
        ((Activity) context).startActivityForResult(it, Constant.RQ_LOGIN);
    }

    /**
     * The request code is used both as the startActivityForResult code and as the key_flag extra.
     * The extra is what lets nextAction branch on Constant.RQ_LIVE_LOGIN.
     */
    public static void actionStart(Context context, int requestCode) {
        Intent it = new Intent(context, LoginActivity.class);
        it.putExtra("key_flag", requestCode);
        ((Activity) context).startActivityForResult(it, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mRequestCode = getIntent().getIntExtra("key_flag", 0);
        statusBarTranslucent();
        initClickListener();
        // Fills in the account and password that saveInfo stored on the last successful login.
        binding.phoneEt.setText(ShareUtil.getStringValue("spf_user_account"));
        binding.passwordEt.setText(ShareUtil.getStringValue("spf_user_password"));
    }

    private void initClickListener() {
        binding.forgetPasswordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ForgetPasswordActivity.actionStart(LoginActivity.this);
            }
        });
        binding.registerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegisterActivity.actionStart(LoginActivity.this);
            }
        });
        binding.lockPasswordIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isHidden) {
                    isHidden = false;
                    binding.passwordEt.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    binding.lockPasswordIv.setImageResource(R.drawable.icon_lock_show_50);
                } else {
                    isHidden = true;
                    binding.passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.lockPasswordIv.setImageResource(R.drawable.icon_mima_50_22);
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text.
                binding.passwordEt.setSelection(binding.passwordEt.length());
            }
        });
        binding.loginLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtil.isEmpty(binding.phoneEt.getText().toString().trim(), "手机号不能为空")) {
                    return;
                }
                if (TextUtil.isEmpty(binding.passwordEt.getText().toString().trim(), "密码不能为空")) {
                    return;
                }
                login();
            }
        });

        binding.weChatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showUser(null) below starts authorization. When it completes, onComplete
                // receives the WeChat profile as a map.
                final Platform  wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, final HashMap<String, Object> userInfo) {
                        LogUtil.e("fsfsdgfsd", "--onComplete--"+userInfo.toString());
                        wechat.removeAccount(true);    // 清除本地授权信息
                        // The callback may arrive after the screen has started finishing;
                        // returning here avoids starting a request for it. runOnUiThread moves
                        // autorLogin to the main thread, where the views and the dialog live.
                        if (isFinishing() || isDestroyed()) return;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                autorLogin(userInfo);
                            }
                        });
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.e("fsfsdgfsd", "--onError--");
                        wechat.removeAccount(true);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.e("fsfsdgfsd", "--onCancel--");
                    }
                });
                wechat.showUser(null);    //执行账号授权并获取用户信息
            }
        });

    }

    /**
     * Maps the WeChat keys openid, nickname and headimgurl to the server's openid, nickname and
     * imgurl parameters, with opentype fixed to "weixin". A missing key sends null. The reply is
     * handled the same way as a password login.
     */
    private void autorLogin(HashMap<String, Object> userInfo) {
        Map<String, Object> params = new HashMap<>();
        String openid = (String) userInfo.get("openid");
        String nickname = (String) userInfo.get("nickname");
        String headimgurl = (String) userInfo.get("headimgurl");
        params.put("openid", openid);
        params.put("opentype", "weixin");
        params.put("nickname", nickname);
        params.put("imgurl", headimgurl);
        OkHttpUtils.doPost(LoginActivity.this, "common/ZhiBoApi/Autor2", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                UserInfoBean bean = new Gson().fromJson(json, UserInfoBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    easeLogin(bean);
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
     * Posts the trimmed phone and password. A successful reply goes on to the chat login;
     * otherwise the server message is shown as a toast. A network failure is silent.
     */
    private void login() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", binding.phoneEt.getText().toString().trim());
        params.put("password", binding.passwordEt.getText().toString().trim());
        OkHttpUtils.doPost(this, "common/ZhiBoApi/SignIn", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtil.e("json", json);
                UserInfoBean bean = new Gson().fromJson(json, UserInfoBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    easeLogin(bean);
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
     * Writes the whole profile as strings. Numbers and flags are joined with "", so Fans 12
     * becomes "12". Account and password are read from the text fields, so after a WeChat login
     * they hold whatever the fields showed. The user is also added as a contact row tagged "A" in
     * the local database.
     */
    private void saveInfo(UserInfoBean bean) {
        ShareUtil.setValue("spf_user_account", binding.phoneEt.getText().toString().trim());
        ShareUtil.setValue("spf_user_password", binding.passwordEt.getText().toString().trim());
        ShareUtil.setValue("spf_token", bean.Data.Token);

        ShareUtil.setValue("spf_user_name", bean.Data.UserName);
        ShareUtil.setValue("spf_real_name", bean.Data.RealName);
        ShareUtil.setValue("spf_is_auth", bean.Data.IsAuth + "");

        ShareUtil.setValue("spf_sex", bean.Data.Sex + "");
        ShareUtil.setValue("spf_easemobuser_id", bean.Data.EasemobuserId);
        ShareUtil.setValue("spf_photo", bean.Data.Photo);

        ShareUtil.setValue("spf_fans", bean.Data.Fans + "");
        ShareUtil.setValue("spf_interest", bean.Data.Interest + "");
        ShareUtil.setValue("spf_coins", bean.Data.Coins + "");

        ShareUtil.setValue("spf_is_vip", bean.Data.IsVip + "");
        ShareUtil.setValue("spf_expiration_time", bean.Data.ExpirationTime);
        ShareUtil.setValue("spf_is_login", "true");
        ShareUtil.setValue("spf_have_pay_pass", bean.Data.HavePayPass + "");
        ShareUtil.setValue("spf_athor_code", bean.Data.AthorCode);
        DBHelper.insertContact(MyApp.createDB.getWritableDatabase(), "A", bean.Data.EasemobuserId, bean.Data.Photo, bean.Data.UserName);
        LogUtil.e("fans:", ShareUtil.getStringValue("spf_fans"));
    }

    /**
     * Runs only after the server has accepted the login, and uses bean.Data.EasemobuserId as the
     * chat user name. Nothing is saved until this chat login succeeds or reports code 200.
     */
    private void easeLogin(final UserInfoBean bean) {
        showProgressDialog(2);
        // 环信账号统一使用固定密码登录
        String password = "EASEMOB_PASSWORD_PLACEHOLDER";
        EMClient.getInstance().login(bean.Data.EasemobuserId, password, new EMCallBack() {

            @Override
            public void onSuccess() {
                saveInfo(bean);
                dismissProgressDialog();
                // Loads groups and conversations into memory once logged in, so chat screens
                // opened next have their data.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                nextAction();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(final int code, final String message) {
                Log.e("EaseMob", message + "-------onError--(Login)---" + code);
                dismissProgressDialog();
                // Code 200 is handled like success: the profile is saved and the flow goes on. Any
                // other code only dismisses the dialog and leaves the user on this screen.
                if (code == 200) {
                    if (LoginActivity.this == null) return;
                    if (LoginActivity.this.isFinishing()) return;
                    saveInfo(bean);
                    nextAction();
                }
            }
        });
    }

    /**
     * Decides where a successful login leads. It runs after saveInfo, so the stored profile exists
     * before this screen finishes.
     */
    private void nextAction() {
        if (mRequestCode == Constant.RQ_LIVE_LOGIN) {
            // Live-room mode reads the room details from preferences. The ids default to "0" and
            // go through Integer.parseInt, which throws on non-numeric text. A voice mode of
            // "true" maps to 2 and anything else to 1.
            String isVoice = ShareUtil.getStringValue("key_live_mode", "false");
            CCLiveLoginActivity.actionStart(
                    this,
                    ShareUtil.getStringValue("key_user_id"),
                    ShareUtil.getStringValue("key_room_id"),
                    null,
                    null,
                    Integer.parseInt(ShareUtil.getStringValue("key_other_id", "0")),
                    Integer.parseInt(ShareUtil.getStringValue("key_id", "0")),
                    ShareUtil.getStringValue("key_room_name"),
                    ShareUtil.getStringValue("key_cover_img"),
                    "true".equals(isVoice) ? 2 : 1,
                    Constant.RQ_LIVE_CC_LOGIN
            );
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the live-room login's success on to whoever opened this screen. Any other result
        // keeps this screen open.
        if (requestCode == Constant.RQ_LIVE_CC_LOGIN && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
