/*
 * Binds the not_access_view layout, which nests a base_title_view include, and keeps its own
 * pending flag in step with the included binding. mapBindings builds the included
 * BaseTitleViewBinding into slot 1, and the constructor registers it as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings each act on both this object and the
 * include. Field changes reported for the include set a separate dirty bit here.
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
 * Binds not_access_view to 3 slots: slot 0 is the root, slot 1 is the included base_title_view,
 * slot 2 is the view with an id. The layout declares no variables.
 */
public class NotAccessViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 3 is the slot count. setIncludes says the root in slot 0 holds one include named
        // base_title_view, placed in slot 1 and inflated from R.layout.base_title_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"base_title_view"}, new int[]{1}, new int[]{R.layout.base_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_not_access, 2);
    }

    private final LinearLayout mboundView0;
    private final BaseTitleViewBinding mboundView1;
    public final TextView tvNotAccess;

    /**
     * Two bits are in use: 0x1 marks a change reported for the included binding, and 0x2 marks a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public NotAccessViewBinding(DataBindingComponent bindingComponent, View root) {
        // 1 observed local field, index 0, which onFieldChange routes to the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BaseTitleViewBinding) bindings[1];
        // Makes this binding the container of the include, so a rebind the include requests is
        // handled through this binding.
        setContainedBinding(this.mboundView1);
        this.tvNotAccess = (TextView) bindings[2];
        setRootTag(root);
        // mboundView1 must already be set here, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // For example, after this line the flags are 0x2; a later field change from the
            // include ORs in 0x1 to give 0x3.
            mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this object is clean; pending work in the include still counts.
        if (mboundView1.hasPendingBindings()) {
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
                return onChangeMboundView1((BaseTitleViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMboundView1(BaseTitleViewBinding MboundView1, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the dirty bit and returns true, which tells the base class to
            // request a rebind; any other id returns false.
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
        // Runs the include's pending bindings right after this object's flags are cleared, so one
        // executeBindings covers both layouts.
        executeBindingsOn(mboundView1);
    }

    @NonNull
    public static NotAccessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotAccessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NotAccessViewBinding>inflate(inflater, R.layout.not_access_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotAccessViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotAccessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.not_access_view, null, false), bindingComponent);
    }
    @NonNull
    public static NotAccessViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotAccessViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of not_access_view carries this tag; the constructor clears it.
        if (!"layout/not_access_view_0".equals(view.getTag())) {
            // Also hit on a second bind of the same root, whose tag was cleared.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotAccessViewBinding(bindingComponent, view);
    }
}
