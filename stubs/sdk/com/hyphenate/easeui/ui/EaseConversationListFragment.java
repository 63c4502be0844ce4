// Stand-in for the EaseUI kit of the Hyphenate (EaseMob) chat SDK: the conversation list, built in code.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListFragment extends Fragment {

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    private final List<EMConversation> conversations = new ArrayList<>();
    private EaseConversationListItemClickListener listItemClickListener;
    private BaseAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        ListView listView = new ListView(context);
        TextView emptyView = new TextView(context);
        emptyView.setText("暂无会话");
        emptyView.setTextColor(Color.parseColor("#999999"));
        emptyView.setGravity(Gravity.CENTER);
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setEmptyView(emptyView);

        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return conversations.size();
            }

            @Override
            public Object getItem(int position) {
                return conversations.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout item = (LinearLayout) convertView;
                if (item == null) {
                    int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
                    item = new LinearLayout(context);
                    item.setOrientation(LinearLayout.VERTICAL);
                    item.setPadding(pad, pad, pad, pad);
                    TextView name = new TextView(context);
                    name.setTextSize(16);
                    name.setTextColor(Color.parseColor("#333333"));
                    TextView last = new TextView(context);
                    last.setTextSize(14);
                    last.setTextColor(Color.parseColor("#999999"));
                    last.setSingleLine(true);
                    item.addView(name);
                    item.addView(last);
                }
                EMConversation conversation = conversations.get(position);
                EMMessage lastMessage = conversation.getLastMessage();
                ((TextView) item.getChildAt(0)).setText(conversation.conversationId());
                ((TextView) item.getChildAt(1)).setText(lastMessage == null ? "" : lastMessage.getText());
                return item;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listItemClickListener != null) {
                    listItemClickListener.onListItemClicked(conversations.get(position));
                }
            }
        });
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Reloads the conversations of the logged-in user. */
    public void refresh() {
        conversations.clear();
        // The rows keep the order of the map values from getAllConversations, while EaseUI sorts
        // conversations by the time of their last message.
        conversations.addAll(EMClient.getInstance().chatManager().getAllConversations().values());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        this.listItemClickListener = listener;
    }
}
