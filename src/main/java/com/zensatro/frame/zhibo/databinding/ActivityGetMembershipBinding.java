/*
 * Binds the root view of the activity_get_membership layout and exposes its swipe-refresh
 * container and recycler list as typed fields. It also keeps an included title view's binding in
 * the field title. mapBindings fills four slots that the constructor casts, and the title binding
 * is registered as a child so its rebinds run inside this binding's pass. invalidateAll,
 * onChangeTitle and executeBindings coordinate through the dirty bits in mDirtyFlags. Instances
 * come from the inflate and bind methods, which check the root tag.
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

public class ActivityGetMembershipBinding extends ViewDataBinding {
    /**
     * Four slots: the root at 0, the base_title_view include at 1 inside the root, memberRefreshLL
     * at 2 and memberList at 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"base_title_view"}, new int[]{1}, new int[]{R.layout.base_title_view});
        sViewsWithIds.put(R.id.memberRefreshLL, 2);
        sViewsWithIds.put(R.id.memberList, 3);
    }

    private final LinearLayout mboundView0;
    public final RecyclerView memberList;
    public final SwipeRefreshLayout memberRefreshLL;
    public final BaseTitleViewBinding title;
    /**
     * Starts with all bits set; invalidateAll lowers it to 0x2, and a title change ORs in 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityGetMembershipBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 counts the single observed field, the title binding, which arrives at
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        // Slot order must match the casts below; for example, slot 3 must hold a RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag mapBindings needed, leaving the tag for app use.
        this.mboundView0.setTag(null);
        this.memberList = (RecyclerView) bindings[3];
        this.memberRefreshLL = (SwipeRefreshLayout) bindings[2];
        this.title = (BaseTitleViewBinding) bindings[1];
        // Ties the title binding to this one so it is rebound within this binding's pass.
        setContainedBinding(this.title);
        // Lets the binding be looked up later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces any earlier bits with 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own pass is not skipped.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a clean parent with a dirty title still
        // reports pending work.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised; each call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((BaseTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(BaseTitleViewBinding Title, int fieldId) {
        // Only fieldId 0, the whole-title notice, sets bit 0x1 and returns true to request a
        // rebind.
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
        // Copying and then zeroing under the lock means bits set during the pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work of the pass is running the title binding's pending bindings.
        executeBindingsOn(title);
    }
    public static ActivityGetMembershipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGetMembershipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGetMembershipBinding>inflate(inflater, R.layout.activity_get_membership, root, attachToRoot, bindingComponent);
    }
    public static ActivityGetMembershipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGetMembershipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.activity_get_membership, null, false), bindingComponent);
    }
    public static ActivityGetMembershipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGetMembershipBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException with the found tag when the view is not this layout's root, for
        // example a child view such as memberList.
        if (!"layout/activity_get_membership_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetMembershipBinding(bindingComponent, view);
    }
}
