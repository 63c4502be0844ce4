/*
 * Gives typed access to the six id views of item_my_video: a frame, an image view and four text
 * views. Each is pulled out of the slot array that mapBindings fills from the id-to-slot table.
 * All inflate and bind entry points reach the constructor, which marks the binding dirty and
 * schedules a rebind. The pending flag mDirtyFlags is guarded by this object's lock; a rebind only
 * clears it, as the layout has no expressions to apply.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

/**
 * Binds item_my_video to 7 slots: slot 0 is the root, slots 1 to 6 are the views with ids. The
 * layout declares no variables.
 */
public class ItemMyVideoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // item_video_layout gets slot 1, so the constructor casts bindings[1] to FrameLayout; the
        // view type in the layout must agree or the cast throws.
        sViewsWithIds.put(R.id.item_video_layout, 1);
        sViewsWithIds.put(R.id.video_image, 2);
        sViewsWithIds.put(R.id.video_pl, 3);
        sViewsWithIds.put(R.id.video_theme, 4);
        sViewsWithIds.put(R.id.video_name, 5);
        sViewsWithIds.put(R.id.video_time, 6);
    }

    public final FrameLayout itemVideoLayout;
    private final LinearLayout mboundView0;
    public final ImageView videoImage;
    public final TextView videoName;
    public final TextView videoPl;
    public final TextView videoTheme;
    public final TextView videoTime;

    /**
     * All bits are set at start, so hasPendingBindings is true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemMyVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root at 0 and six id views at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemVideoLayout = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoImage = (ImageView) bindings[2];
        this.videoName = (TextView) bindings[5];
        this.videoPl = (TextView) bindings[3];
        this.videoTheme = (TextView) bindings[4];
        this.videoTime = (TextView) bindings[6];
        setRootTag(root);
        // Last step, after all fields are assigned, so a rebind never sees a half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; the flag set above keeps
        // hasPendingBindings true until then.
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
        // No case exists because the super call passed 0 observed fields, so every change is
        // ignored with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with the locked write in invalidateAll, so the two
            // steps cannot interleave with it.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyVideoBinding>inflate(inflater, R.layout.item_my_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_my_video, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of item_my_video carries this tag; the constructor clears it.
        if (!"layout/item_my_video_0".equals(view.getTag())) {
            // Reached for any view whose tag is not the unbound item_my_video tag, such as the
            // root of another layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyVideoBinding(bindingComponent, view);
    }
}
