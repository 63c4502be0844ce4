/*
 * Binds the single content text view of an inflated item_list_search_history layout so callers can
 * set it without an id lookup. inflate and bind both reach the constructor, and bind first
 * requires this layout's tag on the root. The constructor maps two slots, clears the root tag,
 * attaches the binding and requests a rebind. mDirtyFlags is shared under the object's lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings resets it without
 * changing any view.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * Holds the history text of item_list_search_history. No variables are declared.
 */
public class ItemListSearchHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView contentTv;
    private final LinearLayout mboundView0;
    /**
     * Has no initializer; the constructor sets it to -1 right after super, then invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags;

    public ItemListSearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: the LinearLayout root in slot 0 and content_tv in slot 1, as mapped in the
        // static block at the end.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentTv = (TextView)(bindings[1]);
        this.mboundView0 = (LinearLayout)(bindings[0]);
        // With the layout tag gone from the root, a second bind on this view fails the tag check.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Schedules the rebind without running it, so the flag stays at 1 until executeBindings.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags; the lock is released
            // on return.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    /**
     * The super call registered no observable fields, so nothing here needs handling.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears the flags in the same lock invalidateAll uses; no text is set, so contentTv
            // keeps whatever the caller writes.
            this.mDirtyFlags = 0L;
        }
    }

    public static ItemListSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_list_search_history, adding it to root only when attachToRoot is true, and
        // returns its binding.
        return DataBindingUtil.inflate(inflater, R.layout.item_list_search_history, root, attachToRoot, bindingComponent);
    }

    public static ItemListSearchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListSearchHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and checked by bind before construction.
        return bind(inflater.inflate(R.layout.item_list_search_history, null, false), bindingComponent);
    }

    public static ItemListSearchHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListSearchHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_list_search_history_0".equals(view.getTag())) {
            // Fires for a root from another layout or one already bound, whose tag is then null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemListSearchHistoryBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content_tv is slot 1, the only slot besides the root, matching the 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.content_tv, 1);
    }
}
