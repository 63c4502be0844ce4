/*
 * Collects the views of the activity_room_details layout, including two RecyclerViews and several
 * LinearLayout, TextView and plain View fields, together with the binding of an included
 * title_bar_layout. The constructor maps an eighteen-slot array from the view tree, casts slots
 * into fields, clears the tags on two containers and marks this binding and the title bar dirty.
 * From then on invalidateAll, hasPendingBindings and executeBindings treat both as one unit, and a
 * change reported for local field 0 raises bit 0 here. No variables exist, so a rebind pass does
 * real work only inside the title bar.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class ActivityRoomDetailsBinding extends ViewDataBinding {
    /**
     * Eighteen slots in all. The title_bar_layout include takes slot 2 as a TitleBarLayoutBinding,
     * which leaves slot 1 for a plain container view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);

    static {
        sIncludes.setIncludes(0,
            new String[]{"title_bar_layout"},
            new int[]{2},
            new int[]{com.zensatro.frame.zhibo.R.layout.title_bar_layout});
    }

    /**
     * Ids for slots 3 to 17; slots 0 and 1 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner_iv, 3);
        sViewsWithIds.put(R.id.zhibo_list_ll, 4);
        sViewsWithIds.put(R.id.zhibo_list_tv, 5);
        sViewsWithIds.put(R.id.zhibo_list_line, 6);
        sViewsWithIds.put(R.id.intro_ll, 7);
        sViewsWithIds.put(R.id.intro_tv, 8);
        sViewsWithIds.put(R.id.intro_line, 9);
        sViewsWithIds.put(R.id.fore_show_ll, 10);
        sViewsWithIds.put(R.id.fore_show_tv, 11);
        sViewsWithIds.put(R.id.fore_show_line, 12);
        sViewsWithIds.put(R.id.zhibo_list_recycler_view, 13);
        sViewsWithIds.put(R.id.intro_layout, 14);
        sViewsWithIds.put(R.id.intro_title_tv, 15);
        sViewsWithIds.put(R.id.intro_content_tv, 16);
        sViewsWithIds.put(R.id.fore_show_recycler_view, 17);
    }

    @NonNull
    public final ImageView bannerIv;
    @NonNull
    public final View foreShowLine;
    @NonNull
    public final LinearLayout foreShowLl;
    @NonNull
    public final RecyclerView foreShowRecyclerView;
    @NonNull
    public final TextView foreShowTv;
    @NonNull
    public final TitleBarLayoutBinding includeTitleBar;
    @NonNull
    public final TextView introContentTv;
    @NonNull
    public final LinearLayout introLayout;
    @NonNull
    public final View introLine;
    @NonNull
    public final LinearLayout introLl;
    @NonNull
    public final TextView introTitleTv;
    @NonNull
    public final TextView introTv;
    /**
     * Private because these two containers have no id in the table above; the constructor only
     * clears their tags.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final View zhiboListLine;
    @NonNull
    public final LinearLayout zhiboListLl;
    @NonNull
    public final RecyclerView zhiboListRecyclerView;
    @NonNull
    public final TextView zhiboListTv;
    /**
     * Bit 0 means the title bar reported a change, and bit 1 means a full invalidation. The
     * all-ones start value never survives the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRoomDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, local id 0, stands for the included title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bannerIv = (ImageView) bindings[3];
        this.foreShowLine = (View) bindings[12];
        this.foreShowLl = (LinearLayout) bindings[10];
        this.foreShowRecyclerView = (RecyclerView) bindings[17];
        this.foreShowTv = (TextView) bindings[11];
        this.includeTitleBar = (TitleBarLayoutBinding) bindings[2];
        // Registering the title bar as contained ties it to the forwarding done by invalidateAll,
        // hasPendingBindings and executeBindings.
        setContainedBinding(this.includeTitleBar);
        this.introContentTv = (TextView) bindings[16];
        this.introLayout = (LinearLayout) bindings[14];
        this.introLine = (View) bindings[9];
        this.introLl = (LinearLayout) bindings[7];
        this.introTitleTv = (TextView) bindings[15];
        this.introTv = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Both container tags are cleared after mapping; for the root, this also makes a repeat
        // bind() on it throw.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.zhiboListLine = (View) bindings[6];
        this.zhiboListLl = (LinearLayout) bindings[4];
        this.zhiboListRecyclerView = (RecyclerView) bindings[13];
        this.zhiboListTv = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Sets only bit 1 and invalidates the title bar, so the next pass reaches both.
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
        // Work queued in the title bar alone is enough to report pending bindings.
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
        // Local id 0 goes to the title bar handler; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitleBar((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitleBar(TitleBarLayoutBinding IncludeTitleBar, int fieldId) {
        // The catch-all fieldId 0 sets bit 0 and returns true; worked through, 0x2 from
        // construction becomes 0x3. Any other fieldId leaves the flags as they are and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Only the title bar has bindings executed here; nothing is set on the other views in this
        // pass.
        executeBindingsOn(includeTitleBar);
    }
    @NonNull
    public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil inflates the layout and attaches it when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRoomDetailsBinding>inflate(inflater, com.zensatro.frame.zhibo.R.layout.activity_room_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zensatro.frame.zhibo.R.layout.activity_room_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRoomDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRoomDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not the root tag of activity_room_details, including a
        // root already bound here.
        if (!"layout/activity_room_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRoomDetailsBinding(bindingComponent, view);
    }
}
