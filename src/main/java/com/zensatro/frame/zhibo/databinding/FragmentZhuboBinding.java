/*
 * Exposes the views of the fragment_zhubo layout as typed fields and binds no data. The layout's
 * tabs appear as four runs of three slots, each a LinearLayout, its TextView and a plain View,
 * with a search ImageView before them and a RecyclerView after. The constructor resolves all of
 * them in one mapBindings pass, marks the binding dirty and requests a rebind, and executeBindings
 * later clears that flag. Instances come from the static inflate methods or from bind, which first
 * checks the root's layout tag.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class FragmentZhuboBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each run of three slots, 2 to 4, 5 to 7, 8 to 10 and 11 to 13, is one tab group: container,
     * label, then line.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_iv, 1);
        sViewsWithIds.put(R.id.popularity_ll, 2);
        sViewsWithIds.put(R.id.popularity_tv, 3);
        sViewsWithIds.put(R.id.popularity_line, 4);
        sViewsWithIds.put(R.id.frequently_ll, 5);
        sViewsWithIds.put(R.id.frequently_tv, 6);
        sViewsWithIds.put(R.id.frequently_line, 7);
        sViewsWithIds.put(R.id.earnings_ll, 8);
        sViewsWithIds.put(R.id.earnings_tv, 9);
        sViewsWithIds.put(R.id.earnings_line, 10);
        sViewsWithIds.put(R.id.news_ll, 11);
        sViewsWithIds.put(R.id.news_tv, 12);
        sViewsWithIds.put(R.id.news_line, 13);
        // Slot 14 is the last one used, which sets the array size in the constructor.
        sViewsWithIds.put(R.id.zhubo_recycler_view, 14);
    }
    // views
    public final View earningsLine;
    public final LinearLayout earningsLl;
    public final TextView earningsTv;
    public final View frequentlyLine;
    public final LinearLayout frequentlyLl;
    public final TextView frequentlyTv;
    public final View newsLine;
    public final LinearLayout newsLl;
    public final TextView newsTv;
    public final View popularityLine;
    public final LinearLayout popularityLl;
    public final TextView popularityTv;
    public final ImageView searchIv;
    public final RecyclerView zhuboRecyclerView;
    /**
     * Slot 0 holds this root LinearLayout, located by tag since it has no entry in the id table.
     */
    private final LinearLayout mboundView0;

    public FragmentZhuboBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observed fields are declared, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // 14 is the highest slot, plus slot 0, which gives 15.
        final int BINDING_COUNT = 15;
        // Returns the views in slot order, so each field below picks its view by the same number
        // as in sViewsWithIds.
        final Object[] views = mapBindings(bindingComponent, root, BINDING_COUNT, sIncludes, sViewsWithIds);
        this.earningsLine = (View) views[10];
        this.earningsLl = (LinearLayout) views[8];
        this.earningsTv = (TextView) views[9];
        this.frequentlyLine = (View) views[7];
        this.frequentlyLl = (LinearLayout) views[5];
        this.frequentlyTv = (TextView) views[6];
        this.mboundView0 = (LinearLayout) views[0];
        // Clears the root's lookup tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.newsLine = (View) views[13];
        this.newsLl = (LinearLayout) views[11];
        this.newsTv = (TextView) views[12];
        this.popularityLine = (View) views[4];
        this.popularityLl = (LinearLayout) views[2];
        this.popularityTv = (TextView) views[3];
        this.searchIv = (ImageView) views[1];
        this.zhuboRecyclerView = (RecyclerView) views[14];
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // Flags the binding dirty at the end of construction, so hasPendingBindings is true until
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit for a full rebind; this binding defines no other flag bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // fragment_zhubo has no variables, so every variable id gets false.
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
            // The swap under the lock is the whole rebind: with nothing bound, clearing the flag
            // is its only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentZhuboBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentZhuboBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Hands inflation and binding creation to the library, using the default component when
        // called through the shorter overload.
        return android.databinding.DataBindingUtil.<FragmentZhuboBinding>inflate(inflater, R.layout.fragment_zhubo, root, attachToRoot, bindingComponent);
    }
    public static FragmentZhuboBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentZhuboBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout unattached and runs it through bind, which validates the tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.fragment_zhubo, null, false), bindingComponent);
    }
    public static FragmentZhuboBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentZhuboBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any root not tagged as fragment_zhubo's root, so a view from another layout or
        // with no tag throws.
        if (!"layout/fragment_zhubo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentZhuboBinding(bindingComponent, view);
    }
}
