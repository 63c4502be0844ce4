/*
 * Gives typed, final access to the views of the activity_getcash layout (two EditTexts, two
 * LinearLayout rows each with a check ImageView, and a Button) and passes rebinding on to the
 * included title binding. The static tables tell mapBindings where each view lands in the slot
 * array. The constructor casts each slot into its field and then marks everything dirty.
 * invalidateAll, onChangeTitle and executeBindings share mDirtyFlags under a lock on this. No
 * variables are accepted and no values are applied here, so a binding pass only runs the title's
 * pending work.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zensatro.frame.zhibo.R;

/**
 * Binds the activity_getcash layout to ten view slots: slot 0 is the root, slot 1 the layout that
 * holds the included title, slot 2 the title's binding, and slots 3 to 9 the views with ids.
 */
public class ActivityGetcashBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"base_title_view"}, new int[]{2}, new int[]{R.layout.base_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountOfMoneyEdit, 3);
        sViewsWithIds.put(R.id.alipayLL, 4);
        sViewsWithIds.put(R.id.alipayCheckImageView, 5);
        sViewsWithIds.put(R.id.wechatpayLL, 6);
        sViewsWithIds.put(R.id.weChatpayCheckImageView, 7);
        sViewsWithIds.put(R.id.aliOrWechatAccount, 8);
        sViewsWithIds.put(R.id.submitBtn, 9);
    }

    public final EditText aliOrWechatAccount;
    public final ImageView alipayCheckImageView;
    public final LinearLayout alipayLL;
    public final EditText amountOfMoneyEdit;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    public final Button submitBtn;
    public final BaseTitleViewBinding title;
    public final ImageView weChatpayCheckImageView;
    public final LinearLayout wechatpayLL;

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass. Bit 0x1 marks
     * a title change and 0x2 a full invalidation, and executeBindings resets the whole value to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityGetcashBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one local field slot for change tracking; onFieldChange treats local
        // field 0 as the title binding.
        super(bindingComponent, root, 1);
        // Returns an array of length 10. If a view in the layout has another type than its field,
        // the matching cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.aliOrWechatAccount = (EditText) bindings[8];
        this.alipayCheckImageView = (ImageView) bindings[5];
        this.alipayLL = (LinearLayout) bindings[4];
        this.amountOfMoneyEdit = (EditText) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root, so a later bind() on this same view fails its tag
        // check and throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.submitBtn = (Button) bindings[9];
        this.title = (BaseTitleViewBinding) bindings[2];
        // Makes this binding the container of the title, so a rebind the title asks for is routed
        // through this binding.
        setContainedBinding(this.title);
        this.weChatpayCheckImageView = (ImageView) bindings[7];
        this.wechatpayLL = (LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidated before requestRebind so that the coming pass, through executeBindingsOn,
        // also refreshes the title.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is turned down with false, since this binding declares no variables to
        // hold.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((BaseTitleViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(BaseTitleViewBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the title sets bit 0x1, and returning true asks the framework to
            // schedule a rebind; any other field id is ignored.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset in one locked step, so a change that arrives during the pass sets new
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings inside this pass rather than waiting for its own.
        executeBindingsOn(title);
    }

    @NonNull
    public static ActivityGetcashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetcashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGetcashBinding>inflate(inflater, com.zensatro.frame.zhibo.R.layout.activity_getcash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGetcashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetcashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zensatro.frame.zhibo.R.layout.activity_getcash, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGetcashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetcashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected string is the tag the layout build step puts on the root. A view from
        // another layout, or one whose tag was already cleared by a constructor, throws here.
        if (!"layout/activity_getcash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetcashBinding(bindingComponent, view);
    }
}
