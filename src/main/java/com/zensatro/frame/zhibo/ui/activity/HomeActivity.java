package com.zensatro.frame.zhibo.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.databinding.ActivityHomeBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.ui.fragment.home.HotBroadcastFragment;
import com.zensatro.frame.zhibo.ui.fragment.my.MyFragment;
import com.zensatro.frame.zhibo.ui.fragment.room.RoomFragment;
import com.zensatro.frame.zhibo.ui.fragment.zhubo.ZhuBoFragment;

/**
 * 首页
 * Four tabs share the home_content container: 0 home, 1 rooms, 2 anchors, 3 my. Fragments are
 * added on first use and then shown and hidden, so each keeps its state. The int extra "index"
 * picks the tab, also when the activity is started again.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG_TAB = "home_tab_";

    ActivityHomeBinding binding;
    private FragmentManager manager;
    private Fragment[] mFragments = new Fragment[4];
    private TextView[] mTabs;
    private int mIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        initView();
        // After a restart the tab that was showing is kept rather than the one the intent asked for.
        showTab(savedInstanceState != null ? savedInstanceState.getInt("index") : getIntent().getIntExtra("index", 0));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", mIndex);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showTab(intent.getIntExtra("index", 0));
    }

    private void initView() {
        mTabs = new TextView[]{binding.homeTab, binding.roomTab, binding.zhuboTab, binding.myTab};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        manager = getSupportFragmentManager();
        // After a restart the manager already holds the tabs that were added, so they are reused
        // instead of being added a second time.
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = manager.findFragmentByTag(TAG_TAB + i);
        }
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 1:
                return new RoomFragment();
            case 2:
                return new ZhuBoFragment();
            case 3:
                return new MyFragment();
            default:
                return new HotBroadcastFragment();
        }
    }

    private void showTab(int index) {
        mIndex = index;
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i != index && mFragments[i] != null && mFragments[i].isAdded()) {
                transaction.hide(mFragments[i]);
            }
        }
        if (mFragments[index] == null) {
            mFragments[index] = createFragment(index);
        }
        if (!mFragments[index].isAdded()) {
            transaction.add(R.id.home_content, mFragments[index], TAG_TAB + index);
        }
        transaction.show(mFragments[index]);
        transaction.commit();
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setTextColor(ContextCompat.getColor(this,
                    i == index ? R.color.tabSelectedTextColor : R.color.tabTextColor));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_tab:
                showTab(0);
                break;
            case R.id.room_tab:
                showTab(1);
                break;
            case R.id.zhubo_tab:
                showTab(2);
                break;
            case R.id.my_tab:
                showTab(3);
                break;
            default:
                break;
        }
    }
}
