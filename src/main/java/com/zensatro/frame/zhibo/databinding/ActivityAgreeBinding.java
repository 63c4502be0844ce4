/*
 * Binds the activity_agree layout: a root LinearLayout that holds an included title bar and a
 * WebView, exposed as final fields after one mapBindings pass in the constructor. Dirty tracking
 * keeps a single long under this object's lock. A change reported by the title sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings empties the flags and runs the title's own pending
 * bindings. The static inflate and bind entry points all end in the constructor, either directly
 * or through DataBindingUtil.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zensatro.frame.zhibo.R;

public class ActivityAgreeBinding extends ViewDataBinding {

    /**
     * Slot count is 3: root, included title and WebView, and it must match the count passed to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title include sits inside slot 0 and its binding fills slot 1.
        sIncludes.setIncludes(0,
                new String[] {"base_title_view"},
                new int[] {1},
                new int[] {R.layout.base_title_view});
        sViewsWithIds = new SparseIntArray();
        // The WebView is located by id into slot 2.
        sViewsWithIds.put(R.id.agree_web, 2);
    }
    // views
    public final BaseTitleViewBinding agreeTitle;
    public final WebView agreeWeb;
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAgreeBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, local id 0, for the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.agreeTitle = (BaseTitleViewBinding) bindings[1];
        // Registers the title binding as contained in this one, so it is not handled as a separate
        // binding.
        setContainedBinding(this.agreeTitle);
        this.agreeWeb = (WebView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root no longer carries the layout tag, so calling bind on it again
        // throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from a full refresh so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites any bits already set, including the title bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The title keeps separate dirty flags, so it needs its own invalidation.
        agreeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding's flags are 0, the answer comes from the title.
        if (agreeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding takes no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 exists, and it belongs to the title; any other id returns false.
                return onChangeAgreeTitle((BaseTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgreeTitle(BaseTitleViewBinding AgreeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 ORs in 0x1, so flags of 0x2 become 0x3 and true requests a rebind; other
            // field ids leave the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set by concurrent changes for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The WebView gets no bound values, so this only flushes the title.
        executeBindingsOn(agreeTitle);
    }

    public static ActivityAgreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAgreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAgreeBinding>inflate(inflater, R.layout.activity_agree, root, attachToRoot, bindingComponent);
    }
    public static ActivityAgreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAgreeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the new root goes straight to the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_agree, null, false), bindingComponent);
    }
    public static ActivityAgreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAgreeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must name this layout's root. A null or foreign tag raises a RuntimeException
        // that includes that tag.
        if (!"layout/activity_agree_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAgreeBinding(bindingComponent, view);
    }
}
