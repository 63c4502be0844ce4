/*
 * Exposes the two head images, one of them a CircleImageView, and four text views of an inflated
 * item_gift_list layout as public fields. Construction runs mapBindings over the root, casts each
 * slot to its field, tags the root with this binding and sets the dirty flags. The factories
 * differ only in whether a parent is given and which DataBindingComponent is passed. Every path
 * that starts from a bare view goes through bind's tag check, and the dirty flags are read and
 * written only while holding the binding's lock.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemGiftListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView contentTv;
    public final ImageView ivHead;
    public final CircleImageView ivHead2;
    public final TextView nameTv;
    public final TextView priceTv;
    public final TextView timeTv;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_head2 gets slot 1 and iv_head gets slot 2, matching the constructor's casts of slot 1
        // to CircleImageView and slot 2 to ImageView.
        sViewsWithIds.put(R.id.iv_head2, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
        sViewsWithIds.put(R.id.content_tv, 5);
        sViewsWithIds.put(R.id.price_tv, 6);
    }

    public ItemGiftListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        contentTv = (TextView) bindings[5];
        ivHead = (ImageView) bindings[2];
        ivHead2 = (CircleImageView) bindings[1];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        nameTv = (TextView) bindings[3];
        priceTv = (TextView) bindings[6];
        timeTv = (TextView) bindings[4];
        // Attaches this binding to the root view so that the binding can later be found from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Attaches the new view to root only when attachToRoot is true; otherwise root only supplies
     * layout params, as with LayoutInflater.
     */
    public static ItemGiftListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGiftListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // This throws ClassCastException if DataBindingUtil returns another binding class here.
        return DataBindingUtil.inflate(inflater, R.layout.item_gift_list, root, attachToRoot, bindingComponent);
    }

    public static ItemGiftListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGiftListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_gift_list, null, false), bindingComponent);
    }

    public static ItemGiftListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGiftListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag simply fails the check rather than
        // raising NullPointerException.
        if (!"layout/item_gift_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGiftListBinding(bindingComponent, view);
    }
}
