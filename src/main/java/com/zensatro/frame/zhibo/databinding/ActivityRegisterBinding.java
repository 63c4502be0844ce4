/*
 * Gives an activity typed fields for the views of the activity_register layout, found once when
 * the binding is built. A static table assigns each tagged view a slot. mapBindings fills a slot
 * array from the view tree, and the constructor casts the slots into fields. The layout has no
 * variables or observed fields, so the dirty flags only record that a rebind is outstanding, and
 * executeBindings has nothing to apply. Every static inflate and bind method ends in the
 * constructor.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so these 8 ids take slots 1 to 8 of the 9-slot array built in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.phone_et, 3);
        sViewsWithIds.put(R.id.password_et, 4);
        sViewsWithIds.put(R.id.lock_password_iv, 5);
        sViewsWithIds.put(R.id.code_et, 6);
        sViewsWithIds.put(R.id.send_code_tv, 7);
        sViewsWithIds.put(R.id.register_ll, 8);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView lockPasswordIv;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final LinearLayout registerLl;
    @NonNull
    public final TextView sendCodeTv;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any rebind reads it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange below only
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.codeEt = (EditText) bindings[6];
        this.ivHead = (CircleImageView) bindings[2];
        this.lockPasswordIv = (ImageView) bindings[5];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the root's layout tag means a second bind() on this same view fails the tag
        // check instead of building another binding.
        this.mboundView0.setTag(null);
        this.passwordEt = (EditText) bindings[4];
        this.phoneEt = (EditText) bindings[3];
        this.registerLl = (LinearLayout) bindings[8];
        this.sendCodeTv = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is a single kind of pending work; requestRebind then
            // schedules executeBindings.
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

    /**
     * Rejects every id, since the layout declares no variable to accept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only consumes the flags, so hasPendingBindings turns false; no view property is set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, com.zensatro.frame.zhibo.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the root to bind, so the tag check below applies.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zensatro.frame.zhibo.R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here. So does a root already bound, whose tag is now
        // null, which gives the message "view tag isn't correct on view:null".
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
