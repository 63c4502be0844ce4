/*
 * Turns the activity_focus view tree into typed fields and takes part in the data-binding rebind
 * cycle, though no expression needs evaluating. The static tables map each view id to an array
 * slot. The constructor asks mapBindings to fill a 12-element array from the tree, casts each slot
 * into its field and finishes by calling invalidateAll. Each inflate overload and bind ends in
 * that constructor. mDirtyFlags is the only mutable state; invalidateAll, hasPendingBindings and
 * executeBindings read and write it under the object's monitor.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * Binds activity_focus to 12 slots: slot 0 is the root, slots 1 to 11 are the views with ids. The
 * layout declares no variables.
 */
public class ActivityFocusBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because activity_focus includes no other layouts, so mapBindings has no child
        // bindings to create.
        sIncludes = null;
        // The values are slot indexes into the bindings array; a new id needs a fresh index below
        // 12, the size passed to mapBindings in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.zb_lay, 2);
        sViewsWithIds.put(R.id.classify_tv, 3);
        sViewsWithIds.put(R.id.classify_line, 4);
        sViewsWithIds.put(R.id.yy_lay, 5);
        sViewsWithIds.put(R.id.sort_tv, 6);
        sViewsWithIds.put(R.id.sort_line, 7);
        sViewsWithIds.put(R.id.zb_refresh_layout, 8);
        sViewsWithIds.put(R.id.zb_rv_view, 9);
        sViewsWithIds.put(R.id.yy_refresh_layout, 10);
        sViewsWithIds.put(R.id.yy_rv_view, 11);
    }

    public final TextView backImg;
    public final View classifyLine;
    public final TextView classifyTv;
    private final LinearLayout mboundView0;
    public final View sortLine;
    public final TextView sortTv;
    public final LinearLayout yyLay;
    public final SwipeRefreshLayout yyRefreshLayout;
    public final RecyclerView yyRvView;
    public final LinearLayout zbLay;
    public final SwipeRefreshLayout zbRefreshLayout;
    public final RecyclerView zbRvView;

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityFocusBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observable local fields to track, which matches
        // the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Slot numbers come from sViewsWithIds: back_img was put at 1, so backImg is bindings[1].
        // Each cast throws ClassCastException if the layout's view type at that id changes.
        this.backImg = (TextView) bindings[1];
        this.classifyLine = (View) bindings[4];
        this.classifyTv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortLine = (View) bindings[7];
        this.sortTv = (TextView) bindings[6];
        this.yyLay = (LinearLayout) bindings[5];
        this.yyRefreshLayout = (SwipeRefreshLayout) bindings[10];
        this.yyRvView = (RecyclerView) bindings[11];
        this.zbLay = (LinearLayout) bindings[2];
        this.zbRefreshLayout = (SwipeRefreshLayout) bindings[8];
        this.zbRvView = (RecyclerView) bindings[9];
        // Records this binding on the root view so the library can find it again for that view.
        setRootTag(root);
        // Runs last so every field is set before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, a single bit is enough to mean everything must be rebound.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
        // No variable ids exist here, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step is what makes hasPendingBindings
            // return false afterwards. The layout has no expressions, so no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument form goes through DataBindingUtil, which
        // attaches the inflated tree to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFocusBinding>inflate(inflater, R.layout.activity_focus, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check through bind.
        return bind(inflater.inflate(R.layout.activity_focus, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFocusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFocusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of activity_focus carries this tag; the constructor clears it.
        if (!"layout/activity_focus_0".equals(view.getTag())) {
            // For a view whose tag is null, the message ends in "null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFocusBinding(bindingComponent, view);
    }
}
