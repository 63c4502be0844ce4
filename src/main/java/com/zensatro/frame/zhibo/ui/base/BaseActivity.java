package com.zensatro.frame.zhibo.ui.base;

import android.app.ProgressDialog;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.zensatro.frame.zhibo.utils.DialogUtil;

/**
 * 所有Activity的基类
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog mProgressDialog;

    /**
     * 显示进度框
     * type 1: entering a CC room (live, replay or push), 2: signing in to chat after the login
     * request.
     */
    protected void showProgressDialog(int type) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = DialogUtil.getLoadingDialog(this, false);
        mProgressDialog.setMessage(type == 2 ? "登录中..." : "加载中...");
        mProgressDialog.show();
    }

    /**
     * 关闭进度框
     * SDK callbacks call this from their own threads, so the dismiss runs on the UI thread.
     */
    protected void dismissProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog = null;
            }
        });
    }

    /**
     * 透明状态栏
     */
    protected void statusBarTranslucent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
