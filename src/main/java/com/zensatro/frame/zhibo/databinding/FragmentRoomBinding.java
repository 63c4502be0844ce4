/*
 * Connects an inflated fragment_room tree to typed fields for its search EditText, create
 * TextView, SwipeRefreshLayout and RecyclerView. The overloads that take a parent hand the layout
 * id to DataBindingUtil; the overloads without one inflate, then call bind, which checks the root
 * tag before the constructor runs. The constructor finds the four views with mapBindings and the
 * id-to-slot table. One flag word under the instance lock records a pending bind: the constructor
 * and invalidateAll set it, executeBindings clears it, and hasPendingBindings reads it.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * Binds fragment_room to 5 slots: slot 0 is the root, slots 1 to 4 are the views with ids. The
 * layout declares no variables.
 */
public class FragmentRoomBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because no layout is included, so only the ids below are resolved.
        sIncludes = null;
        // Each id gets a fixed slot: R.id.search_et maps to 1, so the EditText under root arrives
        // in bindings[1] and becomes searchEt, while recycler_view at 4 becomes recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 1);
        sViewsWithIds.put(R.id.create_iv, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public final TextView createIv;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final EditText searchEt;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * All 64 bits are set at start, so hasPendingBindings is true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentRoomBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 tracks no observable fields, leaving onFieldChange with no cases.
        super(bindingComponent, root, 0);
        // The size 5 covers slot 0 for the root plus the four mapped ids; a slot number at or
        // above 5 would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.createIv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.searchEt = (EditText) bindings[1];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag, bit 0; requestRebind runs after the lock is dropped.
            mDirtyFlags = 0x1L;
        }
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
        // No variables exist, so any id is refused.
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
            // Zeroes the flags under the lock; with no expressions nothing is written to the four
            // views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent provides layout params and takes the root when attachToRoot is true.
        return DataBindingUtil.<FragmentRoomBinding>inflate(inflater, R.layout.fragment_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then passes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_room, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of fragment_room carries this tag; the constructor clears it.
        if (!"layout/fragment_room_0".equals(view.getTag())) {
            // Reached for a root of another layout or one already bound, whose tag was cleared.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRoomBinding(bindingComponent, view);
    }
}
