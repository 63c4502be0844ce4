/*
 * Wraps an inflated item_grid_zhubo view tree so callers reach its image and name views through
 * typed fields instead of id lookups. A binding comes from inflate or bind; bind checks the root's
 * layout tag, then the constructor collects the views into slots, attaches itself to the root and
 * marks itself dirty. The dirty flag is the only mutable state. invalidateAll, hasPendingBindings
 * and executeBindings share it under the object's lock, and executeBindings clears it without
 * setting any view values.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * Binds item_grid_zhubo to 3 slots: slot 0 is the root, slots 1 and 2 are the views with ids. The
 * layout declares no variables.
 */
public class ItemGridZhuboBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with R.id.image into slot 1 and R.id.name_tv into slot 2; the
        // constructor's casts read those exact indices, so renumbering here means changing them
        // too.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
    }

    public final ImageView image;
    private final LinearLayout mboundView0;
    public final TextView nameTv;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemGridZhuboBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 3 is the slot count, the root plus the two id-mapped views; a smaller count would leave
        // bindings[2] out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[2];
        // Attaches this binding to the root view, so DataBindingUtil.getBinding on that view
        // returns it later.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once for the fresh
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; with no variables there is nothing finer to mark.
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only schedules executeBindings for later rather than calling
        // it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the 1 from invalidateAll read
            // as pending; once executeBindings zeroes the flags this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is known, so every call returns false, which tells the caller the value
        // was not taken.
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
        // Reading and zeroing under one lock means an invalidateAll that comes later sets the flag
        // again instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemGridZhuboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridZhuboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding for the new root view.
        return DataBindingUtil.<ItemGridZhuboBinding>inflate(inflater, R.layout.item_grid_zhubo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGridZhuboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridZhuboBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, layout_ attributes on the root element get no LayoutParams; the new
        // view then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_grid_zhubo, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGridZhuboBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridZhuboBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of item_grid_zhubo carries this tag; the constructor clears it.
        if (!"layout/item_grid_zhubo_0".equals(view.getTag())) {
            // Example: calling bind twice on one view lands here with a message ending in null,
            // because the first binding left no layout tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridZhuboBinding(bindingComponent, view);
    }
}
