/*
 * Turns an item_list_detail view tree into an object with typed fields for its title, time, amount
 * and state text views. inflate either inflates through DataBindingUtil or inflates without a
 * parent and hands the view to bind, which rejects a root lacking this layout's tag before
 * constructing. The constructor gathers the views into five slots, removes the root's layout tag,
 * attaches itself to the root and requests a first rebind. mDirtyFlags, guarded by the object's
 * lock, is set by invalidateAll, read by hasPendingBindings and reset by executeBindings.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * Holds the four text views of item_list_detail. No variables are declared.
 */
public class ItemListDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView amountTv;
    private final LinearLayout mboundView0;
    public final TextView stateTv;
    public final TextView timeTv;
    public final TextView titleTv;
    /**
     * Has no initializer; the constructor sets it to -1 right after super returns, before mapping
     * any views.
     */
    private long mDirtyFlags;

    public ItemListDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots: 0 is the LinearLayout root, and 1 to 4 hold the text views named in the
        // static block at the end of the class.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.amountTv = (TextView)(bindings[3]);
        this.mboundView0 = (LinearLayout)(bindings[0]);
        this.mboundView0.setTag(null);
        this.stateTv = (TextView)(bindings[4]);
        this.timeTv = (TextView)(bindings[2]);
        this.titleTv = (TextView)(bindings[1]);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returning inside the synchronized block still releases the lock; the result is true
            // from construction until executeBindings zeroes the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The super call registered 0 observable fields, so no field change can call for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only the flags are cleared; no view gets a value here, so the texts stay as the
            // layout or the caller sets them.
            this.mDirtyFlags = 0L;
        }
    }

    public static ItemListDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_list_detail, root, attachToRoot, bindingComponent);
    }

    public static ItemListDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the bare root, which still
        // carries the layout tag that bind checks.
        return bind(inflater.inflate(R.layout.item_list_detail, null, false), bindingComponent);
    }

    public static ItemListDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_list_detail_0".equals(view.getTag())) {
            // A root from another layout carries a different tag and fails here, and so does an
            // already bound root, whose tag is null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemListDetailBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the constructor's casts: title 1, time 2, amount 3, state 4.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.time_tv, 2);
        sViewsWithIds.put(R.id.amount_tv, 3);
        sViewsWithIds.put(R.id.state_tv, 4);
    }
}
