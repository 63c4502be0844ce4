/*
 * Changes the login password. The finish button runs three checks in order: all fields filled,
 * each exactly six characters, and new and repeated entries equal. Each check shows its own toast
 * and stops the chain on failure, so a click shows at most one message. When all pass,
 * updatePassword posts the old and new values with the stored token. On success the new password
 * is written to shared preferences under "spf_user_password" and the screen closes.
 */
package com.zensatro.frame.zhibo.ui.activity.my.saveaccount;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.bean.XiuGaiPsdBean;
import com.zensatro.frame.zhibo.databinding.ActivityReviseBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.EmptyUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class ReviseMiMaActivity extends BaseActivity {

    ActivityReviseBinding binding;

    public static void actionAct(Context context) {
        Intent intent = new Intent(context, ReviseMiMaActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_revise);
        initView();
        initData();
    }

    private void initView() {
        binding.reviseTitle.tvTitle.setText("修改密码");
        binding.reviseTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The nesting makes the order matter: a length message never appears while a field
                // is empty, and a mismatch is reported only once all three are six characters.
                if (isNotEmpty()) {
                    if (isLengthSix()) {
                        if (isEqual()) {
                            updatePassword();
                        }
                    }
                }
            }
        });
    }

    private void initData() {

    }

    /**
     * Every value is trimmed first, so a field of spaces counts as empty. When several are blank,
     * only the first in the order old, new, repeat is named. For example, with the old field
     * filled and both new fields empty, the toast asks for the new password.
     */
    private boolean isNotEmpty() {
        boolean ok = true;
        if (EmptyUtils.isNotEmpty(binding.etOldMima.getText().toString().trim()) && EmptyUtils.isNotEmpty(binding.etNewMima.getText().toString().trim()) && EmptyUtils.isNotEmpty(binding.etNewMimaTwo.getText().toString().trim())) {
            ok = true;
        } else {
            ok = false;
            if (!EmptyUtils.isNotEmpty(binding.etOldMima.getText().toString().trim())) {
                ToastUtils.toast("请输入旧密码");
            } else if (!EmptyUtils.isNotEmpty(binding.etNewMima.getText().toString().trim())) {
                ToastUtils.toast("请输入新密码");
            } else if (!EmptyUtils.isNotEmpty(binding.etNewMimaTwo.getText().toString().trim())) {
                ToastUtils.toast("请再次输入新密码");
            }
        }
        return ok;
    }

    /**
     * Length is counted after trimming and must be exactly 6 in all three fields. So "12345" or
     * "1234567" in any one of them fails with a single shared message.
     */
    private boolean isLengthSix() {
        boolean ok = true;

        if (binding.etOldMima.getText().toString().trim().length() == 6 && binding.etNewMima.getText().toString().trim().length() == 6 && binding.etNewMimaTwo.getText().toString().trim().length() == 6) {
            ok = true;
        } else {
            ok = false;
            ToastUtils.toast("请输入六位数密码");
        }
        return ok;
    }

    /**
     * Compares only the two new entries; the old password is not compared with them, so a new
     * password equal to the old one passes this check.
     */
    private boolean isEqual() {
        boolean ok = true;
        if (binding.etNewMima.getText().toString().trim().equals(binding.etNewMimaTwo.getText().toString().trim())) {
            ok = true;
        } else {
            ok = false;
            ToastUtils.toast("两次输入密码不同");
        }
        return ok;
    }


    private void updatePassword() {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", ShareUtil.getStringValue("spf_token"));
        // Trimmed values are sent, matching what the checks validated.
        parmas.put("oldpass", binding.etOldMima.getText().toString().trim());
        parmas.put("password", binding.etNewMima.getText().toString().trim());

        OkHttpUtils.doPost(this, "common/ZhiBoApi/UpdatePassWord", parmas, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                XiuGaiPsdBean xiuGaiPsdBean = new Gson().fromJson(json, XiuGaiPsdBean.class);

                if (xiuGaiPsdBean.getStatus() == Constant.SUCCEED) {
                    ToastUtils.toast(xiuGaiPsdBean.getMsg());
                    // Saved from the field as it reads now, not from the server reply.
                    ShareUtil.setValue("spf_user_password", binding.etNewMima.getText().toString().trim());
                    finish();
                } else {
                    ToastUtils.toast(xiuGaiPsdBean.getMsg());
                }

            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });

    }

}
