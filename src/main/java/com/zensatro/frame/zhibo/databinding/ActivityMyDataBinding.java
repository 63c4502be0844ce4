/*
 * Binds activity_my_data's avatar view, text input, row containers and text views, and keeps its
 * nested title_bar_layout binding in step. The static block puts the include at slot 1 and seven
 * ids at slots 2 to 8. The constructor has mapBindings build a 9-slot array that includes the
 * child binding, links the child and casts the rest. invalidateAll, hasPendingBindings and
 * executeBindings each reach the child as well as this binding. mDirtyFlags, guarded by the
 * object's monitor, uses 0x2 for a full rebind and 0x1 for a title bar change.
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

import de.hdodenhof.circleimageview.CircleImageView;
import com.zensatro.frame.zhibo.R;

/**
 * Binds activity_my_data to 9 slots: slot 0 is the root, slot 1 is the included title_bar_layout,
 * slots 2 to 8 are the views with ids. The layout declares no variables.
 */
public class ActivityMyDataBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 9 slots: the root, the title bar and the seven ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is parented by slot 0 and stored in slot 1 as a TitleBarLayoutBinding.
        sIncludes.setIncludes(0, new String[]{"title_bar_layout"}, new int[]{1}, new int[]{R.layout.title_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.nick_name_et, 3);
        sViewsWithIds.put(R.id.sex_ll, 4);
        sViewsWithIds.put(R.id.sex_tv, 5);
        sViewsWithIds.put(R.id.zhibo_number_ll, 6);
        sViewsWithIds.put(R.id.zhibo_number_tv, 7);
        // succeed_tv takes slot 8, the highest index the 9-slot array allows.
        sViewsWithIds.put(R.id.succeed_tv, 8);
    }

    public final TitleBarLayoutBinding includeTitleBar;
    public final CircleImageView ivHead;
    private final LinearLayout mboundView0;
    public final EditText nickNameEt;
    public final LinearLayout sexLl;
    public final TextView sexTv;
    public final TextView succeedTv;
    public final LinearLayout zhiboNumberLl;
    public final TextView zhiboNumberTv;

    /**
     * Every bit is on until invalidateAll in the constructor replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyDataBinding(DataBindingComponent bindingComponent, View root) {
        // One local observable field, index 0, for the title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.includeTitleBar = (TitleBarLayoutBinding) bindings[1];
        // Must follow the assignment and come before invalidateAll, which calls
        // includeTitleBar.invalidateAll.
        setContainedBinding(this.includeTitleBar);
        // iv_head is slot 2, so ivHead comes from bindings[2] as a CircleImageView from the
        // hdodenhof library.
        this.ivHead = (CircleImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameEt = (EditText) bindings[3];
        this.sexLl = (LinearLayout) bindings[4];
        this.sexTv = (TextView) bindings[5];
        // Field order differs from slot order: succeedTv reads slot 8 while sexTv reads slot 5.
        this.succeedTv = (TextView) bindings[8];
        this.zhiboNumberLl = (LinearLayout) bindings[6];
        this.zhiboNumberTv = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; 0x1 is left for changes from the title bar.
            mDirtyFlags = 0x2L;
        }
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
        // Checked after this binding's own flags; if either is pending, the whole binding is
        // pending.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title bar binding.
                return onChangeIncludeTitleBar((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitleBar(TitleBarLayoutBinding IncludeTitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets 0x1 while keeping other bits, marking this binding dirty when the title
                    // bar reports fieldId 0.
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
            // Zeroed under the lock before the child runs, so a title bar change reported during
            // that run sets fresh bits.
            mDirtyFlags = 0;
        }
        // Runs the title bar's own pending bindings.
        executeBindingsOn(includeTitleBar);
    }

    @NonNull
    public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyDataBinding>inflate(inflater, R.layout.activity_my_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_data, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of activity_my_data carries this tag; the constructor clears it.
        if (!"layout/activity_my_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyDataBinding(bindingComponent, view);
    }
}
