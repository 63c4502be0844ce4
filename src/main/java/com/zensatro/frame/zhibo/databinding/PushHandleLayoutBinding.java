/*
 * Gives typed access to the views of push_handle_layout: three TextViews separated by two plain
 * Views inside a RelativeLayout root. The constructor has mapBindings fill a 6-slot array once and
 * casts each slot into a final field. The layout has no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class PushHandleLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slots follow these puts: TextViews at 1, 3 and 5, with the two line views at 2 and 4
        // between them. Slot 0 is the root.
        sViewsWithIds.put(R.id.id_handle_beautiful, 1);
        sViewsWithIds.put(R.id.id_handle_line1, 2);
        sViewsWithIds.put(R.id.id_handle_flashlight, 3);
        sViewsWithIds.put(R.id.id_handle_line2, 4);
        sViewsWithIds.put(R.id.id_handle_camera, 5);
    }

    public final TextView idHandleBeautiful;
    public final TextView idHandleCamera;
    public final TextView idHandleFlashlight;
    /**
     * Typed as plain View, so these casts hold for any widget class the XML uses at slots 2 and 4.
     */
    public final View idHandleLine1;
    public final View idHandleLine2;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    public PushHandleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 covers slots 0 through 5; raising the count is needed if an id is added at slot 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idHandleBeautiful = (TextView) bindings[1];
        this.idHandleCamera = (TextView) bindings[5];
        this.idHandleFlashlight = (TextView) bindings[3];
        this.idHandleLine1 = (View) bindings[2];
        this.idHandleLine2 = (View) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done. Calling bind again on this root therefore
        // throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit; until executeBindings runs, hasPendingBindings returns
            // true.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the pending bit under the lock. There are no expressions, so no view is
            // touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PushHandleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PushHandleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PushHandleLayoutBinding>inflate(inflater, R.layout.push_handle_layout, root, attachToRoot, bindingComponent);
    }

    public static PushHandleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PushHandleLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the new tree is detached and goes straight to the tag-checked
        // bind.
        return bind(inflater.inflate(R.layout.push_handle_layout, null, false), bindingComponent);
    }

    public static PushHandleLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PushHandleLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view whose tag differs from this layout's root marker, null included.
        if (!"layout/push_handle_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PushHandleLayoutBinding(bindingComponent, view);
    }
}
