/*
 * Gives typed access to the recharge screen's views: a back image, a circular head image from the
 * CircleImageView library, two text views, and a swipe refresh layout wrapping a recycler view.
 * The layout declares no variables and no includes, so the binding observes nothing. Its single
 * dirty flag only marks that a rebind pass is due, and executeBindings just clears it. Every
 * factory ends either in DataBindingUtil or in bind, and bind checks the root tag.
 */
package com.zensatro.frame.zhibo.databinding;

import com.zensatro.frame.zhibo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityRechargeBinding extends android.databinding.ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root LinearLayout takes slot 0 and these six ids take slots 1 to 6, giving the array
        // size of 7 passed to mapBindings.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.user_head_iv, 2);
        sViewsWithIds.put(R.id.user_name_tv, 3);
        sViewsWithIds.put(R.id.user_remainder, 4);
        sViewsWithIds.put(R.id.GetPropsRefreshLL, 5);
        sViewsWithIds.put(R.id.GetPropsRV, 6);
    }
    // views
    public final android.support.v7.widget.RecyclerView GetPropsRV;
    public final android.support.v4.widget.SwipeRefreshLayout GetPropsRefreshLL;
    public final android.widget.ImageView back;
    private final android.widget.LinearLayout mboundView0;
    public final CircleImageView userHeadIv;
    public final android.widget.TextView userNameTv;
    public final android.widget.TextView userRemainder;
    // status bit flags
    private long mDirtyFlags = -1;
    
        public ActivityRechargeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
            // Zero local field slots, since no observable is watched.
            super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.GetPropsRV = (android.support.v7.widget.RecyclerView) bindings[6];
        this.GetPropsRefreshLL = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.back = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.userHeadIv = (CircleImageView) bindings[2];
        this.userNameTv = (android.widget.TextView) bindings[3];
        this.userRemainder = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, the full-rebind flag and the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so any change report returns false and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flags. No view is bound to an expression, so the pass changes nothing on
        // screen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityRechargeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRechargeBinding>inflate(inflater, com.zensatro.frame.zhibo.R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
    public static ActivityRechargeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view through bind, so the tag check still runs.
        return bind(inflater.inflate(com.zensatro.frame.zhibo.R.layout.activity_recharge, null, false), bindingComponent);
    }
    public static ActivityRechargeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_recharge_0" is accepted; any other view fails with a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
