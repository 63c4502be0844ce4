/*
 * Gives callers public, typed handles on the image, flag icon, container and five text views of an
 * inflated item_grid_video_play layout. Creation starts in a static inflate or bind factory. bind
 * checks the root tag, and the constructor spreads the view tree over nine slots, casts them into
 * fields and invalidates. Because setVariable and onFieldChange always return false, a rebind only
 * clears mDirtyFlags, which the binding guards with its own lock.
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

public class ItemGridVideoPlayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView flagIv;
    public final ImageView image;
    public final FrameLayout itemLayout;
    public final TextView messageTv;
    public final TextView nameTv;
    public final TextView playTv;
    public final TextView timeTv;
    public final TextView typeTv;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 8 in registration order, for example play_tv at 7 and message_tv at
        // 8; slot 0 is the root.
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.type_tv, 3);
        sViewsWithIds.put(R.id.flag_iv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.play_tv, 7);
        sViewsWithIds.put(R.id.message_tv, 8);
    }

    public ItemGridVideoPlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots hold the root plus the eight ids above, so this count has to grow whenever an
        // id is added.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        flagIv = (ImageView) bindings[4];
        image = (ImageView) bindings[2];
        itemLayout = (FrameLayout) bindings[1];
        mboundView0 = (LinearLayout) bindings[0];
        // After this the root no longer carries the layout tag, so it cannot pass bind again.
        mboundView0.setTag(null);
        messageTv = (TextView) bindings[8];
        nameTv = (TextView) bindings[5];
        playTv = (TextView) bindings[7];
        timeTv = (TextView) bindings[6];
        typeTv = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, since this binding tracks a single
            // dirty bit.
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
        // Returns false for every field, so no observed change schedules a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemGridVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from item_grid_video_play and may attach the
        // new view to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_grid_video_play, root, attachToRoot, bindingComponent);
    }

    public static ItemGridVideoPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridVideoPlayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_grid_video_play, null, false), bindingComponent);
    }

    public static ItemGridVideoPlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridVideoPlayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Compares the whole tag string, so a null or different tag throws a RuntimeException
        // naming the tag that was found.
        if (!"layout/item_grid_video_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridVideoPlayBinding(bindingComponent, view);
    }
}
