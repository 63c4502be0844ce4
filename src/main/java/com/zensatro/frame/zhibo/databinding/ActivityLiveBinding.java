/*
 * Exposes the 36 id views of the activity_live layout as final typed fields, with the root
 * RelativeLayout as idPushRoot. The views include a TextureView, image and text views, two
 * RecyclerViews, a ProgressBar, and an EditText with a Button. The layout has no includes,
 * variables or observed fields, so only the id table and the slot array shape the binding. The
 * constructor maps the tree into 37 slots, casts each into its field and marks the binding dirty.
 * executeBindings only zeroes that flag under a lock, and hasPendingBindings reads the same flag.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public class ActivityLiveBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Created in its declaration, which runs before the static block below, so the puts there find
     * a live array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public  final TextView attentionTv;
    public  final ImageView closeIv;
    public  final ImageView coverIv;
    public  final ImageView coverVoiceIv;
    public  final TextView followTv;
    public  final ImageView idGift;
    public  final ImageView idPrivateChat;
    public  final ImageView idPushChat;
    public  final EditText idPushChatContent;
    public  final RelativeLayout idPushChatLayout;
    public  final RecyclerView idPushChatList;
    public  final Button idPushChatSend;
    public  final RelativeLayout idPushOper;
    public  final RelativeLayout idPushRoot;
    public  final TextView idPushStatus;
    public  final FrameLayout idPushTempFrame;
    public  final LinearLayout idPushTopLl;
    public  final TextView idPushUsername;
    public  final TextView idPushWatchCount;
    public  final LinearLayout idPushWealthLl;
    public  final ImageView idShare;
    public  final ImageView ivBigGift;
    public  final CircleImageView ivHead;
    public  final TextView livePeopleTv;
    public  final LinearLayout llGiftContainer;
    public  final LinearLayout nameLayout;
    public  final TextView nameTv;
    public  final LinearLayout payLl;
    public  final TextView payTipsTv;
    public  final TextView payTv;
    public  final ProgressBar pcPortraitProgressBar;
    public  final RecyclerView recyclerView;
    public  final TextView roomNumberTv;
    public  final LinearLayout statusTipsLl;
    public  final TextView statusTipsTv;
    public  final TextureView textureviewPcLivePlay;
    public  final TextView wealthTv;

    static {
        // Assigns slots 1 to 36 by resource id, leaving slot 0 for the root. For example,
        // R.id.iv_head maps to 15, which the constructor casts to CircleImageView.
        sViewsWithIds.put(R.id.cover_iv, 1);
        sViewsWithIds.put(R.id.textureview_pc_live_play, 2);
        sViewsWithIds.put(R.id.cover_voice_iv, 3);
        sViewsWithIds.put(R.id.status_tips_ll, 4);
        sViewsWithIds.put(R.id.pc_portrait_progressBar, 5);
        sViewsWithIds.put(R.id.status_tips_tv, 6);
        sViewsWithIds.put(R.id.pay_ll, 7);
        sViewsWithIds.put(R.id.pay_tv, 8);
        sViewsWithIds.put(R.id.pay_tips_tv, 9);
        sViewsWithIds.put(R.id.iv_big_gift, 10);
        sViewsWithIds.put(R.id.id_push_status, 11);
        sViewsWithIds.put(R.id.id_push_username, 12);
        sViewsWithIds.put(R.id.id_push_watch_count, 13);
        sViewsWithIds.put(R.id.id_push_top_ll, 14);
        sViewsWithIds.put(R.id.iv_head, 15);
        sViewsWithIds.put(R.id.name_layout, 16);
        sViewsWithIds.put(R.id.name_tv, 17);
        sViewsWithIds.put(R.id.follow_tv, 18);
        sViewsWithIds.put(R.id.attention_tv, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
        sViewsWithIds.put(R.id.close_iv, 21);
        sViewsWithIds.put(R.id.id_push_wealth_ll, 22);
        sViewsWithIds.put(R.id.wealth_tv, 23);
        sViewsWithIds.put(R.id.room_number_tv, 24);
        sViewsWithIds.put(R.id.live_people_tv, 25);
        sViewsWithIds.put(R.id.id_push_oper, 26);
        sViewsWithIds.put(R.id.id_push_chat, 27);
        sViewsWithIds.put(R.id.id_private_chat, 28);
        sViewsWithIds.put(R.id.id_gift, 29);
        sViewsWithIds.put(R.id.id_share, 30);
        sViewsWithIds.put(R.id.id_push_temp_frame, 31);
        sViewsWithIds.put(R.id.id_push_chat_list, 32);
        sViewsWithIds.put(R.id.ll_gift_container, 33);
        sViewsWithIds.put(R.id.id_push_chat_layout, 34);
        sViewsWithIds.put(R.id.id_push_chat_send, 35);
        sViewsWithIds.put(R.id.id_push_chat_content, 36);
    }

    /**
     * All bits set until the first pass clears them; invalidateAll uses the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves no local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 37 slots, the root plus the 36 ids. A view whose type differs from its field makes the
        // matching cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.attentionTv = (TextView) bindings[19];
        this.closeIv = (ImageView) bindings[21];
        this.coverIv = (ImageView) bindings[1];
        this.coverVoiceIv = (ImageView) bindings[3];
        this.followTv = (TextView) bindings[18];
        this.idGift = (ImageView) bindings[29];
        this.idPrivateChat = (ImageView) bindings[28];
        this.idPushChat = (ImageView) bindings[27];
        this.idPushChatContent = (EditText) bindings[36];
        this.idPushChatLayout = (RelativeLayout) bindings[34];
        this.idPushChatList = (RecyclerView) bindings[32];
        this.idPushChatSend = (Button) bindings[35];
        this.idPushOper = (RelativeLayout) bindings[26];
        this.idPushRoot = (RelativeLayout) bindings[0];
        // The root is the one view found by tag rather than id. Clearing that tag means bind() on
        // this view would now throw.
        this.idPushRoot.setTag(null);
        this.idPushStatus = (TextView) bindings[11];
        this.idPushTempFrame = (FrameLayout) bindings[31];
        this.idPushTopLl = (LinearLayout) bindings[14];
        this.idPushUsername = (TextView) bindings[12];
        this.idPushWatchCount = (TextView) bindings[13];
        this.idPushWealthLl = (LinearLayout) bindings[22];
        this.idShare = (ImageView) bindings[30];
        this.ivBigGift = (ImageView) bindings[10];
        // The cast needs the layout to declare CircleImageView, or a subclass of it, at id
        // iv_head.
        this.ivHead = (CircleImageView) bindings[15];
        this.livePeopleTv = (TextView) bindings[25];
        this.llGiftContainer = (LinearLayout) bindings[33];
        this.nameLayout = (LinearLayout) bindings[16];
        this.nameTv = (TextView) bindings[17];
        this.payLl = (LinearLayout) bindings[7];
        this.payTipsTv = (TextView) bindings[9];
        this.payTv = (TextView) bindings[8];
        this.pcPortraitProgressBar = (ProgressBar) bindings[5];
        this.recyclerView = (RecyclerView) bindings[20];
        this.roomNumberTv = (TextView) bindings[24];
        this.statusTipsLl = (LinearLayout) bindings[4];
        this.statusTipsTv = (TextView) bindings[6];
        this.textureviewPcLivePlay = (TextureView) bindings[2];
        this.wealthTv = (TextView) bindings[23];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists here, as no field or include adds bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included bindings, this binding's own flag alone decides the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id gets false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor reserved no local fields, so any call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and zeroed in one locked step, so that a later invalidateAll sets a fresh flag
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil chooses the binding class by layout id, and it must
        // be this class.
        return DataBindingUtil.<ActivityLiveBinding>inflate(inflater, com.zensatro.frame.zhibo.R.layout.activity_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
        // resolved against a container; the tag check happens in bind().
        return bind(inflater.inflate(com.zensatro.frame.zhibo.R.layout.activity_live, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the activity_live layout tag passes. A foreign view, or this root
        // after a constructor cleared its tag, throws a RuntimeException naming the tag it found.
        if (!"layout/activity_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLiveBinding(bindingComponent, view);
    }
}
