/*
 * Gives typed access to the views of push_beautiful_setting_layout: three DiscreteSeekBar
 * controls, each paired with a TextView, under a LinearLayout root. The constructor has
 * mapBindings fill a 7-slot array once and casts each slot into a final field. Because the layout
 * declares no variables, a binding pass only clears the dirty flag. The static inflate and bind
 * overloads all end in the tag-checked constructor path or DataBindingUtil.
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

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PushBeautifulSettingLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order of these puts, alternating a TextView and a seek bar. Slot
        // 0 stays free for the root.
        sViewsWithIds.put(R.id.id_beautiful_white_tip, 1);
        sViewsWithIds.put(R.id.id_beautiful_white, 2);
        sViewsWithIds.put(R.id.id_beautiful_skin_tip, 3);
        sViewsWithIds.put(R.id.id_beautiful_skin, 4);
        sViewsWithIds.put(R.id.id_beautiful_pink_tip, 5);
        sViewsWithIds.put(R.id.id_beautiful_pink, 6);
    }

    public final DiscreteSeekBar idBeautifulPink;
    public final TextView idBeautifulPinkTip;
    public final DiscreteSeekBar idBeautifulSkin;
    public final TextView idBeautifulSkinTip;
    public final DiscreteSeekBar idBeautifulWhite;
    public final TextView idBeautifulWhiteTip;
    private final LinearLayout mboundView0;
    /**
     * All bits set at first, so a new binding reports pending work; invalidateAll in the
     * constructor then sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public PushBeautifulSettingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 covers slots 0 through 6. The casts below must agree with the table: idBeautifulPink
        // reads slot 6 and must be a DiscreteSeekBar in the XML, or the cast throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.idBeautifulPink = (DiscreteSeekBar) bindings[6];
        this.idBeautifulPinkTip = (TextView) bindings[5];
        this.idBeautifulSkin = (DiscreteSeekBar) bindings[4];
        this.idBeautifulSkinTip = (TextView) bindings[3];
        this.idBeautifulWhite = (DiscreteSeekBar) bindings[2];
        this.idBeautifulWhiteTip = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so this same root cannot pass the tag check
        // in bind a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No variables exist, so one bit marks the single pending pass; hasPendingBindings
            // stays true until executeBindings zeroes it.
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
            // Swaps the flags to 0 under the lock. Nothing is bound, so the pass ends there.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PushBeautifulSettingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PushBeautifulSettingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PushBeautifulSettingLayoutBinding>inflate(inflater, R.layout.push_beautiful_setting_layout, root, attachToRoot, bindingComponent);
    }

    public static PushBeautifulSettingLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PushBeautifulSettingLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent skips DataBindingUtil and relies on bind to verify the root
        // tag.
        return bind(inflater.inflate(R.layout.push_beautiful_setting_layout, null, false), bindingComponent);
    }

    public static PushBeautifulSettingLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PushBeautifulSettingLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or already bound here, lacks this marker and
        // throws.
        if (!"layout/push_beautiful_setting_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PushBeautifulSettingLayoutBinding(bindingComponent, view);
    }
}
