/*
 * Gives typed access to the image and five text views of an inflated item_appointment_list layout.
 * A factory either inflates the layout or takes an existing view, bind checks the root's tag, and
 * the constructor fills the public fields from the slots that mapBindings returns. The only state
 * is mDirtyFlags, which invalidateAll sets and executeBindings clears under the instance lock. No
 * variables are bound, so callers write to the views directly.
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

public class ItemAppointmentListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView image;
    public final TextView nameTv;
    public final TextView peopleTv;
    public final TextView subscribeTv;
    public final TextView timeTv;
    public final TextView titleTv;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Assigns each view id a slot in the array that mapBindings returns; slot 0 holds the
        // root, so the ids use 1 to 6 and the array size is 7. For instance, R.id.time_tv lands in
        // slot 3, which the constructor casts to timeTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.people_tv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.subscribe_tv, 6);
    }

    public ItemAppointmentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        image = (ImageView) bindings[1];
        mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that bind checks, so binding the same
        // root view a second time throws rather than making a second binding.
        mboundView0.setTag(null);
        nameTv = (TextView) bindings[5];
        peopleTv = (TextView) bindings[4];
        subscribeTv = (TextView) bindings[6];
        timeTv = (TextView) bindings[3];
        titleTv = (TextView) bindings[2];
        setRootTag(root);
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
        // Returns false for every id, as the layout declares no variables to set.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under the lock makes hasPendingBindings return false from here
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemAppointmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAppointmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_appointment_list, root, attachToRoot, bindingComponent);
    }

    public static ItemAppointmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAppointmentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_appointment_list, null, false), bindingComponent);
    }

    public static ItemAppointmentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAppointmentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, a view from another layout or a root already bound here all fail this check,
        // and the exception carries the tag that was found.
        if (!"layout/item_appointment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAppointmentListBinding(bindingComponent, view);
    }
}
