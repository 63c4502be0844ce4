/*
 * Wraps the fore-show list screen's root view and exposes its swipe-refresh container, recycler
 * list and included title bar as typed fields. mapBindings fills a four-slot array from the
 * include and id tables, and the constructor casts those slots and registers the title bar as a
 * child binding. mDirtyFlags holds pending work until executeBindings clears it and forwards to
 * the title bar. Callers get an instance through inflate or bind, which require the layout's root
 * tag.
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

public class ActivityForeShowListBinding extends ViewDataBinding {
    /**
     * Four slots: 0 is the root LinearLayout, 1 the title-bar binding included under slot 0, 2 the
     * swipe-refresh container and 3 the recycler list.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"title_bar_layout"}, new int[]{1}, new int[]{R.layout.title_bar_layout});
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public final TitleBarLayoutBinding includeTitleBar;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 0x2; title-bar
     * changes add 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityForeShowListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot numbers in the result follow the static tables. A view in the wrong slot would make
        // the casts below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeTitleBar = (TitleBarLayoutBinding) bindings[1];
        // Without this link, the title bar's changes and rebinds would not flow through this
        // binding.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag now that mapBindings has used it.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        // Tags the root with this binding so later lookups from the view return the same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier 0x1 is folded into the full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first; the child is asked only when
        // they are 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(TitleBarLayoutBinding IncludeTitleBar, int fieldId) {
        // fieldId 0 means the whole title-bar object changed. The bit is set under the lock, and
        // returning true requests a rebind.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together means a change that lands mid-pass leaves new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleBar);
    }
    public static ActivityForeShowListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForeShowListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForeShowListBinding>inflate(inflater, R.layout.activity_fore_show_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityForeShowListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForeShowListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root tag before wrapping the
        // view.
        return bind(inflater.inflate(R.layout.activity_fore_show_list, null, false), bindingComponent);
    }
    public static ActivityForeShowListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForeShowListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, such as a child view or another layout's root,
        // raises RuntimeException instead of producing a binding with mis-cast fields.
        if (!"layout/activity_fore_show_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForeShowListBinding(bindingComponent, view);
    }
}
