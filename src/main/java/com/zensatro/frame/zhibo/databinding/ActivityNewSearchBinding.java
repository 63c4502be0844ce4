/*
 * Wraps an inflated activity_new_search view tree and exposes sixteen id-bearing views as final
 * fields: an EditText, text views, rows, two recycler views and three plain View separators.
 * Creation follows one path. The inflate factories produce a root, bind checks its layout tag, and
 * the constructor maps the tree into slots, casts each slot to its field and marks the binding
 * dirty. With no variables or observable fields, invalidateAll, hasPendingBindings and
 * executeBindings only move a single dirty bit, and none of them write to a view.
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
 * Binds activity_new_search to 17 slots: slot 0 is the root, slots 1 to 16 are the views with ids.
 * The layout declares no variables.
 */
public class ActivityNewSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so mapBindings resolves only the ids listed below.
        sIncludes = null;
        // Gives each id its array slot; the numbers must stay in step with the casts in the
        // constructor, where R.id.history_wll at slot 15 becomes historyWll.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 1);
        sViewsWithIds.put(R.id.search_iv, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
        sViewsWithIds.put(R.id.live_on_ll, 4);
        sViewsWithIds.put(R.id.live_on_tv, 5);
        sViewsWithIds.put(R.id.live_on_line, 6);
        sViewsWithIds.put(R.id.anchor_ll, 7);
        sViewsWithIds.put(R.id.anchor_tv, 8);
        sViewsWithIds.put(R.id.anchor_line, 9);
        sViewsWithIds.put(R.id.live_ll, 10);
        sViewsWithIds.put(R.id.live_tv, 11);
        sViewsWithIds.put(R.id.live_line, 12);
        sViewsWithIds.put(R.id.history_rl, 13);
        sViewsWithIds.put(R.id.clear_iv, 14);
        sViewsWithIds.put(R.id.history_wll, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
    }

    public final View anchorLine;
    public final LinearLayout anchorLl;
    public final TextView anchorTv;
    public final TextView cancelTv;
    public final TextView clearIv;
    public final LinearLayout historyRl;
    public final LinearLayout historyWll;
    public final View liveLine;
    public final LinearLayout liveLl;
    public final View liveOnLine;
    public final LinearLayout liveOnLl;
    public final TextView liveOnTv;
    public final TextView liveTv;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final EditText searchEt;
    public final TextView searchIv;

    /**
     * All bits set at first, so a pass is pending until executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0);
        // One tree walk fills 17 slots: slot 0 is the root LinearLayout and slots 1 to 16 follow
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // The separator slots 6, 9 and 12 are cast only to View, so no narrower type is assumed
        // for them.
        this.anchorLine = (View) bindings[9];
        this.anchorLl = (LinearLayout) bindings[7];
        this.anchorTv = (TextView) bindings[8];
        this.cancelTv = (TextView) bindings[3];
        this.clearIv = (TextView) bindings[14];
        this.historyRl = (LinearLayout) bindings[13];
        this.historyWll = (LinearLayout) bindings[15];
        this.liveLine = (View) bindings[12];
        this.liveLl = (LinearLayout) bindings[10];
        this.liveOnLine = (View) bindings[6];
        this.liveOnLl = (LinearLayout) bindings[4];
        this.liveOnTv = (TextView) bindings[5];
        this.liveTv = (TextView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has used it.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[16];
        this.searchEt = (EditText) bindings[1];
        this.searchIv = (TextView) bindings[2];
        // Records this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Narrows the flags from -1 to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set rather than ORed, because a full invalidation replaces whatever bits were
            // pending.
            mDirtyFlags = 0x1L;
        }
        // Defers the work to a later executeBindings call, so repeated invalidations can collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that executeBindings uses to reset it, so the
            // answer is never based on a half-finished reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no case matches and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset happen together under the lock; a change flagged during the pass
            // stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflating, using root and attachToRoot, and then builds the
        // binding from the resulting view.
        return DataBindingUtil.<ActivityNewSearchBinding>inflate(inflater, R.layout.activity_new_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are dropped; the view then has to
        // pass the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_new_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of activity_new_search carries this tag; the constructor clears it.
        if (!"layout/activity_new_search_0".equals(view.getTag())) {
            // Also reached when the tag is null, because the literal is the receiver of equals.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewSearchBinding(bindingComponent, view);
    }
}
