/*
 * Holds the views of the activity_accountsecurity layout: a root LinearLayout, an included title
 * bar and an EditText, looked up once in the constructor and kept in final fields. The static
 * tables tell mapBindings which slot of the bindings array each view fills. The constructor then
 * links the title's binding to this one and asks for a first bind. mDirtyFlags is the only mutable
 * state and is guarded by this object's monitor: invalidateAll and title changes set bits in it,
 * hasPendingBindings reads it, and executeBindings clears it before passing the work to the title.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zensatro.frame.zhibo.R;

public class ActivityAccountsecurityBinding extends ViewDataBinding {

    /**
     * Three slots: 0 is the root, 1 the included title binding and 2 the EditText; mapBindings
     * gets the same count.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds one include tagged base_title_view, and that include's binding
        // is stored in slot 1.
        sIncludes.setIncludes(0,
                new String[] {"base_title_view"},
                new int[] {1},
                new int[] {R.layout.base_title_view});
        sViewsWithIds = new SparseIntArray();
        // This view is found by its id rather than by a tag, and it lands in slot 2.
        sViewsWithIds.put(R.id.input_ph_num, 2);
    }
    // views
    public final BaseTitleViewBinding acountSecuryty;
    public final EditText inputPhNum;
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccountsecurityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, local id 0, which onFieldChange routes to the
        // title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.acountSecuryty = (BaseTitleViewBinding) bindings[1];
        setContainedBinding(this.acountSecuryty);
        this.inputPhNum = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag means a later bind on the same view fails the tag check and
        // throws; setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 title bit is replaced by the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // The included binding has its own flags, so it is invalidated separately.
        acountSecuryty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only when this binding has none is the title binding
            // consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (acountSecuryty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAcountSecuryty((BaseTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAcountSecuryty(BaseTitleViewBinding AcountSecuryty, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty. For example, flags of 0x0 become 0x1, and
            // returning true asks for a rebind. Any other field id returns false.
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
            // The flags are read and reset under one lock, so a change that arrives mid-pass sets
            // a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here takes bound values; the pass only forwards to the included title.
        executeBindingsOn(acountSecuryty);
    }

    public static ActivityAccountsecurityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountsecurityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAccountsecurityBinding>inflate(inflater, R.layout.activity_accountsecurity, root, attachToRoot, bindingComponent);
    }
    public static ActivityAccountsecurityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountsecurityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_accountsecurity, null, false), bindingComponent);
    }
    public static ActivityAccountsecurityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountsecurityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a freshly inflated root of this layout carries this tag. Any other view, including
        // one whose tag the constructor has already cleared to null, throws with its tag in the
        // message.
        if (!"layout/activity_accountsecurity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountsecurityBinding(bindingComponent, view);
    }
}
