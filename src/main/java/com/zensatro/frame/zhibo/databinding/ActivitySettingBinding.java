/*
 * Wraps an inflated activity_setting view tree: four text views become fields, and an included
 * base_title_view is held as the child binding title. The constructor maps the tree, registers
 * title as contained and observed, and then invalidates. From then on the child is included at
 * each step. A full refresh resets it, a pending check asks it, and each pass runs its bindings.
 * Change notices from title set bit 0x1, while 0x2 marks a full refresh.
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
 * Binds activity_setting to 6 slots: slot 0 is the root, slot 1 is the included base_title_view,
 * slots 2 to 5 are the views with ids. The layout declares no variables.
 */
public class ActivitySettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Holds one entry for the root, slot 0, which includes base_title_view; the child binding
        // is placed in slot 1 of a 6-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"base_title_view"}, new int[]{1}, new int[]{R.layout.base_title_view});
        // Slots 2 to 5, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_about_us, 3);
        sViewsWithIds.put(R.id.tv_version_code, 4);
        sViewsWithIds.put(R.id.tv_logout, 5);
    }

    private final LinearLayout mboundView0;
    public final BaseTitleViewBinding title;
    public final TextView tvAboutUs;
    public final TextView tvLogout;
    public final TextView tvName;
    public final TextView tvVersionCode;

    /**
     * Two meaningful bits: 0x1 for a change in title and 0x2 for a full refresh; -1 sets both.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares a single observable field, local id 0, which is title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (BaseTitleViewBinding) bindings[1];
        // Makes title a contained binding, so its rebind requests go through this binding rather
        // than being scheduled on their own.
        setContainedBinding(this.title);
        this.tvAboutUs = (TextView) bindings[3];
        this.tvLogout = (TextView) bindings[5];
        this.tvName = (TextView) bindings[2];
        this.tvVersionCode = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, so a pending 0x1 is folded into the full refresh.
            mDirtyFlags = 0x2L;
        }
        // Refreshing the parent also refreshes the included title.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent is busy whenever the child is, because the child's pass is run from
        // executeBindings here.
        if (title.hasPendingBindings()) {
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
                // Only local id 0 exists; any other id returns false.
                return onChangeTitle((BaseTitleViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(BaseTitleViewBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and returns true to request a rebind; other field ids
            // change nothing.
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
            // The reset happens before the child runs, so a change it reports during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // Brings title up to date in the same pass as this layout.
        executeBindingsOn(title);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are ignored, and then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of activity_setting carries this tag; the constructor clears it.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            // Any mismatched or null tag ends here, before the constructor can cast views.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
