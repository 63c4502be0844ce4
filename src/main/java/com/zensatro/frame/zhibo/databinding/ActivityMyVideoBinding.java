/*
 * Wraps an inflated activity_my_video view tree and exposes its eight id-bearing views as final
 * fields, so callers reach them without lookups. Both kinds of static factory end in the
 * constructor: one inflates the layout first, the other takes a root that is already inflated. The
 * constructor resolves every view once and then marks the binding dirty. The layout has no
 * variables or observed fields, so the cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one bit and writes nothing to the views.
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
 * Binds activity_my_video to 9 slots: slot 0 is the root, slots 1 to 8 are the views with ids. The
 * layout declares no variables.
 */
public class ActivityMyVideoBinding extends ViewDataBinding {

    /**
     * Stays null because this layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so mapBindings puts
        // R.id.recycler_view at index 8, where the constructor casts it to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.trailer_ll, 3);
        sViewsWithIds.put(R.id.trailer_tv, 4);
        sViewsWithIds.put(R.id.private_letter_ll, 5);
        sViewsWithIds.put(R.id.private_letter_tv, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    public final TextView back;
    private final LinearLayout mboundView0;
    public final LinearLayout privateLetterLl;
    public final TextView privateLetterTv;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView title;
    public final LinearLayout trailerLl;
    public final TextView trailerTv;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyVideoBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observable fields to watch, which matches the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Walks the tree under root once and fills a 9-element array: index 0 is the root and
        // indexes 1 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.back = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privateLetterLl = (LinearLayout) bindings[5];
        this.privateLetterTv = (TextView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[8];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[7];
        this.title = (TextView) bindings[2];
        this.trailerLl = (LinearLayout) bindings[3];
        this.trailerTv = (TextView) bindings[4];
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Schedules the first pass; with no variables, that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-reset in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later rather than now, so several
        // invalidations can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is still due.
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
        // Empty because no observable fields were registered, so every change notice returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and resets under one lock, so an invalidation that comes after this point
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, or attaches it there when attachToRoot is
        // set, and then creates the binding from the inflated view.
        return DataBindingUtil.<ActivityMyVideoBinding>inflate(inflater, R.layout.activity_my_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied, and then
        // sends the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_my_video, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of activity_my_video carries this tag; the constructor clears it.
        if (!"layout/activity_my_video_0".equals(view.getTag())) {
            // A null tag also fails the equals test, so a view from another layout, or one whose
            // tag was already cleared, ends here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyVideoBinding(bindingComponent, view);
    }
}
