/*
 * Gives typed access to the views of the item_list_table layout and tracks whether a rebind is
 * pending. Every inflate and bind path ends in the constructor. The constructor has mapBindings
 * place the views in a slot array, then copies the slots into the fields. The only mutable state
 * is mDirtyFlags, guarded by this object's lock: it is set dirty at creation and by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * Binds item_list_table to 3 slots: slot 0 is the root, slots 1 and 2 are the views with ids. The
 * layout declares no variables.
 */
public class ItemListTableBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view id to slot index for mapBindings: title_tv lands in slot 1 and title_line in
        // slot 2. These indexes must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.title_line, 2);
    }

    private final LinearLayout mboundView0;
    public final View titleLine;
    public final TextView titleTv;

    /**
     * Starts at -1L, all bits set, so a new binding reports pending bindings until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemListTableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count, the root plus two id views; a new id in the layout needs a larger
        // count here and a new entry in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLine = (View) bindings[2];
        this.titleTv = (TextView) bindings[1];
        setRootTag(root);
        // Runs last so the rebind it schedules sees all fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear happen under one lock, so an invalidateAll from another thread lands
            // either before the copy or after the clear. Nothing is written to the views, since
            // the layout binds no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemListTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListTableBinding>inflate(inflater, R.layout.item_list_table, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes straight to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_list_table, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListTableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of item_list_table carries this tag; the constructor clears it.
        if (!"layout/item_list_table_0".equals(view.getTag())) {
            // Also reached for a root that was already bound, since its tag is null by then.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListTableBinding(bindingComponent, view);
    }
}
