/*
 * Message screen with two tabs sharing the chat_content container: previews and private
 * conversations. initView adds only the preview list fragment; the conversation fragment is
 * created up front but added on the first tap of its tab. Each tab tap hides one fragment, shows
 * the other and recolours the two tab labels.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.databinding.ActivityMessageListBinding;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.ui.fragment.easemob.PrivateLetterFragment;
import com.zensatro.frame.zhibo.ui.fragment.home.ForeShowListFragment;

public class MessageListActivity extends BaseActivity implements View.OnClickListener {
    private FragmentManager manager;
    private ForeShowListFragment foreShowListFragment;
    private EaseConversationListFragment conversationListFragment;

    ActivityMessageListBinding binding;

    /**
     * Gives other code the conversation list instance, which may not be attached yet if its tab
     * has never been opened.
     */
    public EaseConversationListFragment getConversationListFragment() {
        return conversationListFragment;
    }

    public static void actionStart(Context context) {
        Intent it = new Intent(context, MessageListActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_list);
        initView();
    }

    private void initView() {
        binding.includeTitleBar.title.setText("消息");
        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.trailerLl.setOnClickListener(this);
        binding.privateLetterLl.setOnClickListener(this);
        foreShowListFragment = new ForeShowListFragment();
        conversationListFragment = new PrivateLetterFragment();
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Only the preview list is attached at start, so it is what shows first.
        transaction.add(R.id.chat_content, foreShowListFragment);
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
        FragmentTransaction transaction = manager.beginTransaction();
        switch (view.getId()) {
            case R.id.trailer_ll:
                setBtnStyle(true);
                transaction.show(foreShowListFragment).hide(conversationListFragment);
                break;
            case R.id.private_letter_ll:
                setBtnStyle(false);
                // The check keeps repeated taps from adding the same fragment to the container
                // twice.
                if (!conversationListFragment.isAdded()) {
                    transaction.add(R.id.chat_content, conversationListFragment);
                }
                transaction.show(conversationListFragment).hide(foreShowListFragment);
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * true gives the preview tab the highlight colour and greys the private-letter tab; false does
     * the reverse.
     */
    private void setBtnStyle(boolean flag) {
        if (flag) {
            binding.trailerTv.setTextColor(getResources().getColor(R.color.text_DAB16D));
            binding.privateLetterTv.setTextColor(ContextCompat.getColor(MessageListActivity.this, R.color.text_666666));
        } else {
            binding.trailerTv.setTextColor(getResources().getColor(R.color.text_666666));
            binding.privateLetterTv.setTextColor(ContextCompat.getColor(MessageListActivity.this, R.color.text_DAB16D));
        }
    }
}
