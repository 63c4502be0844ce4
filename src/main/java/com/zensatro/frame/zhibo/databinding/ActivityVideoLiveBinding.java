/*
 * Binds the activity_video_live layout to typed view fields and forwards rebinding to the included
 * title bar. A static table maps view ids to slots, and the constructor has mapBindings fill a
 * nine-slot array from the view tree, then casts each slot into a final field. No variables are
 * bound here, so the dirty-flag logic only decides when the nested title bar binding gets
 * executed. The bind factory checks the root's layout tag before constructing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class ActivityVideoLiveBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView coverIv;
    public final TitleBarLayoutBinding includeTitleBar;
    public final LinearLayout liveInfosLayout;
    private final LinearLayout mboundView0;
    public final TextView nameTv;
    public final RelativeLayout rlPcLiveTopLayout;
    public final ImageView startIv;
    public final TextView startTv;
    public final TextView timeTv;
    /**
     * Starts at -1 so every bit is set before the first pass; bit 0 marks a title bar change and
     * bit 1 a full invalidation, and every read or write holds the instance lock.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 (the root) includes title_bar_layout, whose binding lands in slot 2; the size 9
        // matches the slot count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"title_bar_layout"}, new int[]{2}, new int[]{R.layout.title_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are located by view id; slot 1 is not listed, so liveInfosLayout is located
        // through its tag instead.
        sViewsWithIds.put(R.id.rl_pc_live_top_layout, 3);
        sViewsWithIds.put(R.id.cover_iv, 4);
        sViewsWithIds.put(R.id.start_iv, 5);
        sViewsWithIds.put(R.id.start_tv, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.time_tv, 8);
    }

    public ActivityVideoLiveBinding(DataBindingComponent bindingComponent, View root) {
        // One local field is tracked: the included title bar, watched as field 0, which
        // onFieldChange routes to onChangeIncludeTitleBar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.coverIv = (ImageView) bindings[4];
        this.includeTitleBar = (TitleBarLayoutBinding) bindings[2];
        setContainedBinding(this.includeTitleBar);
        this.liveInfosLayout = (LinearLayout) bindings[1];
        // Tags used to find the root and slot 1 are cleared once mapped so they don't stay on the
        // views.
        this.liveInfosLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[7];
        this.rlPcLiveTopLayout = (RelativeLayout) bindings[3];
        this.startIv = (ImageView) bindings[5];
        this.startTv = (TextView) bindings[6];
        this.timeTv = (TextView) bindings[8];
        // Stores this binding on the root so it can be looked up from the view later;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 1 alone, and the title bar is invalidated too so
            // both rebind on the next pass.
            this.mDirtyFlags = 2;
        }
        this.includeTitleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what drives it.
        if (this.includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitleBar((TitleBarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeTitleBar(TitleBarLayoutBinding IncludeTitleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0; for example flags 0 become 1 and true tells the base
            // class a rebind is needed, while any other id returns false and changes nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change flagged while views are updating
            // stays set for the following pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeTitleBar);
    }

    public static ActivityVideoLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil so the parent's layout params apply and the view can be
     * attached to root.
     */
    public static ActivityVideoLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_video_live, root, attachToRoot, bindingComponent);
    }

    public static ActivityVideoLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoLiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.activity_video_live, null, false), bindingComponent);
    }

    public static ActivityVideoLiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoLiveBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other tag, or none, throws with the tag in the
        // message.
        if ("layout/activity_video_live_0".equals(view.getTag())) {
            return new ActivityVideoLiveBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
