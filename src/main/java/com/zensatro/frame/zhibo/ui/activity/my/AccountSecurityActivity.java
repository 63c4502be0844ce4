/*
 * Shows a screen with only a title bar, which takes its text from the biding_phone_num string
 * resource and has a back button that closes the screen. initData is empty, so no data is loaded
 * and nothing else is drawn. Other screens open it through actionAct.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.databinding.ActivityAccountsecurityBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;

public class AccountSecurityActivity extends BaseActivity {
    ActivityAccountsecurityBinding binding;

    /**
     * The Intent carries no extras, so the screen needs nothing from the caller.
     */
    public static void actionAct(Context context){
        Intent intent = new Intent(context,AccountSecurityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView sets the title and the back button listener.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_accountsecurity);
        initView();
        initData();
    }

    private void initView() {
        binding.acountSecuryty.tvTitle.setText(getString(R.string.biding_phone_num));
        binding.acountSecuryty.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {

    }
}
