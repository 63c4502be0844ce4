/*
 * Gives typed access to views of the item_grid_zhibo_list layout: a LinearLayout root, a frame, an
 * image, a flag image and two text views. A view reaches the constructor through one of the bind
 * or inflate factories, then mapBindings fills a six-slot array using the ID table built in the
 * static block. With no variables declared, binding work is limited to tracking a single pending
 * flag.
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

public class ItemGridZhiboListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only five IDs are registered, in slots 1 to 5; views in the layout without an entry get no
     * field.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView flagIv;
    public final ImageView image;
    public final FrameLayout itemLayout;
    private final LinearLayout mboundView0;
    public final TextView nameTv;
    public final TextView tagTv;
    private long mDirtyFlags;

    public ItemGridZhiboListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: index 0 for the LinearLayout root and indexes 1 to 5 from sViewsWithIds, for
        // example tag_tv at 3 becomes tagTv.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flagIv = (ImageView)(bindings[4]);
        this.image = (ImageView)(bindings[2]);
        this.itemLayout = (FrameLayout)(bindings[1]);
        this.mboundView0 = (LinearLayout)(bindings[0]);
        this.mboundView0.setTag(null);
        this.nameTv = (TextView)(bindings[5]);
        this.tagTv = (TextView)(bindings[3]);
        this.setRootTag(root);
        // Marks the binding dirty and schedules a first pass right after construction.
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
     * Returns false for every ID because the layout declares no variables to accept.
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

    public static ItemGridZhiboListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridZhiboListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only if attachToRoot is true,
        // and builds this binding.
        return DataBindingUtil.inflate(inflater, R.layout.item_grid_zhibo_list, root, attachToRoot, bindingComponent);
    }

    public static ItemGridZhiboListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridZhiboListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the view is inflated standalone and then passes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_grid_zhibo_list, null, false), bindingComponent);
    }

    public static ItemGridZhiboListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridZhiboListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than this marker, including null, means the view did not come from
        // item_grid_zhibo_list, and binding stops with a RuntimeException.
        if (!"layout/item_grid_zhibo_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemGridZhiboListBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tag_tv, 3);
        sViewsWithIds.put(R.id.flag_iv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
    }
}
