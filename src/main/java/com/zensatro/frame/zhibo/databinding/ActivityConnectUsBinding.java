/*
 * Wraps activity_connect_us in a ViewDataBinding that exposes a WebView, a TextView and the
 * included base_title_view binding, with no variables of its own. The constructor fills the four
 * slots, registers the include as a contained binding, attaches itself to the root and marks
 * everything dirty. Invalidation and pending checks are forwarded to the include. Each pass clears
 * this binding's flags and then runs the include's bindings through executeBindingsOn, so the two
 * stay in step.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * Binds activity_connect_us to 4 slots: slot 0 is the root, slot 1 is the included
 * base_title_view, slots 2 and 3 are the views with ids. The layout declares no variables.
 */
public class ActivityConnectUsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table is sized to the slot count of 4. The include is registered under slot 0, the
        // root, and fills slot 1 with the layout R.layout.base_title_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_title_view"}, new int[]{1}, new int[]{R.layout.base_title_view});
        sViewsWithIds = new SparseIntArray();
        // Views with these ids fill slots 2 and 3. The casts in the constructor must match the
        // view classes the layout uses, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.connet_web, 3);
    }

    public final BaseTitleViewBinding aboutUsTitle;
    public final WebView connetWeb;
    private final LinearLayout mboundView0;
    public final TextView tvTitle;

    /**
     * Every bit is set at first, until the constructor's invalidateAll replaces the value with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityConnectUsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields. onFieldChange treats field 0 as the
        // included title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.aboutUsTitle = (BaseTitleViewBinding) bindings[1];
        // Marks the include as a child of this binding, so its rebind requests are handled through
        // this one.
        setContainedBinding(this.aboutUsTitle);
        this.connetWeb = (WebView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything, and bit 0x1 is reserved for a change the include
            // reports. The include is invalidated too, so both refresh in the same pass.
            mDirtyFlags = 0x2L;
        }
        aboutUsTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding's pass is what
        // runs it.
        if (aboutUsTitle.hasPendingBindings()) {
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
                // Field 0 holds the include, so the cast matches. Any other field id falls through
                // and reports no change.
                return onChangeAboutUsTitle((BaseTitleViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAboutUsTitle(BaseTitleViewBinding AboutUsTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: the include reports fieldId 0, the flags go from 0 to 0x1, and true
                    // is returned so a rebind gets scheduled. Any other fieldId returns false and
                    // leaves the flags alone.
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
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings only after this binding's own flags have been
        // cleared.
        executeBindingsOn(aboutUsTitle);
    }

    @NonNull
    public static ActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityConnectUsBinding>inflate(inflater, R.layout.activity_connect_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root's XML layout params unresolved, and bind still checks the
        // tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_connect_us, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConnectUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConnectUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of activity_connect_us carries this tag; the constructor clears it.
        if (!"layout/activity_connect_us_0".equals(view.getTag())) {
            // A null tag also fails the equals check and reaches this throw.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConnectUsBinding(bindingComponent, view);
    }
}
