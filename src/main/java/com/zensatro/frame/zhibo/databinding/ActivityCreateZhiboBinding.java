/*
 * Wraps activity_create_zhibo in a ViewDataBinding with seventeen slots. They hold the root, the
 * included title_bar_layout binding and fifteen views with ids, among them EditTexts, an
 * ImageView, LinearLayouts and TextViews. The layout has no variables, so the binding only gives
 * typed references to views and forwards invalidation, pending checks and each binding pass to the
 * include. Static inflate and bind overloads all end in the constructor, which must see a root
 * still tagged for this layout.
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
 * Binds activity_create_zhibo to 17 slots: slot 0 is the root, slot 1 is the included
 * title_bar_layout, slots 2 to 16 are the views with ids. The layout declares no variables.
 */
public class ActivityCreateZhiboBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 17 must equal the slot count passed to mapBindings. The include sits under the root
        // at slot 0, takes slot 1 and comes from R.layout.title_bar_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"title_bar_layout"}, new int[]{1}, new int[]{R.layout.title_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // Each put sends the view with that id to one slot, from 2 to 16. A put for the same id
        // again would overwrite the earlier slot in the SparseIntArray.
        sViewsWithIds.put(R.id.image_iv, 2);
        sViewsWithIds.put(R.id.room_tv, 3);
        sViewsWithIds.put(R.id.theme_et, 4);
        sViewsWithIds.put(R.id.free_layout, 5);
        sViewsWithIds.put(R.id.isfree_tv, 6);
        sViewsWithIds.put(R.id.price_layout, 7);
        sViewsWithIds.put(R.id.price_tv, 8);
        sViewsWithIds.put(R.id.price_et, 9);
        sViewsWithIds.put(R.id.price_tips_tv, 10);
        sViewsWithIds.put(R.id.price_pay_ll, 11);
        sViewsWithIds.put(R.id.price_rb, 12);
        sViewsWithIds.put(R.id.member_ll, 13);
        sViewsWithIds.put(R.id.no_member_ll, 14);
        sViewsWithIds.put(R.id.dredge_tv, 15);
        sViewsWithIds.put(R.id.succeed_tv, 16);
    }

    public final TextView dredgeTv;
    public final LinearLayout freeLayout;
    public final ImageView imageIv;
    public final TitleBarLayoutBinding includeTitleBar;
    public final TextView isfreeTv;
    private final LinearLayout mboundView0;
    /**
     * Slot 13 (member_ll) is cast to TextView, so the view under that id in the layout must be a
     * TextView, or the constructor throws ClassCastException.
     */
    public final TextView memberLl;
    public final LinearLayout noMemberLl;
    public final EditText priceEt;
    public final LinearLayout priceLayout;
    /**
     * Slot 11 (price_pay_ll) and slot 12 (price_rb) are both cast to TextView, so the layout must
     * use TextView or a subclass for them.
     */
    public final TextView pricePayLl;
    public final TextView priceRb;
    public final TextView priceTipsTv;
    public final TextView priceTv;
    public final TextView roomTv;
    public final TextView succeedTv;
    public final EditText themeEt;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateZhiboBinding(DataBindingComponent bindingComponent, View root) {
        // One local field is observed, and onFieldChange treats field 0 as includeTitleBar.
        super(bindingComponent, root, 1);
        // Fills a 17-entry array by walking the tree. The root goes to 0, the include's binding to
        // 1, and each id in the table to its mapped slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.dredgeTv = (TextView) bindings[15];
        this.freeLayout = (LinearLayout) bindings[5];
        this.imageIv = (ImageView) bindings[2];
        this.includeTitleBar = (TitleBarLayoutBinding) bindings[1];
        // The include becomes a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.includeTitleBar);
        this.isfreeTv = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared here, so a second bind call on the same view fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.memberLl = (TextView) bindings[13];
        this.noMemberLl = (LinearLayout) bindings[14];
        this.priceEt = (EditText) bindings[9];
        this.priceLayout = (LinearLayout) bindings[7];
        this.pricePayLl = (TextView) bindings[11];
        this.priceRb = (TextView) bindings[12];
        this.priceTipsTv = (TextView) bindings[10];
        this.priceTv = (TextView) bindings[8];
        this.roomTv = (TextView) bindings[3];
        this.succeedTv = (TextView) bindings[16];
        this.themeEt = (EditText) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full rebind, and bit 0x1 marks a change reported by the include.
            // The include is invalidated as well so it refreshes in the same pass.
            mDirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as pending here, since this binding's pass runs it.
        if (includeTitleBar.hasPendingBindings()) {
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
                // Field 0 holds the title bar include, so the cast matches. Other field ids fall
                // through to false.
                return onChangeIncludeTitleBar((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitleBar(TitleBarLayoutBinding IncludeTitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: with flags at 0, a change to fieldId 0 makes them 0x1, and
                    // returning true gets a rebind scheduled. Any other fieldId returns false.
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
            // Reset under the lock, so a change that arrives during the pass leaves fresh bits for
            // the next one.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are cleared.
        executeBindingsOn(includeTitleBar);
    }

    @NonNull
    public static ActivityCreateZhiboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateZhiboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCreateZhiboBinding>inflate(inflater, R.layout.activity_create_zhibo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreateZhiboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateZhiboBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout params are not resolved against a container before
        // bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_create_zhibo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCreateZhiboBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateZhiboBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of activity_create_zhibo carries this tag; the constructor clears it.
        if (!"layout/activity_create_zhibo_0".equals(view.getTag())) {
            // A view with a null tag also ends here, because the equals check is made on the
            // expected string.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateZhiboBinding(bindingComponent, view);
    }
}
