/*
 * Gives typed access to nine id views of popup_info_layout: a CircleImageView, an ImageView and
 * seven text views. Every inflate and bind path ends in the constructor. There mapBindings fills a
 * ten-slot array from the id-to-slot table, and each slot is cast to its field's type. A rebind
 * only clears mDirtyFlags under this object's lock, since the layout binds no expressions; other
 * code reads and changes the views through the public fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.zensatro.frame.zhibo.R;

/**
 * Binds popup_info_layout to 10 slots: slot 0 is the root, slots 1 to 9 are the views with ids.
 * The layout declares no variables.
 */
public class PopupInfoLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 9 follow these puts; the constructor reads close_iv from slot 1 through
        // zhubo_page_tv from slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.sex_iv, 4);
        sViewsWithIds.put(R.id.room_number_tv, 5);
        sViewsWithIds.put(R.id.fans_tv, 6);
        sViewsWithIds.put(R.id.is_attention_tv, 7);
        sViewsWithIds.put(R.id.private_letter_tv, 8);
        sViewsWithIds.put(R.id.zhubo_page_tv, 9);
    }

    /**
     * Cast from slot 1 as a TextView, so the view with id close_iv must be a TextView or a
     * subclass, or the constructor throws ClassCastException.
     */
    public final TextView closeIv;
    public final TextView fansTv;
    public final TextView isAttentionTv;
    /**
     * A CircleImageView from the de.hdodenhof library, cast from slot 2.
     */
    public final CircleImageView ivHead;
    private final LinearLayout mboundView0;
    public final TextView nameTv;
    public final TextView privateLetterTv;
    public final TextView roomNumberTv;
    public final ImageView sexIv;
    public final TextView zhuboPageTv;

    /**
     * -1L marks every bit, so a fresh binding is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public PopupInfoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 is the root slot plus nine id slots; mapBindings places each view by its index in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.closeIv = (TextView) bindings[1];
        this.fansTv = (TextView) bindings[6];
        this.isAttentionTv = (TextView) bindings[7];
        this.ivHead = (CircleImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[3];
        this.privateLetterTv = (TextView) bindings[8];
        this.roomNumberTv = (TextView) bindings[5];
        this.sexIv = (ImageView) bindings[4];
        this.zhuboPageTv = (TextView) bindings[9];
        // Records this binding on the root view so the data binding library can look it up from
        // the view later.
        setRootTag(root);
        // Runs after all ten slots are copied, so the scheduled rebind sees complete fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1L and the 0x1 from invalidateAll
            // report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false; nothing is stored.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear form one locked step against the locked write in invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopupInfoLayoutBinding>inflate(inflater, R.layout.popup_info_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.popup_info_layout, null, false), bindingComponent);
    }
    @NonNull
    public static PopupInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupInfoLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of popup_info_layout carries this tag; the constructor clears it.
        if (!"layout/popup_info_layout_0".equals(view.getTag())) {
            // Thrown for any view lacking the unbound popup_info_layout tag, including a root this
            // class has already bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupInfoLayoutBinding(bindingComponent, view);
    }
}
