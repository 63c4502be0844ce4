/*
 * Holds typed references to the views of the fragment_my layout and binds no data to them. Either
 * inflate overload or bind leads to the constructor, which resolves eleven public views and the
 * private root LinearLayout in one mapBindings pass, tags the root with this binding and requests
 * the first rebind. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag
 * word under the instance lock; only invalidateAll sets it and only executeBindings clears it.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 11 for the views found by id; the constructor casts each slot to the
     * matching widget type, so a layout change in widget type fails there with a
     * ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head_image_rl, 1);
        sViewsWithIds.put(R.id.user_head_iv, 2);
        sViewsWithIds.put(R.id.my_user_name_tv, 3);
        sViewsWithIds.put(R.id.zhibo_number_tv, 4);
        sViewsWithIds.put(R.id.vip_layout, 5);
        sViewsWithIds.put(R.id.is_vip_iv, 6);
        sViewsWithIds.put(R.id.open_vip_tv, 7);
        sViewsWithIds.put(R.id.vip_expire_tv, 8);
        sViewsWithIds.put(R.id.attention_my_tv, 9);
        sViewsWithIds.put(R.id.my_attention_tv, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    public final TextView attentionMyTv;
    public final RelativeLayout headImageRl;
    public final ImageView isVipIv;
    public final TextView myAttentionTv;
    public final TextView myUserNameTv;
    public final TextView openVipTv;
    public final RecyclerView recyclerView;
    public final CircleImageView userHeadIv;
    public final TextView vipExpireTv;
    public final LinearLayout vipLayout;
    public final TextView zhiboNumberTv;
    /**
     * Root view in slot 0, found by tag rather than by id, and kept private.
     */
    private final LinearLayout mboundView0;

    public FragmentMyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Passes 0 observed fields to the superclass; this binding has no observable data to
        // watch.
        super(bindingComponent, root, 0);
        // Slots 0 to 11 make 12 entries.
        final int BINDING_COUNT = 12;
        // Fills the array once by walking the view tree; the fields below only cast and store its
        // entries.
        final Object[] views = mapBindings(bindingComponent, root, BINDING_COUNT, sIncludes, sViewsWithIds);
        this.attentionMyTv = (TextView) views[9];
        this.headImageRl = (RelativeLayout) views[1];
        this.isVipIv = (ImageView) views[6];
        this.mboundView0 = (LinearLayout) views[0];
        // Removes the lookup tag from the root once it has been mapped.
        this.mboundView0.setTag(null);
        this.myAttentionTv = (TextView) views[10];
        this.myUserNameTv = (TextView) views[3];
        this.openVipTv = (TextView) views[7];
        this.recyclerView = (RecyclerView) views[11];
        this.userHeadIv = (CircleImageView) views[2];
        this.vipExpireTv = (TextView) views[8];
        this.vipLayout = (LinearLayout) views[5];
        this.zhiboNumberTv = (TextView) views[4];
        // Ties this binding to the root view so the library can return it for that view later.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind as the last step, after every field has been
        // filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever used, meaning the whole binding needs a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
            // never sees a half-done update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, false is returned for every id and the argument is ignored.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 under the lock ends the pending state; there are no views to update
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets the binding library inflate fragment_my and build this binding, attaching to root
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the XML layout parameters of the root are not applied
        // against a container.
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }
    public static FragmentMyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for fragment_my; any other tag, including null, throws.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }
}
