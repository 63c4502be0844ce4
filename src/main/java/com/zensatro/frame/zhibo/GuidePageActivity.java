package com.zensatro.frame.zhibo;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.zensatro.frame.zhibo.databinding.ActivityGuidePageBinding;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ShareUtil;

/**
 * 引导页面
 * Shown only on the first launch. Once the user enters, first_join is stored as "false" and later
 * launches go straight on to the home screen.
 */
public class GuidePageActivity extends BaseActivity {

    ActivityGuidePageBinding binding;

    public static void actionStart(Context context) {
        // A missing key counts as the first launch.
        if (Constant.FALSE.equals(ShareUtil.getStringValue(Constant.FIRST_JOIN))) {
            context.startActivity(new Intent(context, HomeActivity.class));
        } else {
            context.startActivity(new Intent(context, GuidePageActivity.class));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBarTranslucent();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_page);
        binding.enterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.setValue(Constant.FIRST_JOIN, Constant.FALSE);
                startActivity(new Intent(GuidePageActivity.this, HomeActivity.class));
                finish();
            }
        });
    }
}
