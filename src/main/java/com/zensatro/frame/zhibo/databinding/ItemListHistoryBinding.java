/*
 * Exposes seven views of the item_list_history layout, a frame, two images and four text views, as
 * typed fields. The ID table from the static block drives a single mapBindings walk in the
 * constructor, whose array slots are cast into the fields; inflate and bind are the ways in, and
 * bind refuses a view whose root tag is not this layout's marker. No variables are declared, so
 * executeBindings only resets the pending flag that invalidateAll sets.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class ItemListHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 stays for the root, so IDs start at 1 and run to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView flagIv;
    public final ImageView image;
    public final FrameLayout itemLayout;
    private final LinearLayout mboundView0;
    public final TextView nameTv;
    public final TextView peopleTv;
    public final TextView timeTv;
    public final TextView typeTv;
    private long mDirtyFlags;

    public ItemListHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots, root plus seven IDs; time_tv is slot 6 and people_tv slot 7 here, so the
        // field casts follow the table and not the field order.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flagIv = (ImageView)(bindings[4]);
        this.image = (ImageView)(bindings[2]);
        this.itemLayout = (FrameLayout)(bindings[1]);
        this.mboundView0 = (LinearLayout)(bindings[0]);
        // Drops the layout-marker tag after mapping, since bind has already checked it.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView)(bindings[5]);
        this.peopleTv = (TextView)(bindings[7]);
        this.timeTv = (TextView)(bindings[6]);
        this.typeTv = (TextView)(bindings[3]);
        this.setRootTag(root);
        // Schedules the first binding pass before the constructor returns.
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
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Every variable ID is refused with false, as the layout declares none.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flag under the lock, so a concurrent invalidateAll falls fully before
     * or fully after it.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ItemListHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_list_history, root, attachToRoot, bindingComponent);
    }

    public static ItemListHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_list_history, null, false), bindingComponent);
    }

    public static ItemListHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from item_list_history carries another tag or none, and fails here
        // with a RuntimeException.
        if (!"layout/item_list_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemListHistoryBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.type_tv, 3);
        sViewsWithIds.put(R.id.flag_iv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.people_tv, 7);
    }
}
