/*
 * Connects an inflated activity_web_home view tree to typed fields for its TextView and WebView.
 * The overloads that take a parent hand the layout id to DataBindingUtil; the overloads without a
 * parent inflate directly and then go through bind, which checks the root tag before calling the
 * constructor. The constructor finds the views with mapBindings and the id-to-slot table.
 * Pending-bind state is one flag word guarded by the instance lock: the constructor and
 * invalidateAll set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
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
 * Binds activity_web_home to 3 slots: slot 0 is the root, slots 1 and 2 are the views with ids.
 * The layout declares no variables.
 */
public class ActivityWebHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layout is included, so mapBindings gets null here and only looks up the ids below.
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; R.id.web_view maps to 2,
        // so the WebView found under root lands in bindings[2] and the constructor casts it into
        // webView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_iv, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public final TextView homeIv;
    private final LinearLayout mboundView0;
    public final WebView webView;

    /**
     * -1L has all 64 bits set, so a pending bind is reported from construction until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class to track no observable fields, which is why onFieldChange has
        // no cases to match.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.homeIv = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView = (WebView) bindings[2];
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, the single flag this binding uses; requestRebind is called after
            // the lock is released.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since nothing here can accept one.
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
        // Takes and zeroes the flags under the lock, so hasPendingBindings turns false; with no
        // expressions to evaluate, no view is updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWebHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params and, when attachToRoot is true, receives the inflated
        // root.
        return DataBindingUtil.<ActivityWebHomeBinding>inflate(inflater, R.layout.activity_web_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_web_home, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWebHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of activity_web_home carries this tag; the constructor clears it.
        if (!"layout/activity_web_home_0".equals(view.getTag())) {
            // Reached for a view from another layout or for a root already bound, whose tag is now
            // null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebHomeBinding(bindingComponent, view);
    }
}
