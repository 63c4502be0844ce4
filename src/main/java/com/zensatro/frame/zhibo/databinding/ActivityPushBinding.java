/*
 * Holds typed references to each view of the push-stream screen layout and its three included
 * sub-layouts, and keeps them in step with the data binding framework. The static tables tell
 * mapBindings which array slot each view and include lands in. The constructor casts those slots
 * into the public fields and registers the includes as contained bindings. One mDirtyFlags word
 * records what needs rebinding: invalidateAll and the onChange handlers set bits,
 * hasPendingBindings reads them, and executeBindings clears them and passes the work down to each
 * include. Instances come from the static inflate and bind factories, which accept only views
 * whose root tag matches this layout.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.ViewDataBinding;

import com.zensatro.frame.zhibo.R;

public class ActivityPushBinding extends ViewDataBinding {
    /**
     * The slot table has 23 entries: slot 0 is the root, slots 1 to 3 are the included layouts,
     * and slots 4 to 22 are the views listed in sViewsWithIds. The count must grow with any added
     * view or include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Registers the three includes under root slot 0. The three arrays line up by position, so
        // the volume layout goes to slot 2, which the constructor later casts to
        // PushVolumeSettingLayoutBinding.
        sIncludes.setIncludes(0, new String[] {"push_beautiful_setting_layout", "push_volume_setting_layout", "push_handle_layout"},
        new int[] {1, 2, 3},
        new int[] {R.layout.push_beautiful_setting_layout, R.layout.push_volume_setting_layout, R.layout.push_handle_layout});
        // Maps each view resource id to its slot in the bindings array. The constructor reads
        // these exact slot numbers, so a changed number must be changed in both places.
        sViewsWithIds.put(R.id.id_push_gl_surface, 4);
        sViewsWithIds.put(R.id.iv_big_gift, 5);
        sViewsWithIds.put(R.id.id_push_status, 6);
        sViewsWithIds.put(R.id.id_zhibo_number, 7);
        sViewsWithIds.put(R.id.id_push_username, 8);
        sViewsWithIds.put(R.id.id_push_watch_count, 9);
        sViewsWithIds.put(R.id.id_push_oper, 10);
        sViewsWithIds.put(R.id.id_push_close, 11);
        sViewsWithIds.put(R.id.id_push_handle, 12);
        sViewsWithIds.put(R.id.id_push_volume, 13);
        sViewsWithIds.put(R.id.id_push_beauty, 14);
        sViewsWithIds.put(R.id.id_push_chat, 15);
        sViewsWithIds.put(R.id.id_push_temp_frame, 16);
        sViewsWithIds.put(R.id.id_push_chat_list, 17);
        sViewsWithIds.put(R.id.start_zhibo_tv, 18);
        sViewsWithIds.put(R.id.ll_gift_container, 19);
        sViewsWithIds.put(R.id.id_push_chat_layout, 20);
        sViewsWithIds.put(R.id.id_push_chat_send, 21);
        sViewsWithIds.put(R.id.id_push_chat_content, 22);
    }
    // views
    public final com.zensatro.frame.zhibo.databinding.PushBeautifulSettingLayoutBinding idPushBeautifulWindow;
    public final android.widget.ImageView idPushBeauty;
    public final android.widget.ImageView idPushChat;
    public final android.widget.EditText idPushChatContent;
    public final android.widget.RelativeLayout idPushChatLayout;
    public final android.support.v7.widget.RecyclerView idPushChatList;
    public final android.widget.Button idPushChatSend;
    public final android.widget.ImageView idPushClose;
    public final com.bokecc.sdk.mobile.push.view.DWTextureView idPushGlSurface;
    public final android.widget.ImageView idPushHandle;
    public final com.zensatro.frame.zhibo.databinding.PushHandleLayoutBinding idPushHandleWindow;
    public final android.widget.RelativeLayout idPushOper;
    public final android.widget.RelativeLayout idPushRoot;
    public final android.widget.TextView idPushStatus;
    public final android.widget.FrameLayout idPushTempFrame;
    public final android.widget.TextView idPushUsername;
    public final android.widget.ImageView idPushVolume;
    public final com.zensatro.frame.zhibo.databinding.PushVolumeSettingLayoutBinding idPushVolumeWindow;
    public final android.widget.TextView idPushWatchCount;
    public final android.widget.TextView idZhiboNumber;
    public final android.widget.ImageView ivBigGift;
    public final android.widget.LinearLayout llGiftContainer;
    public final android.widget.TextView startZhiboTv;
    // status bit flags
    private long mDirtyFlags = -1;
    
        /**
         * Finds all views once through mapBindings and keeps them in final fields, so later code
         * never searches the hierarchy. The 3 passed to super is the number of local field slots,
         * one per include, matching localFieldId 0 to 2 in onFieldChange.
         */
        public ActivityPushBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
            super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.idPushBeautifulWindow = (com.zensatro.frame.zhibo.databinding.PushBeautifulSettingLayoutBinding) bindings[1];
        // Makes the included binding a child of this one, so its change notices and rebinds run
        // through this binding.
        setContainedBinding(this.idPushBeautifulWindow);
        this.idPushBeauty = (android.widget.ImageView) bindings[14];
        this.idPushChat = (android.widget.ImageView) bindings[15];
        this.idPushChatContent = (android.widget.EditText) bindings[22];
        this.idPushChatLayout = (android.widget.RelativeLayout) bindings[20];
        this.idPushChatList = (android.support.v7.widget.RecyclerView) bindings[17];
        this.idPushChatSend = (android.widget.Button) bindings[21];
        this.idPushClose = (android.widget.ImageView) bindings[11];
        this.idPushGlSurface = (com.bokecc.sdk.mobile.push.view.DWTextureView) bindings[4];
        this.idPushHandle = (android.widget.ImageView) bindings[12];
        this.idPushHandleWindow = (com.zensatro.frame.zhibo.databinding.PushHandleLayoutBinding) bindings[3];
        setContainedBinding(this.idPushHandleWindow);
        this.idPushOper = (android.widget.RelativeLayout) bindings[10];
        this.idPushRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag below then stores this binding on
        // the root view.
        this.idPushRoot.setTag(null);
        this.idPushStatus = (android.widget.TextView) bindings[6];
        this.idPushTempFrame = (android.widget.FrameLayout) bindings[16];
        this.idPushUsername = (android.widget.TextView) bindings[8];
        this.idPushVolume = (android.widget.ImageView) bindings[13];
        this.idPushVolumeWindow = (com.zensatro.frame.zhibo.databinding.PushVolumeSettingLayoutBinding) bindings[2];
        setContainedBinding(this.idPushVolumeWindow);
        this.idPushWatchCount = (android.widget.TextView) bindings[9];
        this.idZhiboNumber = (android.widget.TextView) bindings[7];
        this.ivBigGift = (android.widget.ImageView) bindings[5];
        this.llGiftContainer = (android.widget.LinearLayout) bindings[19];
        this.startZhiboTv = (android.widget.TextView) bindings[18];
        setRootTag(root);
        // Marks everything dirty, so the first rebind pass runs for this binding and for each
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word rather than ORing into it, leaving only bit 0x8. The flag
                // mapping ties that bit to no include, so it stands for a full rebind.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated on its own, since its flags live in its own binding and not
        // in this word.
        idPushBeautifulWindow.invalidateAll();
        idPushVolumeWindow.invalidateAll();
        idPushHandleWindow.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations fold into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the lock. The includes are asked only if none are
            // set, and the first include with work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idPushBeautifulWindow.hasPendingBindings()) {
            return true;
        }
        if (idPushVolumeWindow.hasPendingBindings()) {
            return true;
        }
        if (idPushHandleWindow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include by slot: 0 is the beautiful window, 1 the volume window,
        // 2 the handle window. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIdPushBeautifulWindow((com.zensatro.frame.zhibo.databinding.PushBeautifulSettingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIdPushVolumeWindow((com.zensatro.frame.zhibo.databinding.PushVolumeSettingLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIdPushHandleWindow((com.zensatro.frame.zhibo.databinding.PushHandleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdPushBeautifulWindow(com.zensatro.frame.zhibo.databinding.PushBeautifulSettingLayoutBinding IdPushBeautifulWindow, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled, and it sets bit 0x1. Returning true lets the base class
            // request a rebind; any other field id returns false and triggers nothing.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdPushVolumeWindow(com.zensatro.frame.zhibo.databinding.PushVolumeSettingLayoutBinding IdPushVolumeWindow, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x2 belongs to the volume include, per the flag mapping.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIdPushHandleWindow(com.zensatro.frame.zhibo.databinding.PushHandleLayoutBinding IdPushHandleWindow, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x4 belongs to the handle include, per the flag mapping.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset in one locked step. A change made during the pass then sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so a pass only forwards to each include, in
        // declaration order.
        executeBindingsOn(idPushBeautifulWindow);
        executeBindingsOn(idPushVolumeWindow);
        executeBindingsOn(idPushHandleWindow);
    }
    public static ActivityPushBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPushBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, attaching it to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ActivityPushBinding>inflate(inflater, com.zensatro.frame.zhibo.R.layout.activity_push, root, attachToRoot, bindingComponent);
    }
    public static ActivityPushBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPushBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the result through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(com.zensatro.frame.zhibo.R.layout.activity_push, null, false), bindingComponent);
    }
    public static ActivityPushBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPushBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_push_0" is accepted. Any other view, including one
        // with no tag, fails with a RuntimeException that names the tag it found.
        if (!"layout/activity_push_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPushBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): idPushBeautifulWindow
        flag 1 (0x2L): idPushVolumeWindow
        flag 2 (0x4L): idPushHandleWindow
        flag 3 (0x8L): null
    flag mapping end*/
}
