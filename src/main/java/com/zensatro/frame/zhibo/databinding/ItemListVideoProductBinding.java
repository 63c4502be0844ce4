/*
 * Gives typed access to the seven id views of the item_list_video_product layout, two image views
 * and five text views, and keeps a pending-rebind flag. Every inflate and bind path ends in the
 * constructor. The constructor has mapBindings fill an eight-slot array from the id-to-slot table,
 * then casts each slot into its field. mDirtyFlags, guarded by this object's lock, is the only
 * mutable state, and nothing is written to the views on a rebind.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * Binds item_list_video_product to 8 slots: slot 0 is the root, slots 1 to 7 are the views with
 * ids. The layout declares no variables.
 */
public class ItemListVideoProductBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indexes follow these puts, 1 to 7, and the constructor reads each field back by the
        // same index, for example bindings[5] for name_tv.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.flag_iv, 2);
        sViewsWithIds.put(R.id.type_tv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.play_tv, 7);
    }

    public final ImageView flagIv;
    public final ImageView image;
    private final LinearLayout mboundView0;
    public final TextView nameTv;
    public final TextView playTv;
    public final TextView timeTv;
    public final TextView titleTv;
    public final TextView typeTv;

    /**
     * -1L sets every bit, so the binding is pending from creation until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemListVideoProductBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // 8 is the root slot plus the highest slot index in sViewsWithIds; a smaller count would
        // leave no room for slot 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flagIv = (ImageView) bindings[2];
        this.image = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[5];
        this.playTv = (TextView) bindings[7];
        this.timeTv = (TextView) bindings[6];
        this.titleTv = (TextView) bindings[4];
        this.typeTv = (TextView) bindings[3];
        setRootTag(root);
        // Called after every field is set so the scheduled rebind never sees an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only the single bit this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so callers get false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock, so a concurrent invalidateAll is seen either
            // before the copy or after the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemListVideoProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListVideoProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListVideoProductBinding>inflate(inflater, R.layout.item_list_video_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListVideoProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListVideoProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_list_video_product, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListVideoProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListVideoProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of item_list_video_product carries this tag; the constructor clears it.
        if (!"layout/item_list_video_product_0".equals(view.getTag())) {
            // Also reached for a root that was already bound, since its tag is null by then.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListVideoProductBinding(bindingComponent, view);
    }
}
