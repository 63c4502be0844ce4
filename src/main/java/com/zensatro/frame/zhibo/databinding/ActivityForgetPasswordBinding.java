/*
 * Gives the forgot-password screen typed access to its phone, code and new-password inputs, its
 * send-code and succeed text views, and the included title bar. The constructor casts a seven-slot
 * array from mapBindings into fields and attaches the title bar as a child binding. invalidateAll,
 * onFieldChange and executeBindings share mDirtyFlags under a lock to decide when the title bar is
 * rebound. inflate and bind create instances, and bind refuses a view whose tag is not this
 * layout's root tag.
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
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class ActivityForgetPasswordBinding extends ViewDataBinding {
    /**
     * Seven slots: the root at 0, the title bar at 1 under the root, then the phone, code,
     * send-code, new-password and succeed views at 2 through 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"title_bar_layout"}, new int[]{1}, new int[]{R.layout.title_bar_layout});
        sViewsWithIds.put(R.id.phone_et, 2);
        sViewsWithIds.put(R.id.code_et, 3);
        sViewsWithIds.put(R.id.send_code_tv, 4);
        sViewsWithIds.put(R.id.new_password_et, 5);
        sViewsWithIds.put(R.id.succeed_tv, 6);
    }

    public final EditText codeEt;
    public final TitleBarLayoutBinding includeTitleBar;
    private final LinearLayout mboundView0;
    public final EditText newPasswordEt;
    public final EditText phoneEt;
    public final TextView sendCodeTv;
    public final TextView succeedTv;
    /**
     * Bit 0x1 records a title-bar change and 0x2 a full invalidation. The initial -1 is
     * overwritten by the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityForgetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, the title bar, which is reported to onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        // Each view is placed by its tag or id into the slot from the tables, so this array and
        // the casts below must agree.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.codeEt = (EditText) bindings[3];
        this.includeTitleBar = (TitleBarLayoutBinding) bindings[1];
        // Makes the title bar a child so its rebinds are driven from this binding.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.newPasswordEt = (EditText) bindings[5];
        this.phoneEt = (EditText) bindings[2];
        this.sendCodeTv = (TextView) bindings[4];
        this.succeedTv = (TextView) bindings[6];
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated as well, because it skips its own pass when it has no
        // pending work.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: after executeBindings clears the flags, this still returns true if the title
        // bar was invalidated in the meantime.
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
        // Returns false for any id, so no variable can be set on this binding.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 are not observed here and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(TitleBarLayoutBinding IncludeTitleBar, int fieldId) {
        // Only fieldId 0, the whole-object notice, sets 0x1 and returns true. Other fields of the
        // title bar return false and request nothing.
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
        // Taking and zeroing the flags in one locked step keeps a concurrent change from being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings; the pass applies nothing else.
        executeBindingsOn(includeTitleBar);
    }
    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent gives a root view with no parent layout params; bind then
        // verifies its tag.
        return bind(inflater.inflate(R.layout.activity_forget_password, null, false), bindingComponent);
    }
    public static ActivityForgetPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing tag, such as on a child view, throws RuntimeException naming the tag
        // it found.
        if (!"layout/activity_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPasswordBinding(bindingComponent, view);
    }
}
