/*
 * Binds the image, flag icon, tag, name and container views of an item_grid_search_video_list
 * layout to public fields for callers to fill in. Each factory ends in either DataBindingUtil or
 * bind, and bind builds the binding only after the root tag matches. The constructor maps the view
 * tree into seven slots, assigns the fields and then invalidates; the dirty flags are touched only
 * under the binding's lock. setVariable and onFieldChange both return false, so nothing in the
 * binding drives view contents.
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

public class ItemGridSearchVideoListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView flagIv;
    public final ImageView image;
    public final FrameLayout itemLayout;
    public final TextView nameTv;
    public final LinearLayout tagLl;
    public final TextView tagTv;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registration order sets the slots: item_layout is slot 1 and name_tv is slot 6, the
        // highest, which is why mapBindings is asked for 7 entries.
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tag_ll, 3);
        sViewsWithIds.put(R.id.tag_tv, 4);
        sViewsWithIds.put(R.id.flag_iv, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
    }

    public ItemGridSearchVideoListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        flagIv = (ImageView) bindings[5];
        image = (ImageView) bindings[2];
        itemLayout = (FrameLayout) bindings[1];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        nameTv = (TextView) bindings[6];
        tagLl = (LinearLayout) bindings[3];
        tagTv = (TextView) bindings[4];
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
            // Any nonzero value counts as pending, including the initial -1, not just the single
            // bit that invalidateAll sets.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused; the false result tells the caller that this binding has no variable
        // with that id.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock and nothing else follows, because no
            // variable or expression feeds these views.
            mDirtyFlags = 0;
        }
    }

    public static ItemGridSearchVideoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridSearchVideoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_grid_search_video_list, root, attachToRoot, bindingComponent);
    }

    public static ItemGridSearchVideoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridSearchVideoListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false returns the inflated root itself, which
        // bind then tag-checks.
        return bind(inflater.inflate(R.layout.item_grid_search_video_list, null, false), bindingComponent);
    }

    public static ItemGridSearchVideoListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridSearchVideoListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout's root tag exactly, so a view from any other layout is
        // rejected here.
        if (!"layout/item_grid_search_video_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridSearchVideoListBinding(bindingComponent, view);
    }
}
