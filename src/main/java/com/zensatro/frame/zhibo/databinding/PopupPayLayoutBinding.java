/*
 * Gives typed access to the views of the popup_pay_layout resource: tipsTv, six pass text views,
 * shadeLayout and eleven keyboard text views. Callers use it instead of calling findViewById. The
 * static inflate and bind methods build an instance. The constructor has mapBindings walk the
 * inflated tree once into a 21-slot array, then casts each slot into a final field. The layout
 * declares no variables, so the dirty-flag methods only record whether the first, empty binding
 * pass has run.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class PopupPayLayoutBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. The 19 entries use slots 2 through
        // 20, which leaves slots 0 and 1 for the two views mapBindings finds by binding tag
        // instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shade_layout, 2);
        sViewsWithIds.put(R.id.tips_tv, 3);
        sViewsWithIds.put(R.id.pass_1, 4);
        sViewsWithIds.put(R.id.pass_2, 5);
        sViewsWithIds.put(R.id.pass_3, 6);
        sViewsWithIds.put(R.id.pass_4, 7);
        sViewsWithIds.put(R.id.pass_5, 8);
        sViewsWithIds.put(R.id.pass_6, 9);
        sViewsWithIds.put(R.id.keyboard_1, 10);
        sViewsWithIds.put(R.id.keyboard_2, 11);
        sViewsWithIds.put(R.id.keyboard_3, 12);
        sViewsWithIds.put(R.id.keyboard_4, 13);
        sViewsWithIds.put(R.id.keyboard_5, 14);
        sViewsWithIds.put(R.id.keyboard_6, 15);
        sViewsWithIds.put(R.id.keyboard_7, 16);
        sViewsWithIds.put(R.id.keyboard_8, 17);
        sViewsWithIds.put(R.id.keyboard_9, 18);
        sViewsWithIds.put(R.id.keyboard_0, 19);
        sViewsWithIds.put(R.id.keyboard_delete, 20);
    }

    public final TextView keyboard0;
    public final TextView keyboard1;
    public final TextView keyboard2;
    public final TextView keyboard3;
    public final TextView keyboard4;
    public final TextView keyboard5;
    public final TextView keyboard6;
    public final TextView keyboard7;
    public final TextView keyboard8;
    public final TextView keyboard9;
    public final TextView keyboardDelete;
    public final TextView pass1;
    public final TextView pass2;
    public final TextView pass3;
    public final TextView pass4;
    public final TextView pass5;
    public final TextView pass6;
    public final LinearLayout shadeLayout;
    public final TextView tipsTv;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor
     * then narrows it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public PopupPayLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count must cover every slot used in the table and by the tagged views: 21 is one
        // more than slot 20, which holds keyboard_delete.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Each cast must match both the table slot and the widget type in the XML. For example,
        // keyboard0 reads slot 19, not 10, because R.id.keyboard_0 is put at 19 after keyboard_9.
        // A type mismatch fails here with ClassCastException.
        this.keyboard0 = (TextView) bindings[19];
        this.keyboard1 = (TextView) bindings[10];
        this.keyboard2 = (TextView) bindings[11];
        this.keyboard3 = (TextView) bindings[12];
        this.keyboard4 = (TextView) bindings[13];
        this.keyboard5 = (TextView) bindings[14];
        this.keyboard6 = (TextView) bindings[15];
        this.keyboard7 = (TextView) bindings[16];
        this.keyboard8 = (TextView) bindings[17];
        this.keyboard9 = (TextView) bindings[18];
        this.keyboardDelete = (TextView) bindings[20];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. Slot 0 is the root, so passing
        // the same root view to bind again fails the tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pass1 = (TextView) bindings[4];
        this.pass2 = (TextView) bindings[5];
        this.pass3 = (TextView) bindings[6];
        this.pass4 = (TextView) bindings[7];
        this.pass5 = (TextView) bindings[8];
        this.pass6 = (TextView) bindings[9];
        this.shadeLayout = (LinearLayout) bindings[2];
        this.tipsTv = (TextView) bindings[3];
        // Stores this binding on the root view, then invalidateAll schedules the first
        // executeBindings pass through requestRebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables. Any nonzero value makes
            // hasPendingBindings return true until executeBindings resets the flags to 0.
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
        // The layout has no variables, so every id is rejected with false and the value is
        // ignored.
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
            // Reads and clears the flags under the same lock invalidateAll takes, so the two
            // cannot interleave. With no expressions to evaluate, the pass only clears pending
            // state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PopupPayLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupPayLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopupPayLayoutBinding>inflate(inflater, R.layout.popup_pay_layout, root, attachToRoot, bindingComponent);
    }

    public static PopupPayLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupPayLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then routes the view through bind so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.popup_pay_layout, null, false), bindingComponent);
    }

    public static PopupPayLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupPayLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the marker on this layout's root, including a null tag
        // or a view from another layout. The message reports the tag that was found.
        if (!"layout/popup_pay_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupPayLayoutBinding(bindingComponent, view);
    }
}
