/*
 * Exposes the input fields and buttons of activity_login as typed fields and plugs them into the
 * data-binding rebind cycle, which here has nothing to evaluate. The static table gives each view
 * id a slot from 1 to 7. The constructor has mapBindings fill an 8-slot array from the view tree,
 * casts each slot to its field, then marks the binding dirty. Every inflate overload and bind ends
 * in the constructor. mDirtyFlags is the only mutable state, guarded by the object's monitor in
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * Binds activity_login to 8 slots: slot 0 is the root, slots 1 to 7 are the views with ids. The
 * layout declares no variables.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No other layouts are included, so there are no child bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_et, 1);
        sViewsWithIds.put(R.id.password_et, 2);
        sViewsWithIds.put(R.id.lock_password_iv, 3);
        sViewsWithIds.put(R.id.forget_password_tv, 4);
        sViewsWithIds.put(R.id.login_ll, 5);
        sViewsWithIds.put(R.id.register_ll, 6);
        // Slot numbers must stay below 8, the size passed to mapBindings.
        sViewsWithIds.put(R.id.we_chat_iv, 7);
    }

    public final TextView forgetPasswordTv;
    public final ImageView lockPasswordIv;
    public final TextView loginLl;
    private final LinearLayout mboundView0;
    public final EditText passwordEt;
    public final EditText phoneEt;
    public final TextView registerLl;
    public final TextView weChatIv;

    /**
     * All bits set, so the binding is pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.forgetPasswordTv = (TextView) bindings[4];
        this.lockPasswordIv = (ImageView) bindings[3];
        // login_ll sits in slot 5, so loginLl is bindings[5]. The cast expects a TextView at that
        // id and throws ClassCastException otherwise.
        this.loginLl = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEt = (EditText) bindings[2];
        this.phoneEt = (EditText) bindings[1];
        this.registerLl = (TextView) bindings[6];
        // we_chat_iv is slot 7, the last index of the 8-slot array.
        this.weChatIv = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for everything, since there are no variables to track separately.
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
        // Returns false only after executeBindings has zeroed the flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are defined, so every call reports the id as unknown.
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
            dirtyFlags = mDirtyFlags;
            // Clearing here ends the pending state; no views are written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Skips DataBindingUtil.inflate and goes through bind, so the tag check runs on the
        // inflated root.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of activity_login carries this tag; the constructor clears it.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
