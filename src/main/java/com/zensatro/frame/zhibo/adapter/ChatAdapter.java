/*
 * Turns a list of ChatEntity into styled single-TextView rows for a RecyclerView. setChatEntities
 * swaps in the list and redraws, and onCreateViewHolder builds each row in code rather than from a
 * layout. onBindViewHolder assembles a SpannableStringBuilder whose colored span covers only the
 * prefix. The item count is zero until setChatEntities is called.
 */
package com.zensatro.frame.zhibo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensatro.frame.zhibo.bean.ChatEntity;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

import java.util.ArrayList;

/**
 * 直播间聊天列表
 * One line per message: "name: text", with the sender in gold (red for the publisher). Private
 * lines also name the receiver, and join-room notices show only their text. The caller's list is
 * kept by reference, so adding to it and notifying is enough.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<ChatEntity> mChatEntities;

    public ChatAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the whole list and redraws every row; a null list is allowed and shows nothing.
     */
    public void setChatEntities(ArrayList<ChatEntity> chatEntities) {
        mChatEntities = chatEntities;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        // 3dp converted to pixels, so rows get 6dp of horizontal padding and 3dp of vertical
        // padding.
        int padding = ToolsUtils.dip2px(mContext, 3);
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        textView.setTextSize(14);
        textView.setTextColor(Color.WHITE);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ChatEntity entity = mChatEntities.get(position);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (entity.isJoinRoom()) {
            builder.append(entity.getMsg());
            // The span runs from 0 to the end, so the whole notice is gold.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#DAB16D")), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String name = entity.getUserName();
            if (entity.isPrivate()) {
                // A sender named A writing privately to B gets the prefix [私聊]A 对 B, followed by
                // ": ".
                name = "[私聊]" + name + " 对 " + entity.getReceivedUserName();
            }
            builder.append(name).append(": ");
            // The span is set before the message is appended, so only the name and ": " are
            // colored. With SPAN_EXCLUSIVE_EXCLUSIVE the appended message does not extend the span
            // and keeps the white text color.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(entity.isPublisher() ? "#F81111" : "#DAB16D")),
                    0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(entity.getMsg());
        }
        holder.textView.setText(builder);
    }

    @Override
    public int getItemCount() {
        // Returns zero before setChatEntities, so the list can be attached before any data
        // arrives.
        return mChatEntities == null ? 0 : mChatEntities.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public MyViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
