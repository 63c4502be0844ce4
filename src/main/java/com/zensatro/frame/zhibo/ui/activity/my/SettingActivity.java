/*
 * Settings screen with a title, two text entries, a logout entry and the app version. Tapping
 * logout opens a CommonDialog. Its right choice calls ToolsUtils.logout and closes the screen,
 * while its left handler does nothing. The tvAboutUs entry opens ConnectUsActivity and the tvName
 * entry opens AboutUsActivity.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.databinding.ActivitySettingBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.ToolsUtils;
import com.zensatro.frame.zhibo.utils.VersionManagementUtil;
import com.zensatro.frame.zhibo.views.CommonDialog;

public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;
    private CommonDialog commonDialog;

    public static void actionStart(Context context) {
        Intent it = new Intent(context, SettingActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initView, which reaches every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initView();
        initData();
    }

    private void initView() {
        binding.title.tvTitle.setText("设置");
        binding.tvName.setText(getString(R.string.zhuoxunjiaoyu));
        binding.tvAboutUs.setText(getString(R.string.about_us));
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is built on every tap, using the dialogstyle theme and the
                // dialog_view layout.
                CommonDialog commonDialog = new CommonDialog(SettingActivity.this, R.style.dialogstyle,
                        R.layout.dialog_view, new CommonDialog.OnChoiceListener() {
                    @Override
                    public void onLeft() {
                    }

                    @Override
                    public void onRight() {
                        // Logout runs first and then the settings screen closes; what logout
                        // clears is decided in ToolsUtils.
                        ToolsUtils.logout();
                        finish();
                    }
                });
                commonDialog.show();
            }
        });
        binding.tvAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The about-us label opens ConnectUsActivity, not AboutUsActivity, which the
                // tvName label opens below.
                ConnectUsActivity.actionAct(SettingActivity.this);
            }
        });
        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutUsActivity.actionAct(SettingActivity.this);
            }
        });
        binding.title.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Adds "v" in front of whatever VersionManagementUtil.getVersion returns; for example,
        // "1.2" shows "版本号: v1.2".
        binding.tvVersionCode.setText("版本号: v" + VersionManagementUtil.getVersion(this));
    }

    private void initData() {
    }

}
