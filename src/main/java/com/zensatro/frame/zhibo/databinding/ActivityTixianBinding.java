/*
 * Wraps an inflated activity_tixian view tree: five id-bearing views, three EditTexts and two text
 * views, become fields, and an included base_title_view is held as the child binding tixianTitlel.
 * The constructor maps the tree, registers the child as contained and observed, and invalidates.
 * Each later step of the dirty cycle also covers the child. invalidateAll resets it,
 * hasPendingBindings asks it, and executeBindings runs it. A change notice from the child sets
 * 0x1, while 0x2 marks a full refresh.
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

/**
 * Binds activity_tixian to 7 slots: slot 0 is the root, slot 1 is the included base_title_view,
 * slots 2 to 6 are the views with ids. The layout declares no variables.
 */
public class ActivityTixianBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 7 to match the bindings array; the root, slot 0, includes base_title_view, and its
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"base_title_view"}, new int[]{1}, new int[]{R.layout.base_title_view});
        // Plain views take slots 2 to 6, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_phone_num, 2);
        sViewsWithIds.put(R.id.tv_get, 3);
        sViewsWithIds.put(R.id.et_old_mima, 4);
        sViewsWithIds.put(R.id.input_new_mima, 5);
        sViewsWithIds.put(R.id.tv_commit, 6);
    }

    public final EditText etOldMima;
    public final EditText inputNewMima;
    public final EditText inputPhoneNum;
    private final LinearLayout mboundView0;
    public final BaseTitleViewBinding tixianTitlel;
    public final TextView tvCommit;
    public final TextView tvGet;

    /**
     * Bit 0x1 marks a change from tixianTitlel and 0x2 a full refresh; the starting -1 has both
     * set.
     */
    private long mDirtyFlags = -1L;

    public ActivityTixianBinding(DataBindingComponent bindingComponent, View root) {
        // One observable field is registered, and onFieldChange knows it as local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etOldMima = (EditText) bindings[4];
        this.inputNewMima = (EditText) bindings[5];
        this.inputPhoneNum = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tixianTitlel = (BaseTitleViewBinding) bindings[1];
        // Registers tixianTitlel as contained, so its rebind requests go up to this binding and
        // run in its pass.
        setContainedBinding(this.tixianTitlel);
        this.tvCommit = (TextView) bindings[6];
        this.tvGet = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so the full-refresh bit replaces a pending 0x1.
            mDirtyFlags = 0x2L;
        }
        // The included title is invalidated too, so the full refresh reaches it.
        tixianTitlel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child makes this binding pending as well, since the child runs from
        // executeBindings here.
        if (tixianTitlel.hasPendingBindings()) {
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
                // Local id 0 is the only observed field, tixianTitlel; other ids return false.
                return onChangeTixianTitlel((BaseTitleViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTixianTitlel(BaseTitleViewBinding TixianTitlel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1 and returns true so a rebind is scheduled; other field ids are
            // ignored.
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
            // Cleared before the child runs, so a change it reports mid-pass survives for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass.
        executeBindingsOn(tixianTitlel);
    }

    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root according to attachToRoot and builds the
        // binding from the inflated view.
        return DataBindingUtil.<ActivityTixianBinding>inflate(inflater, R.layout.activity_tixian, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout_ attributes on the root are not applied before bind checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_tixian, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTixianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTixianBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of activity_tixian carries this tag; the constructor clears it.
        if (!"layout/activity_tixian_0".equals(view.getTag())) {
            // A null or foreign tag lands here, so the casts in the constructor never see an
            // unexpected tree.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTixianBinding(bindingComponent, view);
    }
}
