/*
 * Binds activity_message_list, which nests a title_bar_layout binding, and keeps the two in step
 * during rebinds. The static block registers the include at slot 1 and the ids at slots 2 to 6.
 * The constructor has mapBindings build the child TitleBarLayoutBinding into slot 1, links it with
 * setContainedBinding and ends with invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings each also act on the child, so invalidating or running the parent reaches the
 * title bar too. mDirtyFlags uses bit 0x2 for a full rebind and bit 0x1 for a change reported by
 * the child.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * Binds activity_message_list to 7 slots: slot 0 is the root, slot 1 is the included
 * title_bar_layout, slots 2 to 6 are the views with ids. The layout declares no variables.
 */
public class ActivityMessageListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 7 is the slot count and matches the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 names the root as the parent of the include; the "title_bar_layout" include
        // lands in slot 1 with layout R.layout.title_bar_layout.
        sIncludes.setIncludes(0, new String[]{"title_bar_layout"}, new int[]{1}, new int[]{R.layout.title_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trailer_ll, 2);
        sViewsWithIds.put(R.id.trailer_tv, 3);
        sViewsWithIds.put(R.id.private_letter_ll, 4);
        sViewsWithIds.put(R.id.private_letter_tv, 5);
        sViewsWithIds.put(R.id.chat_content, 6);
    }

    public final FrameLayout chatContent;
    public final TitleBarLayoutBinding includeTitleBar;
    private final LinearLayout mboundView0;
    public final LinearLayout privateLetterLl;
    public final TextView privateLetterTv;
    public final LinearLayout trailerLl;
    public final TextView trailerTv;

    private long mDirtyFlags = -1L;

    public ActivityMessageListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field, id 0, used for the title bar binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.chatContent = (FrameLayout) bindings[6];
        this.includeTitleBar = (TitleBarLayoutBinding) bindings[1];
        // Links the child so it is treated as part of this binding. It must come before
        // invalidateAll, which calls into includeTitleBar.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privateLetterLl = (LinearLayout) bindings[4];
        this.privateLetterTv = (TextView) bindings[5];
        this.trailerLl = (LinearLayout) bindings[2];
        this.trailerTv = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for everything; bit 0x1 is kept for title bar changes.
            mDirtyFlags = 0x2L;
        }
        // Passes the invalidation down so the title bar rebinds in the same pass.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the title bar still is, even when its own flags are
        // zero.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title bar binding registered through the 1 passed to super.
                return onChangeIncludeTitleBar((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitleBar(TitleBarLayoutBinding IncludeTitleBar, int fieldId) {
        switch (fieldId) {
            // For fieldId 0 the title bar change sets bit 0x1 and returns true; any other fieldId
            // falls through and returns false.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings after clearing this binding's flags; the flags
        // read here drive no view updates.
        executeBindingsOn(includeTitleBar);
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMessageListBinding>inflate(inflater, R.layout.activity_message_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // bind checks the tag of the inflated root before the constructor builds the child
        // binding.
        return bind(inflater.inflate(R.layout.activity_message_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of activity_message_list carries this tag; the constructor clears it.
        if (!"layout/activity_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageListBinding(bindingComponent, view);
    }
}
