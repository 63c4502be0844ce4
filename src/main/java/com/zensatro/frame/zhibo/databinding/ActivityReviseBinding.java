/*
 * Binds the activity_revise layout to typed fields: three EditText views, a TextView, and the
 * binding of an included base_title_view layout. Construction fills a six-slot array from the view
 * tree, links the included binding as a child and marks both dirty. Each lifecycle method touches
 * both objects: invalidateAll and hasPendingBindings include reviseTitle, and executeBindings
 * clears this binding's flags before running the child's. No variables are declared, so any
 * binding work happens on the child's side.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class ActivityReviseBinding extends ViewDataBinding {
    /**
     * Slot 1 receives a BaseTitleViewBinding for the included base_title_view; the size 6 matches
     * the count given to mapBindings below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    static {
        sIncludes.setIncludes(0,
            new String[]{"base_title_view"},
            new int[]{1},
            new int[]{com.zensatro.frame.zhibo.R.layout.base_title_view});
    }

    /**
     * Slots 2 to 5 go to the tagged EditText and TextView views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_old_mima, 2);
        sViewsWithIds.put(R.id.et_new_mima, 3);
        sViewsWithIds.put(R.id.et_new_mima_two, 4);
        sViewsWithIds.put(R.id.tv_finish, 5);
    }

    @NonNull
    public final EditText etNewMima;
    @NonNull
    public final EditText etNewMimaTwo;
    @NonNull
    public final EditText etOldMima;
    @NonNull
    public final BaseTitleViewBinding reviseTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvFinish;
    /**
     * Bit 0 is set when the title binding reports a change, and bit 1 is set by invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReviseBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field is reserved; local id 0 is the included title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etNewMima = (EditText) bindings[3];
        this.etNewMimaTwo = (EditText) bindings[4];
        this.etOldMima = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, so bind() refuses this view from now on.
        this.mboundView0.setTag(null);
        this.reviseTitle = (BaseTitleViewBinding) bindings[1];
        // Makes reviseTitle a contained binding of this one, which matches the forwarding done in
        // the overrides below.
        setContainedBinding(this.reviseTitle);
        this.tvFinish = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Without this, invalidating the screen would leave the included title's state untouched.
        reviseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true even when only the included title has work queued.
        if (reviseTitle.hasPendingBindings()) {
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
        // Changes for any local id other than 0 are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeReviseTitle((BaseTitleViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReviseTitle(BaseTitleViewBinding ReviseTitle, int fieldId) {
        // Only the catch-all fieldId 0 counts: it sets bit 0 and returns true, so 0x2 becomes 0x3.
        // Any other field of the title returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // This binding applies nothing itself; the included title runs its own pending bindings
        // here.
        executeBindingsOn(reviseTitle);
    }
    @NonNull
    public static ActivityReviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReviseBinding>inflate(inflater, com.zensatro.frame.zhibo.R.layout.activity_revise, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReviseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zensatro.frame.zhibo.R.layout.activity_revise, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReviseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReviseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or already cleared tag throws, so bind only accepts a fresh root of
        // activity_revise.
        if (!"layout/activity_revise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReviseBinding(bindingComponent, view);
    }
}
