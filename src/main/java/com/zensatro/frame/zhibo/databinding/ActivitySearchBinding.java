/*
 * Wraps an inflated activity_search view tree and exposes nine id-bearing views as fields: two
 * RecyclerViews, an EditText, text views and rows. The inflate and bind factories all reach the
 * constructor, which maps the tree once, casts every slot and requests a first pass. The layout
 * has no variables or observed fields, so the invalidateAll, hasPendingBindings and
 * executeBindings cycle only raises and clears one dirty bit. It writes nothing to the views.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * Binds activity_search to 10 slots: slot 0 is the root, slots 1 to 9 are the views with ids. The
 * layout declares no variables.
 */
public class ActivitySearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because nothing is included in this layout.
        sIncludes = null;
        // Id-to-slot table; R.id.history_recycler_view at 8 and R.id.recycler_view at 9 are two
        // separate lists, and each constructor cast must use the matching slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.search_et, 2);
        sViewsWithIds.put(R.id.classify_ll, 3);
        sViewsWithIds.put(R.id.classify_tv, 4);
        sViewsWithIds.put(R.id.sort_ll, 5);
        sViewsWithIds.put(R.id.sort_tv, 6);
        sViewsWithIds.put(R.id.clear_tv, 7);
        sViewsWithIds.put(R.id.history_recycler_view, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    public final TextView back;
    public final LinearLayout classifyLl;
    public final TextView classifyTv;
    public final TextView clearTv;
    public final RecyclerView historyRecyclerView;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final EditText searchEt;
    public final LinearLayout sortLl;
    public final TextView sortTv;

    /**
     * Every bit is set until the first executeBindings, so the new binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Fills 10 slots from a single walk: 0 is the root and 1 to 9 come from the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (TextView) bindings[1];
        this.classifyLl = (LinearLayout) bindings[3];
        this.classifyTv = (TextView) bindings[4];
        this.clearTv = (TextView) bindings[7];
        this.historyRecyclerView = (RecyclerView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is removed once mapping is done.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[9];
        this.searchEt = (EditText) bindings[2];
        this.sortLl = (LinearLayout) bindings[5];
        this.sortTv = (TextView) bindings[6];
        // Attaches this binding to the root view so later lookups from the view return it.
        setRootTag(root);
        // Replaces -1 with 0x1 and asks for a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock pairs this write with the reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        // The pass runs later through executeBindings, so several invalidations in a row lead to
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, which includes the first pass after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under one lock, so bits set by a concurrent invalidateAll after
            // this point stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root according to attachToRoot and creates the binding
        // from the result.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_ attributes are not applied; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of activity_search carries this tag; the constructor clears it.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            // Thrown for any other tag and for a null tag, since equals is called on the literal.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
