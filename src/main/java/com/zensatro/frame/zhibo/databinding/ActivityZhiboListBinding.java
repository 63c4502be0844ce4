/*
 * Binds the activity_zhibo_list layout to typed fields for its back and create icons, search
 * field, three tab groups of container, label and underline, and a swipe-refreshed RecyclerView. A
 * static id table assigns fourteen views to slots 1 to 14, and the constructor has mapBindings
 * fill a fifteen-slot array from the view tree before casting each slot into a final field. There
 * is no included layout and no variable, so the dirty flag only records that a pass is due and
 * executeBindings just clears it. Binding an existing view requires its root tag to name this
 * layout.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class ActivityZhiboListBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView back;
    public final View chargeLine;
    public final LinearLayout chargeLl;
    public final TextView chargeTv;
    public final View classifyLine;
    public final LinearLayout classifyLl;
    public final TextView classifyTv;
    public final ImageView createIv;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    public final RecyclerView recyclerView;
    public final EditText searchEt;
    public final View sortLine;
    public final LinearLayout sortLl;
    public final TextView sortTv;
    public final SwipeRefreshLayout swipeRefreshLayout;

    static {
        // Slot 0 is left for the root, found by its tag; every other mapped view takes a slot here
        // by id.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.search_et, 2);
        sViewsWithIds.put(R.id.create_iv, 3);
        sViewsWithIds.put(R.id.classify_ll, 4);
        sViewsWithIds.put(R.id.classify_tv, 5);
        sViewsWithIds.put(R.id.classify_line, 6);
        sViewsWithIds.put(R.id.sort_ll, 7);
        sViewsWithIds.put(R.id.sort_tv, 8);
        sViewsWithIds.put(R.id.sort_line, 9);
        sViewsWithIds.put(R.id.charge_ll, 10);
        sViewsWithIds.put(R.id.charge_tv, 11);
        sViewsWithIds.put(R.id.charge_line, 12);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }

    public ActivityZhiboListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: nothing in this layout is observed for changes.
        super(bindingComponent, root, 0);
        // Set to -1 so the binding starts dirty; invalidateAll then narrows it to 1.
        this.mDirtyFlags = -1;
        // 15 slots is the root plus the fourteen id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.chargeLine = (View) bindings[12];
        this.chargeLl = (LinearLayout) bindings[10];
        this.chargeTv = (TextView) bindings[11];
        this.classifyLine = (View) bindings[6];
        this.classifyLl = (LinearLayout) bindings[4];
        this.classifyTv = (TextView) bindings[5];
        this.createIv = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag used to find the root is cleared once mapped.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[14];
        this.searchEt = (EditText) bindings[2];
        this.sortLine = (View) bindings[9];
        this.sortLl = (LinearLayout) bindings[7];
        this.sortTv = (TextView) bindings[8];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[13];
        // Stores this binding on the root for later lookup from the view; invalidateAll then
        // queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use, since there is no child binding or observed field.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending just when the flag is nonzero; with no included layout there is nothing else
            // to ask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so no change is ever reported.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flag under the lock is all a pass does, since no view takes bound
            // values.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityZhiboListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityZhiboListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the parent's layout params apply and attachToRoot is
        // honoured.
        return DataBindingUtil.inflate(inflater, R.layout.activity_zhibo_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityZhiboListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityZhiboListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so root layout_ attributes are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.activity_zhibo_list, null, false), bindingComponent);
    }

    public static ActivityZhiboListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityZhiboListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, including a null tag, makes bind throw
        // with the tag in the message.
        if ("layout/activity_zhibo_list_0".equals(view.getTag())) {
            return new ActivityZhiboListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
