/*
 * Shows the EaseUI conversation list and, on a tap, opens ChatActivity for that conversation. The
 * conversation id is matched against the hyId column of the stored contact list to find the avatar
 * and nick name saved when that chat was first opened.
 */
package com.zensatro.frame.zhibo.ui.fragment.easemob;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.zensatro.frame.zhibo.MyApp;
import com.zensatro.frame.zhibo.db.DBHelper;
import com.zensatro.frame.zhibo.ui.activity.easemob.ChatActivity;

/**
 * 私信列表
 * The EaseMob conversation list. A tap opens the chat, with the avatar and nick name stored for
 * that user when a chat with them was first opened.
 */
public class PrivateLetterFragment extends EaseConversationListFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setConversationListItemClickListener(new EaseConversationListItemClickListener() {
            @Override
            public void onListItemClicked(EMConversation conversation) {
                String hyId = conversation.conversationId();
                // If no contact row matches, both stay null and the chat opens without an avatar
                // or name.
                String userHead = null;
                String userName = null;
                Cursor cursor = DBHelper.getContactList(MyApp.createDB.getReadableDatabase());
                while (cursor.moveToNext()) {
                    if (hyId.equals(cursor.getString(cursor.getColumnIndex("hyId")))) {
                        userHead = cursor.getString(cursor.getColumnIndex("userHead"));
                        userName = cursor.getString(cursor.getColumnIndex("userName"));
                        // The first row with a matching id wins; any later duplicates are ignored.
                        break;
                    }
                }
                // Closed after the scan so the cursor is released before the chat screen starts.
                cursor.close();
                ChatActivity.actionStart(getActivity(), hyId, userHead, userName);
            }
        });
    }
}
