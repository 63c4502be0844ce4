/*
 * Logs a viewer into a CC live room through the DWLive SDK and, on success, opens LiveActivity and
 * returns RESULT_OK to the caller. actionStart packs the room and display details into the intent
 * and starts this screen for a result. onCreate reads them from the saved state when recreated and
 * from the intent otherwise, copies them into ShareUtil, shows a progress dialog and starts login.
 * Both login callbacks do their work on the UI thread, dismiss the dialog and finish; an error
 * only toasts its message, so the caller then gets the default cancelled result.
 */
package com.zensatro.frame.zhibo.ui.activity.zhibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

public class CCLiveLoginActivity extends BaseActivity {

    private String userId;
    private String roomId;
    private String password;
    private long otherId;
    private long id;
    private String roomName;
    private String coverImg;
    private boolean isVoiceLive;

    /**
     * context must be an Activity, since it is cast for startActivityForResult. zhubo_id is stored
     * under key_id and zhibo_id under key_other_id; kind becomes a flag that is true only for 2.
     */
    public static void actionStart(Context context, String user_id, String room_id,
                                   String username, String password,
                                   long zhibo_id, long zhubo_id,
                                   String room_name, String cover_img,
                                   int kind, int requestCode) {
        Intent it = new Intent(context, CCLiveLoginActivity.class);
        it.putExtra("key_user_id", user_id);
        it.putExtra("key_room_id", room_id);
        it.putExtra("key_username", username);
        it.putExtra("key_password", password);
        it.putExtra("key_id", zhubo_id);
        it.putExtra("key_other_id", zhibo_id);
        it.putExtra("key_room_name", room_name);
        it.putExtra("key_cover_img", cover_img);
        it.putExtra("key_live_mode", kind == 2);
        ((Activity) context).startActivityForResult(it, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_cc_push_login);

        // Each field reads the saved state first when one exists, using the same keys
        // onSaveInstanceState writes.
        userId = savedInstanceState == null ? getIntent().getStringExtra("key_user_id")
                : savedInstanceState.getString("key_user_id");
        roomId = savedInstanceState == null ? getIntent().getStringExtra("key_room_id")
                : savedInstanceState.getString("key_room_id");
        password = savedInstanceState == null ? getIntent().getStringExtra("key_password")
                : savedInstanceState.getString("key_password");
        // Missing numbers default to 0 and the mode flag to false.
        otherId = savedInstanceState == null ? getIntent().getLongExtra("key_other_id", 0)
                : savedInstanceState.getLong("key_other_id", 0);
        id = savedInstanceState == null ? getIntent().getLongExtra("key_id", 0)
                : savedInstanceState.getLong("key_id", 0);
        roomName = savedInstanceState == null ? getIntent().getStringExtra("key_room_name")
                : savedInstanceState.getString("key_room_name");
        coverImg = savedInstanceState == null ? getIntent().getStringExtra("key_cover_img")
                : savedInstanceState.getString("key_cover_img");
        isVoiceLive = savedInstanceState == null ? getIntent().getBooleanExtra("key_live_mode", false)
                : savedInstanceState.getBoolean("key_live_mode", false);
        // Runs on every creation, including after recreation, and login starts again each time
        // too.
        saveLoginInfo();
        showProgressDialog(1);
        login();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("key_user_id", userId);
        outState.putString("key_room_id", roomId);
        outState.putString("key_password", password);
        outState.putLong("key_other_id", otherId);
        outState.putLong("key_id", id);
        outState.putString("key_room_name", roomName);
        outState.putString("key_cover_img", coverImg);
        outState.putBoolean("key_live_mode", isVoiceLive);
    }

    /**
     * Numbers and the flag are stored as text, e.g. otherId 15 becomes "15" and isVoiceLive true
     * becomes "true".
     */
    private void saveLoginInfo() {
        ShareUtil.setValue("key_user_id", userId);
        ShareUtil.setValue("key_room_id", roomId);
        ShareUtil.setValue("key_password", password);
        ShareUtil.setValue("key_other_id", otherId + "");
        ShareUtil.setValue("key_id", id + "");
        ShareUtil.setValue("key_room_name", roomName);
        ShareUtil.setValue("key_cover_img", coverImg);
        ShareUtil.setValue("key_live_mode", isVoiceLive + "");
    }

    private void login() {
        // Login parameters must be set before startLogin below; the display name comes from the
        // stored spf_user_name, or a fixed fallback when none is stored.
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer user,
                                RoomInfo roomInfo, PublishInfo publishInfo) {
                // The dialog, the new screen and finish all run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        // Passes otherId, the zhibo_id given to actionStart, before id, the
                        // zhubo_id.
                        LiveActivity.actionStart(CCLiveLoginActivity.this, otherId, id, roomName, coverImg, isVoiceLive);
                        // Set before finish so the caller's onActivityResult receives RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }

            /**
             * 登录错误
             */
            @Override
            public void onException(final DWLiveException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.toast(e.getLocalizedMessage());
                        dismissProgressDialog();
                        // No result is set here, so the caller gets RESULT_CANCELED.
                        finish();
                    }
                });
            }
        }, userId, roomId, ShareUtil.getStringValue("spf_user_name", "未知"), password);
        DWLive.getInstance().startLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
