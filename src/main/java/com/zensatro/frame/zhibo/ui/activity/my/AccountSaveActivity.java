/*
 * Builds the account security menu, which opens three follow-up screens and shows the saved
 * account with part of it hidden. viewInit links the back button and each menu row to the
 * actionAct launcher of its target activity. It then reads the account string saved in ShareUtil
 * under "spf_user_account" and masks it in place. dataInit is empty, so everything shown is set up
 * in viewInit, after binding has been assigned in onCreate.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.databinding.ActivitySaveBinding;
import com.zensatro.frame.zhibo.ui.activity.my.saveaccount.ReviseMiMaActivity;
import com.zensatro.frame.zhibo.ui.activity.my.saveaccount.TiXianActivity;
import com.zensatro.frame.zhibo.ui.activity.my.saveaccount.XiGaiPhoneActivity;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;

//账户安全
public class AccountSaveActivity extends BaseActivity {
    ActivitySaveBinding binding;

    public static void actionAct(Context context){
        Intent intent = new Intent(context,AccountSaveActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_save);
        viewInit();
        dataInit();
    }

    public void dataInit() {

    }

    public void viewInit() {
        binding.safeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.safeTitle.tvTitle.setText("账户安全");

        binding.shjiYanzContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    XiGaiPhoneActivity.actionAct(AccountSaveActivity.this);//手机验证
            }
        });
        binding.zhifContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TiXianActivity.actionAct(AccountSaveActivity.this);
            }
        });

        binding.xgMimaContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReviseMiMaActivity.actionAct(AccountSaveActivity.this);
            }
        });
        // The saved value is shown unchanged at first; the masking step below replaces it only
        // when it is longer than six characters.
        binding.phoneNum.setText(ShareUtil.getStringValue("spf_user_account"));
        // An empty string or one of six characters or fewer stays unmasked, since the masked range
        // reaches index 6.
        if(!TextUtils.isEmpty(binding.phoneNum.getText().toString())&&binding.phoneNum.getText().toString().length() > 6){
            StringBuilder stringBuilder = new StringBuilder();

            // The string is read again from the TextView on every pass, and it still holds the
            // unmasked value until the result is written back at the end.
            for (int i = 0; i < binding.phoneNum.getText().toString().length(); i++) {
                char chari = binding.phoneNum.getText().toString().charAt(i);
                // Indices 3 through 6 become '*' and all other characters are copied:
                // "13812345678" gives "138****5678", and the seven-character "abcdefg" gives
                // "abc****".
                if(i>=3&&i<=6){
                    stringBuilder.append('*');
                }else {
                    stringBuilder.append(chari);
                }
            }
            binding.phoneNum.setText(stringBuilder.toString());
        }

    }
}
