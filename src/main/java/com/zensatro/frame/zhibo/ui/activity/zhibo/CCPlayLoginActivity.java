/*
 * Logs into a CC replay through DWLiveReplay with a fixed viewer name and password, then opens
 * PlaybackDetailsActivity and returns RESULT_OK. actionStart stores the ids and the video id and
 * starts this screen for a result; onCreate reads the user, room and video ids, shows a progress
 * dialog and calls login. An error toasts its message and finishes without setting a result, so
 * the caller gets RESULT_CANCELED.
 */
package com.zensatro.frame.zhibo.ui.activity.zhibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.home.PlaybackDetailsActivity;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.ToastUtils;

public class CCPlayLoginActivity extends BaseActivity {

    private String userId;
    private String roomId;
    private String username;
    private String password;
    private String videoId;

    /**
     * context must be an Activity because it is cast for startActivityForResult; playback_id goes
     * under key_id and zhubo_id under key_other_id.
     */
    public static void actionStart(Context context, String user_id, String room_id,
                                   String video_id, long playback_id,
                                   long zhubo_id, int requestCode) {
        Intent it = new Intent(context, CCPlayLoginActivity.class);
        it.putExtra("key_user_id", user_id);
        it.putExtra("key_room_id", room_id);
        it.putExtra("key_video_id", video_id);
        it.putExtra("key_id", playback_id);
        it.putExtra("key_other_id", zhubo_id);
        ((Activity) context).startActivityForResult(it, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_cc_push_login);

        userId = getIntent().getStringExtra("key_user_id");
        roomId = getIntent().getStringExtra("key_room_id");
        videoId = getIntent().getStringExtra("key_video_id");
        showProgressDialog(1);
        login();
    }

    private void login() {
        // Every replay login uses these fixed credentials; actionStart takes no name or password.
        username = "匿名";
        password = "123456";
        // Parameters must be set before startLogin below.
        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {

            /**
             * 登录错误
             */
            @Override
            public void onException(final DWLiveException exception) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        ToastUtils.toast(exception.getLocalizedMessage());
                        finish();
                    }
                });
            }

            @Override
            public void onLogin(TemplateInfo templateInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        // Both ids are read from the intent when login succeeds, each defaulting
                        // to 0 when missing.
                        PlaybackDetailsActivity.actionStart(CCPlayLoginActivity.this,
                                getIntent().getLongExtra("key_id", 0),
                                getIntent().getLongExtra("key_other_id", 0));
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        }, false, userId, roomId, videoId, username, password);
        DWLiveReplay.getInstance().startLogin();
    }
}
