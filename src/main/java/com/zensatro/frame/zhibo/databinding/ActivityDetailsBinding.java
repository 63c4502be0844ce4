/*
 * Wraps activity_details in a ViewDataBinding with six slots: the root LinearLayout and five views
 * with ids. Those five are two TextViews, a back TextView, a SwipeRefreshLayout and a
 * RecyclerView. The layout has no include, no variables and no observed fields, so a binding pass
 * only reads and clears the dirty flags. The static inflate and bind overloads differ only in
 * whether the caller gives a parent or a DataBindingComponent.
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

/**
 * Binds activity_details to 6 slots: slot 0 is the root, slots 1 to 5 are the views with ids. The
 * layout declares no variables.
 */
public class ActivityDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include, although the id table below is still needed for
        // slots 1 to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot mapBindings fills. The constructor then casts that slot to the
        // field's type, and a wrong type throws ClassCastException.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.getCashDetailTV, 2);
        sViewsWithIds.put(R.id.payCashDetailTV, 3);
        sViewsWithIds.put(R.id.detailRefreshLL, 4);
        sViewsWithIds.put(R.id.detail_list, 5);
    }

    public final TextView back;
    public final RecyclerView detailList;
    public final SwipeRefreshLayout detailRefreshLL;
    public final TextView getCashDetailTV;
    private final LinearLayout mboundView0;
    public final TextView payCashDetailTV;

    /**
     * All bits set until invalidateAll in the constructor replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // The array has exactly 6 entries: 0 is the root and 1 to 5 follow the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (TextView) bindings[1];
        this.detailList = (RecyclerView) bindings[5];
        this.detailRefreshLL = (SwipeRefreshLayout) bindings[4];
        this.getCashDetailTV = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag means a later bind on this view fails its tag check.
        this.mboundView0.setTag(null);
        this.payCashDetailTV = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit is 0x1, a full rebind, and it stays set until executeBindings resets
            // the flags to 0.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist here, so any id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and no rebind gets
        // scheduled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock, so a request that arrives during the pass leaves bits for the
            // next one.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent, attaching it only when
        // attachToRoot is true, and binds the result.
        return DataBindingUtil.<ActivityDetailsBinding>inflate(inflater, R.layout.activity_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of activity_details carries this tag; the constructor clears it.
        if (!"layout/activity_details_0".equals(view.getTag())) {
            // A null tag also fails the equals check and reaches this throw.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailsBinding(bindingComponent, view);
    }
}
