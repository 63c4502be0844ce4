/*
 * Logs a broadcaster into a CC push session through DWPushSession and, on success, opens
 * PushActivity for the id under key_id and returns RESULT_OK. actionStart packs the user, room,
 * name, password and id and starts this screen for a result; onCreate reads them, shows a progress
 * dialog and calls login. On failure the error is logged and shown in a toast, and the screen
 * closes without a result, so the caller gets RESULT_CANCELED.
 */
package com.zensatro.frame.zhibo.ui.activity.zhibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bokecc.sdk.mobile.push.core.DWPushSession;
import com.bokecc.sdk.mobile.push.core.listener.OnLoginStatusListener;
import com.bokecc.sdk.mobile.push.exception.DWPushException;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.ToastUtils;

public class CCPushLoginActivity extends BaseActivity {

    private static final String TAG = CCPushLoginActivity.class.getSimpleName();

    private String userId;
    private String roomId;
    private String username;
    private String password;

    /**
     * context must be an Activity because it is cast for startActivityForResult.
     */
    public static void actionStart(Context context, String user_id, String room_id,
                                   String username, String password, long id, int requestCode) {
        Intent it = new Intent(context, CCPushLoginActivity.class);
        it.putExtra("key_user_id", user_id);
        it.putExtra("key_room_id", room_id);
        it.putExtra("key_username", username);
        it.putExtra("key_password", password);
        it.putExtra("key_id", id);
        ((Activity) context).startActivityForResult(it, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_cc_push_login);

        userId = getIntent().getStringExtra("key_user_id");
        roomId = getIntent().getStringExtra("key_room_id");
        username = getIntent().getStringExtra("key_username");
        showProgressDialog(1);
        login();
    }

    private void login() {
        // Login sends the caller's key_password; a caller that passes none gets the fixed one.
        password = getIntent().getStringExtra("key_password");
        if (password == null) password = "123456";
        // Each callback dismisses the progress dialog and finishes, so the screen closes as soon
        // as login answers either way.
        DWPushSession.getInstance().login(userId, roomId, username, password, new OnLoginStatusListener() {
            /**
             * 登录失败回调
             */
            @Override
            public void failed(DWPushException error) {
                Log.e(TAG, "登录失败：" + error.getErrorMessage());
                ToastUtils.toast("创建直播失败：" + error.getErrorMessage());
                dismissProgressDialog();
                finish();
            }

            /**
             * 登录成功回调
             */
            @Override
            public void successed() {
                Log.e(TAG, "登录成功：");
                dismissProgressDialog();
                // A missing key_id gives 0.
                PushActivity.actionStart(CCPushLoginActivity.this, getIntent().getLongExtra("key_id", 0));
                // Set before finish so the caller's onActivityResult receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }

        });
    }

}
