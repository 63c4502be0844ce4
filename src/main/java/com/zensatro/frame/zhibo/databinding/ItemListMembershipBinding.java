/*
 * Exposes the views of an inflated item_list_membership layout as fields: an image, name,
 * description and price texts, and the getMemberLL container. Every inflate overload leads to the
 * constructor, directly through DataBindingUtil or through bind after its tag check. The
 * constructor spreads the views over six slots, takes the layout tag off the root, ties the
 * binding to the root and marks it dirty. invalidateAll, hasPendingBindings and executeBindings
 * read and write that one dirty flag under the object's monitor; executeBindings only resets it.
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
 * Binds item_list_membership to 6 slots: slot 0 is the root, slots 1 to 5 are the views with ids.
 * The layout declares no variables.
 */
public class ItemListMembershipBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.membership_iv, 1);
        sViewsWithIds.put(R.id.membership_name_tv, 2);
        sViewsWithIds.put(R.id.description_tv, 3);
        // getMemberLL is a LinearLayout, not a text view, and sits in slot 4 between the
        // description and the price; the constructor's casts rely on that order.
        sViewsWithIds.put(R.id.getMemberLL, 4);
        // The highest slot used is 5, which is why mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.membership_price_tv, 5);
    }

    public final TextView descriptionTv;
    public final LinearLayout getMemberLL;
    private final LinearLayout mboundView0;
    public final ImageView membershipIv;
    public final TextView membershipNameTv;
    public final TextView membershipPriceTv;

    /**
     * Begins as all ones so the binding counts as dirty from the start; invalidateAll then sets it
     * to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemListMembershipBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 is the number of observable fields ViewDataBinding tracks for this
        // binding.
        super(bindingComponent, root, 0);
        // Fills bindings by walking the tree from root: slot 0 gets the root, and each view whose
        // id appears in sViewsWithIds gets its mapped slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.descriptionTv = (TextView) bindings[3];
        // Cast to LinearLayout, so the view with getMemberLL's id must stay a LinearLayout or
        // construction throws ClassCastException.
        this.getMemberLL = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing this tag keeps a second bind on the same root from passing the tag check.
        this.mboundView0.setTag(null);
        this.membershipIv = (ImageView) bindings[1];
        this.membershipNameTv = (TextView) bindings[2];
        this.membershipPriceTv = (TextView) bindings[5];
        // Attaching the binding to root lets DataBindingUtil.getBinding retrieve it from the view.
        setRootTag(root);
        // Marks the new binding dirty and asks for its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero in any bit means a rebind is pending; -1 and 1 both qualify.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields were registered in the constructor.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent invalidateAll
            // from being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemListMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_list_membership and returns its binding, adding the view to root when
        // attachToRoot is true.
        return DataBindingUtil.<ItemListMembershipBinding>inflate(inflater, R.layout.item_list_membership, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes get no LayoutParams; bind then
        // checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.item_list_membership, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListMembershipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListMembershipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of item_list_membership carries this tag; the constructor clears it.
        if (!"layout/item_list_membership_0".equals(view.getTag())) {
            // Example: a root from another layout carries that layout's tag, so its tag is not
            // equal to the expected string and the exception names it.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListMembershipBinding(bindingComponent, view);
    }
}
