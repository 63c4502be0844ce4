/*
 * Wraps an inflated item_list_rank layout, exposing its number, avatar, name and value views as
 * fields, with the avatar as a CircleImageView. The inflate overloads reach the constructor either
 * through DataBindingUtil or through bind, which first checks the root's layout tag. The
 * constructor fills five slots, clears that tag, attaches itself to the root and invalidates
 * itself to request a rebind. A dirty flag under the object's lock records whether that rebind is
 * pending; executeBindings resets it and touches no view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.zensatro.frame.zhibo.R;

/**
 * Binds item_list_rank to 5 slots: slot 0 is the root, slots 1 to 4 are the views with ids. The
 * layout declares no variables.
 */
public class ItemListRankBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // number_tv is slot 1 and the others follow through slot 4, which is why the constructor
        // reads numberTv from bindings[1] and valueTv from bindings[4].
        sViewsWithIds.put(R.id.number_tv, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.value_tv, 4);
    }

    public final CircleImageView ivHead;
    private final LinearLayout mboundView0;
    public final TextView nameTv;
    public final TextView numberTv;
    public final TextView valueTv;

    /**
     * All bits set at first, so the binding reads as dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemListRankBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields are registered, so onFieldChange is never asked to handle one.
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The avatar must be a CircleImageView; a different view type under iv_head makes this
        // cast throw.
        this.ivHead = (CircleImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the layout tag means bind refuses this root on any later call.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[3];
        this.numberTv = (TextView) bindings[1];
        this.valueTv = (TextView) bindings[4];
        // Registers the binding on root so DataBindingUtil.getBinding can return it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings, so the flag set above stays nonzero until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending, so the initial -1 and the 1 from invalidateAll both give
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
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
            // Copying and zeroing under the lock keeps a later invalidateAll from being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_list_rank with root as the parent for layout params, adds it to root only
        // if attachToRoot is true, and returns the binding.
        return DataBindingUtil.<ItemListRankBinding>inflate(inflater, R.layout.item_list_rank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the root's layout_ attributes are not applied; the view then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_list_rank, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListRankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of item_list_rank carries this tag; the constructor clears it.
        if (!"layout/item_list_rank_0".equals(view.getTag())) {
            // Example: a view inflated from item_list_my_fans carries that layout's tag, fails the
            // comparison, and the message prints it.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListRankBinding(bindingComponent, view);
    }
}
