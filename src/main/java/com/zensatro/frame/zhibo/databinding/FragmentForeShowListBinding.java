/*
 * Connects an inflated fragment_fore_show_list tree to typed fields for its SwipeRefreshLayout and
 * RecyclerView. The overloads that take a parent go through DataBindingUtil; the overloads without
 * one inflate, then call bind, which checks the root tag before constructing. The constructor
 * looks the views up with mapBindings and the id-to-slot table that the static block fills. A
 * single flag word, guarded by the instance lock, tracks a pending bind: the constructor and
 * invalidateAll set it, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zensatro.frame.zhibo.R;

/**
 * Holds the refresh layout and the list of fragment_fore_show_list. No variables are declared.
 */
public class FragmentForeShowListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set to -1L in the constructor, all bits on, so a bind is reported pending until
     * executeBindings clears it.
     */
    private long mDirtyFlags;

    public FragmentForeShowListBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which leaves onFieldChange with nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The array has 3 slots; slot 0 is the root and slots 1 and 2 follow the table built in
        // the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)(bindings[0]);
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView)(bindings[2]);
        this.swipeRefreshLayout = (SwipeRefreshLayout)(bindings[1]);
        // Stores this binding on the root view so it can be found again from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; the lock is released before requestRebind runs.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // The comparison runs inside the lock so it sees the value executeBindings last wrote.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every call is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Zeroes the flags under the lock; there are no expressions, so no view changes.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static FragmentForeShowListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForeShowListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent gives layout params and takes the root when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fore_show_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentForeShowListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForeShowListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_fore_show_list, null, false), bindingComponent);
    }

    public static FragmentForeShowListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForeShowListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_fore_show_list_0".equals(view.getTag())) {
            // Thrown for a view of another layout or a root already bound, whose tag was cleared.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentForeShowListBinding(bindingComponent, view);
        }
    }

    static {
        // Runs once at class initialization, so the table is ready before any constructor calls
        // mapBindings even though the block sits at the end.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.swipe_refresh_layout goes to slot 1 and R.id.recycler_view to slot 2, matching the
        // casts in the constructor.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
}
