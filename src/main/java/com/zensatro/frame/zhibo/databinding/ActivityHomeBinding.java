/*
 * Gives typed access to activity_home's fragment container and its four tab views, and takes part
 * in the data-binding rebind cycle with no expressions to evaluate. The static table assigns slots
 * 1 to 5 to the ids. The constructor fills a 6-slot array through mapBindings, casts each slot to
 * its field and ends with invalidateAll. The inflate overloads and bind all lead to that
 * constructor. mDirtyFlags, touched only under the object's monitor, records whether a rebind is
 * pending.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * Holds the fragment container and the four tab buttons of activity_home. No variables are declared.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in the static block at the end of the class, before any instance exists.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout homeContent;
    public final TextView homeTab;
    private final LinearLayout mboundView0;
    public final TextView myTab;
    public final TextView roomTab;
    public final TextView zhuboTab;
    private long mDirtyFlags;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 6 slots: the root plus the five ids numbered 1 to 5 in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.homeContent = (FrameLayout)(bindings[1]);
        this.homeTab = (TextView)(bindings[2]);
        this.mboundView0 = (LinearLayout)(bindings[0]);
        this.mboundView0.setTag(null);
        // my_tab was put at 5, so myTab reads bindings[5]; slots follow the id table, not the
        // order of the fields.
        this.myTab = (TextView)(bindings[5]);
        this.roomTab = (TextView)(bindings[3]);
        this.zhuboTab = (TextView)(bindings[4]);
        this.setRootTag(root);
        // Last step, so all fields are set before a rebind is requested.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Queues executeBindings instead of running it inline.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Reading and zeroing in one locked step lets hasPendingBindings report false
            // afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
    }

    public static ActivityHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail the check instead of throwing
        // NullPointerException.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityHomeBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_content, 1);
        sViewsWithIds.put(R.id.home_tab, 2);
        sViewsWithIds.put(R.id.room_tab, 3);
        sViewsWithIds.put(R.id.zhubo_tab, 4);
        sViewsWithIds.put(R.id.my_tab, 5);
    }
}
