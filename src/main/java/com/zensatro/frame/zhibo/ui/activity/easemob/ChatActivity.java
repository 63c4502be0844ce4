package com.zensatro.frame.zhibo.ui.activity.easemob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.zensatro.frame.zhibo.MyApp;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.db.DBHelper;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;

/**
 * 私信聊天
 * Hosts the EaseUI one-to-one chat with the given EaseMob user. The peer's avatar and nick name
 * are kept in the contactList table, so the conversation list can open the chat again later.
 */
public class ChatActivity extends BaseActivity {

    public static void actionStart(Context context, String easemobUserId, String avatarUrl, String nickName) {
        Intent it = new Intent(context, ChatActivity.class);
        it.putExtra(EaseConstant.EXTRA_USER_ID, easemobUserId);
        it.putExtra("key_user_image", avatarUrl);
        it.putExtra("key_username", nickName);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        String userId = getIntent().getStringExtra(EaseConstant.EXTRA_USER_ID);
        String nickName = getIntent().getStringExtra("key_username");
        // The nick name doubles as the sort key of the contact row.
        DBHelper.insertContact(MyApp.createDB.getWritableDatabase(), nickName, userId,
                getIntent().getStringExtra("key_user_image"), nickName);
        // After a restart the fragment manager restores the chat fragment by itself.
        if (savedInstanceState == null) {
            EaseChatFragment chatFragment = new EaseChatFragment();
            Bundle args = new Bundle();
            args.putString(EaseConstant.EXTRA_USER_ID, userId);
            args.putInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
            chatFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.chat_container, chatFragment).commit();
        }
    }
}
