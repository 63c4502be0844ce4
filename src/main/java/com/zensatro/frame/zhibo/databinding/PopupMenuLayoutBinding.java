/*
 * Wraps the root LinearLayout of popup_menu_layout, which has no views with ids, no includes and
 * no variables. The binding therefore holds only that root and a pending flag. Inflate and bind
 * paths all reach the constructor, which maps a single slot, untags the root and schedules a
 * rebind. executeBindings then only clears mDirtyFlags under this object's lock.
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

import com.zensatro.frame.zhibo.R;

/**
 * Binds popup_menu_layout to 1 slot: slot 0 is the root. The layout declares no variables.
 */
public class PopupMenuLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because no view in the layout has an id, so mapBindings assigns only the root, in
        // slot 0.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set; invalidateAll in the constructor then sets it to 0x1 until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public PopupMenuLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 1 slot, the root. mboundView0 is private, so callers reach the root through the base
        // class, for example getRoot.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last, so a rebind is scheduled only once the root field is set.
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
            // True from construction until executeBindings, and again after each invalidateAll.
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
        // No fields are observed, so every change notification returns false and no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so a concurrent invalidateAll is not lost between
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopupMenuLayoutBinding>inflate(inflater, R.layout.popup_menu_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with no attachment; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.popup_menu_layout, null, false), bindingComponent);
    }
    @NonNull
    public static PopupMenuLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupMenuLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of popup_menu_layout carries this tag; the constructor clears it.
        if (!"layout/popup_menu_layout_0".equals(view.getTag())) {
            // Also thrown when binding a root a second time, since its tag is null after the
            // first.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupMenuLayoutBinding(bindingComponent, view);
    }
}
