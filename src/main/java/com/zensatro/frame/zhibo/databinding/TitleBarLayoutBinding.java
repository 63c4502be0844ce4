/*
 * Connects the inflated title_bar_layout tree to typed fields: mapBindings returns an array
 * indexed by the slot numbers from the static block, and the constructor casts back and title to
 * TextView and add to ImageView under a RelativeLayout root. All inflate overloads end in
 * DataBindingUtil.inflate or in bind, and bind demands the layout's root tag. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * Binds title_bar_layout to 4 slots: slot 0 is the root, slots 1 to 3 are the views with ids. The
 * layout declares no variables.
 */
public class TitleBarLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        // The values 1 to 3 are the indices the constructor reads, so reordering them here means
        // reordering the casts.
        sViewsWithIds.put(R.id.add, 3);
    }

    /**
     * Unlike back and title this one is an ImageView, so the field type follows the widget in the
     * layout, not the naming.
     */
    public final ImageView add;
    public final TextView back;
    private final RelativeLayout mboundView0;
    public final TextView title;

    /**
     * Starts all-dirty and becomes 0x1 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TitleBarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.add = (ImageView) bindings[3];
        this.back = (TextView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Slot 0 is root, so this drops the tag bind looks for, and a repeat bind on the view
        // throws.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[2];
        // Records the binding on root for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The scheduled executeBindings only resets the flag, as nothing is bound to expressions.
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
        // title_bar_layout declares no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so the switch is empty and false is returned for every
        // id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TitleBarLayoutBinding>inflate(inflater, R.layout.title_bar_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.title_bar_layout, null, false), bindingComponent);
    }
    @NonNull
    public static TitleBarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleBarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of title_bar_layout carries this tag; the constructor clears it.
        if (!"layout/title_bar_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleBarLayoutBinding(bindingComponent, view);
    }
}
