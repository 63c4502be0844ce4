/*
 * Holds typed references to the two images and three text views of an inflated item_focus layout.
 * bind verifies the root tag; the constructor then maps views into slots and casts each one to its
 * public field before marking everything dirty. mDirtyFlags is the only mutable state and is
 * guarded by synchronizing on the binding: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. No variables or observable fields feed the views.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class ItemFocusBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView fxTxt;
    public final ImageView personImg;
    public final TextView rsTxt;
    public final TextView titleTxt;
    public final ImageView zbzImg;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so the binding reads as pending from construction; the constructor's
     * invalidateAll then narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_img, 1);
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.zbz_img, 3);
        sViewsWithIds.put(R.id.fx_txt, 4);
        sViewsWithIds.put(R.id.rs_txt, 5);
    }

    public ItemFocusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 6 covers the root in slot 0 plus the five ids registered above, so fxTxt at slot 4
        // and rsTxt at slot 5 both fit.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        fxTxt = (TextView) bindings[4];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        personImg = (ImageView) bindings[1];
        rsTxt = (TextView) bindings[5];
        titleTxt = (TextView) bindings[2];
        zbzImg = (ImageView) bindings[3];
        setRootTag(root);
        // Besides setting the flag, this calls requestRebind, which schedules the first binding
        // pass; setting the flags alone does not trigger one.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a change reported for any field causes no rebind; the layout observes
        // nothing.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemFocusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFocusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_focus, root, attachToRoot, bindingComponent);
    }

    public static ItemFocusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFocusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params from the XML are not applied, and
        // passes the result through bind's tag check.
        return bind(inflater.inflate(R.layout.item_focus, null, false), bindingComponent);
    }

    public static ItemFocusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFocusBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_focus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFocusBinding(bindingComponent, view);
    }
}
