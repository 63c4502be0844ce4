/*
 * Gives typed access to the views of the fragment_hot_broadcast layout, whose root is a
 * LinearLayout, and binds no data. Construction calls mapBindings once, fills eight public view
 * fields plus the private root, then flags the binding dirty and asks for a rebind;
 * executeBindings only clears that flag. The static inflate and bind methods are the ways in, and
 * bind rejects any root whose tag does not name this layout.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.views.VpSwipeRefreshLayout;

public class FragmentHotBroadcastBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which slot each view id fills; slot 0 is left for the root, which is found
     * by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message_iv, 1);
        sViewsWithIds.put(R.id.search_et, 2);
        sViewsWithIds.put(R.id.create_iv, 3);
        sViewsWithIds.put(R.id.table_recycler_view, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.convenientBanner, 6);
        sViewsWithIds.put(R.id.more_tv, 7);
        sViewsWithIds.put(R.id.direct_seed_recycler_view, 8);
    }
    // views
    public final ConvenientBanner convenientBanner;
    public final ImageView createIv;
    public final RecyclerView directSeedRecyclerView;
    public final ImageView messageIv;
    public final TextView moreTv;
    public final EditText searchEt;
    public final VpSwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView tableRecyclerView;
    /**
     * Root LinearLayout in slot 0; it has no id entry above.
     */
    private final LinearLayout mboundView0;

    public FragmentHotBroadcastBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed fields, so no observable object is ever registered and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        // Slots run 0 to 8, so the array needs 9 entries.
        final int BINDING_COUNT = 9;
        final Object[] views = mapBindings(bindingComponent, root, BINDING_COUNT, sIncludes, sViewsWithIds);
        this.convenientBanner = (ConvenientBanner) views[6];
        this.createIv = (ImageView) views[3];
        this.directSeedRecyclerView = (RecyclerView) views[8];
        this.mboundView0 = (LinearLayout) views[0];
        // Drops the tag that let mapBindings pick out the root.
        this.mboundView0.setTag(null);
        this.messageIv = (ImageView) views[1];
        this.moreTv = (TextView) views[7];
        this.searchEt = (EditText) views[2];
        this.swipeRefreshLayout = (VpSwipeRefreshLayout) views[5];
        this.tableRecyclerView = (RecyclerView) views[4];
        // Links the root view to this binding object before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // has run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so nothing is stored and every id returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock is what makes hasPendingBindings turn
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentHotBroadcastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHotBroadcastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to the binding library with this layout's resource id; the library does the
        // inflating and builds the binding.
        return android.databinding.DataBindingUtil.<FragmentHotBroadcastBinding>inflate(inflater, R.layout.fragment_hot_broadcast, root, attachToRoot, bindingComponent);
    }
    public static FragmentHotBroadcastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHotBroadcastBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then passes the new root through bind, so the tag check also runs on
        // this path.
        return bind(inflater.inflate(R.layout.fragment_hot_broadcast, null, false), bindingComponent);
    }
    public static FragmentHotBroadcastBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHotBroadcastBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view tree that did not come from fragment_hot_broadcast; any
        // other or missing tag throws.
        if (!"layout/fragment_hot_broadcast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHotBroadcastBinding(bindingComponent, view);
    }
}
