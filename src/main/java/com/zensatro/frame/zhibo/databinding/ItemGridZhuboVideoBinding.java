/*
 * Exposes nine views of the item_grid_zhubo_video layout, a frame, two images and six text views,
 * as public fields. The static block assigns their IDs to slots 1 through 9, the constructor lets
 * mapBindings fill a ten-element array from the view tree and casts each element, and the static
 * factories either inflate the layout or check an existing view's tag before constructing. Since
 * no variables exist, only the dirty flag moves between set and clear.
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

public class ItemGridZhuboVideoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView flagIv;
    public final ImageView image;
    public final FrameLayout itemLayout;
    private final LinearLayout mboundView0;
    public final TextView messageTv;
    public final TextView nameTv;
    public final TextView playTv;
    public final TextView themeTv;
    public final TextView timeTv;
    public final TextView typeTv;
    /**
     * Starts at -1 in the constructor, then becomes 1 on invalidation and 0 after executeBindings;
     * hasPendingBindings tests it for nonzero.
     */
    private long mDirtyFlags;

    public ItemGridZhuboVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Ten slots cover the root at 0 and slots 1 to 9; the highest index read below, 9 for
        // messageTv, must stay under this count.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flagIv = (ImageView)(bindings[4]);
        this.image = (ImageView)(bindings[2]);
        this.itemLayout = (FrameLayout)(bindings[1]);
        this.mboundView0 = (LinearLayout)(bindings[0]);
        // Clearing the tag after mapping leaves the root without the layout marker that bind
        // checked.
        this.mboundView0.setTag(null);
        this.messageTv = (TextView)(bindings[9]);
        this.nameTv = (TextView)(bindings[6]);
        this.playTv = (TextView)(bindings[8]);
        this.themeTv = (TextView)(bindings[5]);
        this.timeTv = (TextView)(bindings[7]);
        this.typeTv = (TextView)(bindings[3]);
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
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so a change never triggers a rebind here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The lock keeps the read-and-clear of the flags atomic against invalidateAll on another
     * thread.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ItemGridZhuboVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridZhuboVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout, parent, attach choice and component are all handed to DataBindingUtil, which
        // creates this binding class for the layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_grid_zhubo_video, root, attachToRoot, bindingComponent);
    }

    public static ItemGridZhuboVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridZhuboVideoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_grid_zhubo_video, null, false), bindingComponent);
    }

    public static ItemGridZhuboVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridZhuboVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag but this marker, null included, ends in a RuntimeException quoting the tag
        // found.
        if (!"layout/item_grid_zhubo_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemGridZhuboVideoBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Order of the put calls does not matter; only each ID-to-slot pair must match the
        // constructor's casts, for example play_tv at 8 becomes playTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.type_tv, 3);
        sViewsWithIds.put(R.id.flag_iv, 4);
        sViewsWithIds.put(R.id.theme_tv, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.time_tv, 7);
        sViewsWithIds.put(R.id.play_tv, 8);
        sViewsWithIds.put(R.id.message_tv, 9);
    }
}
