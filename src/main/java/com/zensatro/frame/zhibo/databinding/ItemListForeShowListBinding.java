/*
 * Holds typed fields for six views of the item_list_fore_show_list layout, one image and five text
 * views, under a LinearLayout root. Construction runs mapBindings once over the view tree with the
 * ID table from the static block, then casts each array slot to its field; callers reach the
 * constructor through inflate, which creates the layout, or bind, which first checks the root tag.
 * Nothing is bound to variables, so the binding cycle only clears a pending flag.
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

public class ItemListForeShowListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There is no item_layout or flag_iv entry here, so image takes slot 1.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView image;
    private final LinearLayout mboundView0;
    public final TextView nameTv;
    public final TextView peopleTv;
    public final TextView subscribeTv;
    public final TextView timeTv;
    public final TextView titleTv;
    private long mDirtyFlags;

    public ItemListForeShowListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: 0 for the root plus 1 to 6, for example subscribe_tv at 6 cast to TextView
        // as subscribeTv.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.image = (ImageView)(bindings[1]);
        this.mboundView0 = (LinearLayout)(bindings[0]);
        this.mboundView0.setTag(null);
        this.nameTv = (TextView)(bindings[5]);
        this.peopleTv = (TextView)(bindings[4]);
        this.subscribeTv = (TextView)(bindings[6]);
        this.timeTv = (TextView)(bindings[3]);
        this.titleTv = (TextView)(bindings[2]);
        this.setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the binding starts with a pending pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flag.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variables are declared for this layout, so nothing is ever stored and false is returned.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ItemListForeShowListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListForeShowListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into root through DataBindingUtil; when attachToRoot is false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_list_fore_show_list, root, attachToRoot, bindingComponent);
    }

    public static ItemListForeShowListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListForeShowListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated standalone with no parent, so the tag check in bind decides whether binding
        // proceeds.
        return bind(inflater.inflate(R.layout.item_list_fore_show_list, null, false), bindingComponent);
    }

    public static ItemListForeShowListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListForeShowListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must be this exact marker, or a RuntimeException reports the actual tag,
        // which may be null.
        if (!"layout/item_list_fore_show_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemListForeShowListBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.people_tv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.subscribe_tv, 6);
    }
}
