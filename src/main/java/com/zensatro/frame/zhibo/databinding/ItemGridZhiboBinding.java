/*
 * Holds direct references to the views of the item_grid_zhibo layout so callers can fill them
 * without repeated lookups. The static block gives each view ID an array slot, the constructor
 * walks the inflated tree once through mapBindings and casts each slot into its field, and every
 * inflate and bind factory ends in that constructor. No layout variables exist, so the dirty-flag
 * cycle only sets and clears one bit.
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

public class ItemGridZhiboBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the array mapBindings returns; slot 0 is the root, which
     * has no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView flagIv;
    public final ImageView image;
    public final FrameLayout itemLayout;
    private final LinearLayout mboundView0;
    public final TextView nameTv;
    public final TextView peopleTv;
    public final TextView themeTv;
    public final TextView typeTv;
    private long mDirtyFlags;

    public ItemGridZhiboBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 8 is the root in slot 0 plus the seven IDs in slots 1 to 7, so each cast below must
        // match the view at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flagIv = (ImageView)(bindings[4]);
        this.image = (ImageView)(bindings[2]);
        this.itemLayout = (FrameLayout)(bindings[1]);
        this.mboundView0 = (LinearLayout)(bindings[0]);
        // The root's tag was needed only for the layout check in bind and is cleared once the
        // views are mapped.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView)(bindings[6]);
        this.peopleTv = (TextView)(bindings[7]);
        this.themeTv = (TextView)(bindings[5]);
        this.typeTv = (TextView)(bindings[3]);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // One bit suffices because nothing else can be dirty; requestRebind runs after the
            // lock is released.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flag: with no expressions to evaluate, views keep whatever callers
     * set on them.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ItemGridZhiboBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridZhiboBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_grid_zhibo, root, attachToRoot, bindingComponent);
    }

    public static ItemGridZhiboBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridZhiboBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_grid_zhibo, null, false), bindingComponent);
    }

    public static ItemGridZhiboBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridZhiboBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker exactly; a view from any other layout, or with
        // no tag, fails here and the message shows the tag it had.
        if (!"layout/item_grid_zhibo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemGridZhiboBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.type_tv, 3);
        sViewsWithIds.put(R.id.flag_iv, 4);
        sViewsWithIds.put(R.id.theme_tv, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.people_tv, 7);
    }
}
