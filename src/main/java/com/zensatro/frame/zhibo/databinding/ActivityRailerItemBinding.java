/*
 * Gives typed access to the root and six child views of a list item layout that declares no
 * variables and no includes. The constructor maps the views once. The dirty-flag word only tracks
 * whether a rebind pass is still due, since executeBindings has nothing to apply. Every factory
 * ends either in DataBindingUtil or in bind, and bind checks the root tag before building an
 * instance.
 */
package com.zensatro.frame.zhibo.databinding;

import com.zensatro.frame.zhibo.R;

public class ActivityRailerItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root LinearLayout and these six ids fill slots 1 to 6, which gives the
        // array size of 7 used in the constructor.
        sViewsWithIds.put(R.id.img_title, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.tv_people_num, 5);
        sViewsWithIds.put(R.id.tv_yuyue, 6);
    }
    // views
    public final android.widget.ImageView imgTitle;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView nameTv;
    public final android.widget.TextView timeTv;
    public final android.widget.TextView titleTv;
    public final android.widget.TextView tvPeopleNum;
    public final android.widget.TextView tvYuyue;
    // status bit flags
    private long mDirtyFlags = -1;
    
        public ActivityRailerItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
            // Zero local field slots, since nothing is observed; this matches onFieldChange always
            // returning false.
            super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgTitle = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared after mapping, and setRootTag then links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[4];
        this.timeTv = (android.widget.TextView) bindings[3];
        this.titleTv = (android.widget.TextView) bindings[2];
        this.tvPeopleNum = (android.widget.TextView) bindings[5];
        this.tvYuyue = (android.widget.TextView) bindings[6];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change is reported as unhandled and no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags. No view is bound to an expression, so a pass just makes
        // hasPendingBindings return false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityRailerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRailerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRailerItemBinding>inflate(inflater, com.zensatro.frame.zhibo.R.layout.activity_railer_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityRailerItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRailerItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.zensatro.frame.zhibo.R.layout.activity_railer_item, null, false), bindingComponent);
    }
    public static ActivityRailerItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRailerItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged "layout/activity_railer_item_0", throwing a RuntimeException
        // that shows the tag found.
        if (!"layout/activity_railer_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRailerItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
