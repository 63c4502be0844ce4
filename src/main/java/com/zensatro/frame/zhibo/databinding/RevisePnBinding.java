/*
 * Binds the revise_pn layout to typed view fields: a static table maps the root LinearLayout to
 * slot 0, an included base_title_view binding to slot 1 and four ID'd views to slots 2–5, and the
 * constructor reads each slot from the array built by mapBindings. The layout declares no
 * variables, so the only pending work is a dirty flag. invalidateAll raises that flag, and
 * executeBindings clears it and then runs the included title binding. Instances come from the
 * inflate overloads or from bind, and bind accepts only a root tagged layout/revise_pn_0.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * 修改手机号码页面的布局绑定
 */
public class RevisePnBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots in total: 0 is the root, 1 is the include, and 2–5 are the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"base_title_view"},
                new int[]{1},
                new int[]{R.layout.base_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_phone_num, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_huoqu, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
    }

    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText inputPhoneNum;
    @Nullable
    public final TextView tvHuoqu;
    @Nullable
    public final TextView tvNext;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BaseTitleViewBinding mboundView1;
    private long mDirtyFlags = -1L;

    public RevisePnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each index in bindings matches the slot numbers from the static block, which is why the
        // casts below read fixed positions.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etCode = (EditText) bindings[3];
        this.inputPhoneNum = (EditText) bindings[2];
        this.mboundView1 = (BaseTitleViewBinding) bindings[1];
        // Registering the child binding ties it to this binding, so its pending work runs through
        // executeBindingsOn below.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.tvHuoqu = (TextView) bindings[4];
        this.tvNext = (TextView) bindings[5];
        setRootTag(root);
        // Marks everything dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables or observed fields to track.
            mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title binding can still be dirty while this one is clean.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variable ids, so every id is reported as not handled.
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
            // The flags are read and reset together under the lock, so an invalidateAll that
            // arrives afterwards schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);

    }

    @NonNull
    public static RevisePnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RevisePnBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.revise_pn, null, false), bindingComponent);
    }
    @NonNull
    public static RevisePnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RevisePnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RevisePnBinding>inflate(inflater, R.layout.revise_pn, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RevisePnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RevisePnBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Layouts compiled for data binding carry this tag on their root; any other view is
        // rejected, and its tag is shown in the message.
        if (!"layout/revise_pn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RevisePnBinding(bindingComponent, view);
    }
}
