/*
 * Wraps activity_feedback in a ViewDataBinding exposing two EditTexts, a submit TextView and the
 * included base_title_view binding as title, with no variables. The constructor fills five slots,
 * registers title as a contained binding, attaches itself to the root and marks everything dirty.
 * invalidateAll and hasPendingBindings forward to title. Each binding pass clears this binding's
 * flags and then runs title's bindings, so the include refreshes whenever this one does.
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
 * Binds activity_feedback to 5 slots: slot 0 is the root, slot 1 is the included base_title_view,
 * slots 2 to 4 are the views with ids. The layout declares no variables.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the slot count of 5. The include is placed under the root at slot 0, takes slot
        // 1 and uses R.layout.base_title_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"base_title_view"}, new int[]{1}, new int[]{R.layout.base_title_view});
        sViewsWithIds = new SparseIntArray();
        // The views with these ids fill slots 2 to 4. The constructor's casts must match the view
        // classes the layout uses, or it throws ClassCastException.
        sViewsWithIds.put(R.id.feedback_content, 2);
        sViewsWithIds.put(R.id.email_or_phone, 3);
        sViewsWithIds.put(R.id.submit_btn, 4);
    }

    public final EditText emailOrPhone;
    public final EditText feedbackContent;
    private final LinearLayout mboundView0;
    public final TextView submitBtn;
    public final BaseTitleViewBinding title;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, which onFieldChange handles as the title include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emailOrPhone = (EditText) bindings[3];
        this.feedbackContent = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a second bind call on this view fail.
        this.mboundView0.setTag(null);
        this.submitBtn = (TextView) bindings[4];
        this.title = (BaseTitleViewBinding) bindings[1];
        // Makes title a child of this binding, so its rebind requests are handled through this
        // one.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind and 0x1 is left for changes reported by title. title is
            // invalidated too, so both refresh together.
            mDirtyFlags = 0x2L;
        }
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
        // title's pending work counts as pending here, since this binding's pass is what executes
        // it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 holds the title include, so the cast matches. Any other field id returns
                // false.
                return onChangeTitle((BaseTitleViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(BaseTitleViewBinding Title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: flags at 0 and fieldId 0 give 0x1, and returning true gets a rebind
                    // scheduled. Any other fieldId leaves the flags alone and returns false.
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
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so a change that arrives during the pass sets bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Runs title's pending bindings after this binding's own flags have been cleared.
        executeBindingsOn(title);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's XML layout params are not resolved against a container,
        // and bind still checks the tag.
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of activity_feedback carries this tag; the constructor clears it.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            // A null tag also fails the equals check and ends here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }
}
