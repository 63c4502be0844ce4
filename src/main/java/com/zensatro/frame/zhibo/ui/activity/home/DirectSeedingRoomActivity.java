/*
 * Empty screen: onCreate only calls the base implementation and sets no layout or listeners.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zensatro.frame.zhibo.ui.base.BaseActivity;

public class DirectSeedingRoomActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
