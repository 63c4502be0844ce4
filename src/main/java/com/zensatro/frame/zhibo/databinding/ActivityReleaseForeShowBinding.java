/*
 * Gives typed fields for the views of the activity_release_fore_show layout, plus the binding of
 * the title_bar_layout it includes. The constructor fills an eight-slot array from the view tree,
 * casts the slots into fields, registers the title bar as a contained binding and marks everything
 * dirty. Dirty state spans both objects: invalidateAll, hasPendingBindings and executeBindings
 * each reach into includeTitleBar, and a change reported for local field 0 sets a bit here. With
 * no variables declared, a rebind only clears flags and lets the title bar apply its own bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class ActivityReleaseForeShowBinding extends ViewDataBinding {
    /**
     * The included title_bar_layout fills slot 1 with a TitleBarLayoutBinding instead of a plain
     * view; the 8 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    static {
        sIncludes.setIncludes(0,
            new String[]{"title_bar_layout"},
            new int[]{1},
            new int[]{com.zensatro.frame.zhibo.R.layout.title_bar_layout});
    }

    /**
     * The other tagged views take slots 2 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.room_tv, 2);
        sViewsWithIds.put(R.id.theme_et, 3);
        sViewsWithIds.put(R.id.description_et, 4);
        sViewsWithIds.put(R.id.image_iv, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.succeed_tv, 7);
    }

    @NonNull
    public final EditText descriptionEt;
    @NonNull
    public final ImageView imageIv;
    @NonNull
    public final TitleBarLayoutBinding includeTitleBar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView roomTv;
    @NonNull
    public final TextView succeedTv;
    @NonNull
    public final EditText themeEt;
    @NonNull
    public final TextView timeTv;
    /**
     * Bit 0 marks a change reported for the title bar, and bit 1 (0x2) marks a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReleaseForeShowBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed field, local id 0, which onFieldChange maps to the title
        // bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.descriptionEt = (EditText) bindings[4];
        this.imageIv = (ImageView) bindings[5];
        this.includeTitleBar = (TitleBarLayoutBinding) bindings[1];
        // Records this binding as the title bar's container; the overrides below forward
        // invalidation, pending checks and execution to it.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roomTv = (TextView) bindings[2];
        this.succeedTv = (TextView) bindings[7];
        this.themeEt = (EditText) bindings[3];
        this.timeTv = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so one call also refreshes the included title bar.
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
        // Clear flags here are not enough: pending work in the title bar still counts.
        if (includeTitleBar.hasPendingBindings()) {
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
        // Only local id 0 is handled; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitleBar((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitleBar(TitleBarLayoutBinding IncludeTitleBar, int fieldId) {
        // fieldId 0 is the catch-all id. OR-ing in 0x1 keeps an earlier 0x2, so after construction
        // such a change leaves the flags at 0x3. Any other field id returns false.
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
        // Runs after the flags are cleared; without it the title bar's own pending bindings would
        // not be applied in this pass.
        executeBindingsOn(includeTitleBar);
    }
    @NonNull
    public static ActivityReleaseForeShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReleaseForeShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReleaseForeShowBinding>inflate(inflater, com.zensatro.frame.zhibo.R.layout.activity_release_fore_show, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReleaseForeShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReleaseForeShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zensatro.frame.zhibo.R.layout.activity_release_fore_show, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReleaseForeShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReleaseForeShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and any root this class already bound, since the
        // constructor set that tag to null.
        if (!"layout/activity_release_fore_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReleaseForeShowBinding(bindingComponent, view);
    }
}
