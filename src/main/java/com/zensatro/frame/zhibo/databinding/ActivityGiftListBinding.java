/*
 * Gives typed, final access to the views of the activity_gift_list layout: two LinearLayout rows
 * each holding a TextView and a plain View, a SwipeRefreshLayout, a RecyclerView, and the included
 * title bar binding. The root itself holds the include, so the title bar binding fills slot 1 and
 * the id views take slots 2 to 9. mDirtyFlags is set at construction, by invalidateAll or on a
 * title-bar change. executeBindings reads and zeroes it under a lock and then runs only the title
 * bar's pending bindings.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class ActivityGiftListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 0 is the view holding the include, here the root, and {1} puts the title bar
        // binding in slot 1. The three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0, new String[]{"title_bar_layout"}, new int[]{1}, new int[]{R.layout.title_bar_layout});
        // Maps resource ids to slots 2 to 9. For example, R.id.recycler_view maps to 9, which the
        // constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.receive_ll, 2);
        sViewsWithIds.put(R.id.receive_tv, 3);
        sViewsWithIds.put(R.id.receive_line, 4);
        sViewsWithIds.put(R.id.send_ll, 5);
        sViewsWithIds.put(R.id.send_tv, 6);
        sViewsWithIds.put(R.id.send_line, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    public  final TitleBarLayoutBinding includeTitleBar;
    private final LinearLayout mboundView0;
    public  final View receiveLine;
    public  final LinearLayout receiveLl;
    public  final TextView receiveTv;
    public  final RecyclerView recyclerView;
    public  final View sendLine;
    public  final LinearLayout sendLl;
    public  final TextView sendTv;
    public  final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * All bits set until the first pass; 0x1 marks a title-bar change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityGiftListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills 10 slots in one walk of the tree, slot 0 being the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.includeTitleBar = (TitleBarLayoutBinding) bindings[1];
        // Done before any pass can run, so a rebind requested by the title bar is forwarded
        // through this binding.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, so the tag check in bind() would now reject this view.
        this.mboundView0.setTag(null);
        this.receiveLine = (View) bindings[4];
        this.receiveLl = (LinearLayout) bindings[2];
        this.receiveTv = (TextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[9];
        this.sendLine = (View) bindings[7];
        this.sendLl = (LinearLayout) bindings[5];
        this.sendTv = (TextView) bindings[6];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the title bar too means hasPendingBindings stays true until both have run.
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
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so false is returned for every id.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar binding, the single field reserved in the constructor's
        // super call.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitleBar((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitleBar(TitleBarLayoutBinding IncludeTitleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, so that a rebind is scheduled; other
            // ids change nothing.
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
        // Reading and zeroing under one lock keeps a change made during the pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleBar);
    }

    @NonNull
    public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGiftListBinding>inflate(inflater, com.zensatro.frame.zhibo.R.layout.activity_gift_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout parameters are not resolved against a container;
        // bind() then checks the root tag.
        return bind(inflater.inflate(com.zensatro.frame.zhibo.R.layout.activity_gift_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGiftListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_gift_list passes; otherwise a RuntimeException names the
        // tag it found.
        if (!"layout/activity_gift_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGiftListBinding(bindingComponent, view);
    }
}
