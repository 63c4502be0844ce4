/*
 * Wraps the inflated fore-show details screen so callers get typed references to its views and to
 * the nested title-bar binding instead of looking each one up by id. The static tables tell
 * mapBindings which array slot each view lands in, the constructor casts those slots into fields,
 * and the included title bar is registered as a child so its rebinds run through this binding.
 * Pending work is kept as bits in mDirtyFlags, set by invalidateAll or a title-bar change and
 * consumed by executeBindings. The static inflate and bind methods are the entry points, and they
 * require the layout's root tag.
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

public class ActivityForeShowDetailsBinding extends ViewDataBinding {
    /**
     * Sized 22 so slots 0 through 21 cover the root, the inner LinearLayout, the title-bar include
     * and the nineteen id-mapped views. The include entry places the title bar under the view in
     * slot 0 and puts its binding in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    /**
     * Maps each view id to its slot in the bindings array. Slots must stay unique and below 22, or
     * mapBindings would overwrite a slot or run past the array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"title_bar_layout"}, new int[]{2}, new int[]{R.layout.title_bar_layout});
        sViewsWithIds.put(R.id.cover_iv, 3);
        sViewsWithIds.put(R.id.start_tips_tv, 4);
        sViewsWithIds.put(R.id.day_tv, 5);
        sViewsWithIds.put(R.id.hour_tv, 6);
        sViewsWithIds.put(R.id.minute_tv, 7);
        sViewsWithIds.put(R.id.second_tv, 8);
        sViewsWithIds.put(R.id.subscribe_tv, 9);
        sViewsWithIds.put(R.id.head_iv, 10);
        sViewsWithIds.put(R.id.name_tv, 11);
        sViewsWithIds.put(R.id.table_layout, 12);
        sViewsWithIds.put(R.id.table1, 13);
        sViewsWithIds.put(R.id.table1_view, 14);
        sViewsWithIds.put(R.id.table2, 15);
        sViewsWithIds.put(R.id.table2_view, 16);
        sViewsWithIds.put(R.id.table3, 17);
        sViewsWithIds.put(R.id.content_tv, 18);
        sViewsWithIds.put(R.id.attention_tv, 19);
        sViewsWithIds.put(R.id.intro_title_tv, 20);
        sViewsWithIds.put(R.id.intro_content_tv, 21);
    }

    public final TextView attentionTv;
    public final TextView contentTv;
    public final ImageView coverIv;
    public final TextView dayTv;
    public final CircleImageView headIv;
    public final TextView hourTv;
    public final TitleBarLayoutBinding includeTitleBar;
    public final TextView introContentTv;
    public final TextView introTitleTv;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final TextView minuteTv;
    public final TextView nameTv;
    public final TextView secondTv;
    public final TextView startTipsTv;
    public final TextView subscribeTv;
    public final TextView table1;
    public final View table1View;
    public final TextView table2;
    public final View table2View;
    public final TextView table3;
    public final LinearLayout tableLayout;
    /**
     * Starts at -1 with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces it with 0x2. Bit 0x1 marks a title-bar change and 0x2 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1;

    public ActivityForeShowDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields: only the included title-bar binding, which
        // onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 22 slots, each view placed by its marker tag, the
        // include table or the id table. The casts below depend on those slot numbers matching the
        // views' types.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.attentionTv = (TextView) bindings[19];
        this.contentTv = (TextView) bindings[18];
        this.coverIv = (ImageView) bindings[3];
        this.dayTv = (TextView) bindings[5];
        this.headIv = (CircleImageView) bindings[10];
        this.hourTv = (TextView) bindings[6];
        this.includeTitleBar = (TitleBarLayoutBinding) bindings[2];
        // Links the title bar to this binding so its changes are reported here and it is rebound
        // as part of this binding's pass.
        setContainedBinding(this.includeTitleBar);
        this.introContentTv = (TextView) bindings[21];
        this.introTitleTv = (TextView) bindings[20];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read, leaving the view's tag free for app code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.minuteTv = (TextView) bindings[7];
        this.nameTv = (TextView) bindings[11];
        this.secondTv = (TextView) bindings[8];
        this.startTipsTv = (TextView) bindings[4];
        this.subscribeTv = (TextView) bindings[9];
        this.table1 = (TextView) bindings[13];
        this.table1View = (View) bindings[14];
        this.table2 = (TextView) bindings[15];
        this.table2View = (View) bindings[16];
        this.table3 = (TextView) bindings[17];
        this.tableLayout = (LinearLayout) bindings[12];
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which a change notice may set while executeBindings reads
        // and clears it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, since its own flags decide whether it does any work when
        // executeBindingsOn reaches it.
        includeTitleBar.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding has bits set or the title bar still has
        // work. For example, flags of 0 here with a dirty child still return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted: any id returns false, telling the caller the variable does
        // not belong to this binding.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the title bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(TitleBarLayoutBinding IncludeTitleBar, int fieldId) {
        // fieldId 0 is the whole-object change notice. It ORs in bit 0x1, so a pending 0x2 becomes
        // 0x3, and returning true asks for a rebind; other field ids return false.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change arriving during the pass
        // sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass only runs the title bar's pending bindings; it applies nothing else.
        executeBindingsOn(includeTitleBar);
    }
    /**
     * Uses the default component. With attachToRoot false, the parent only supplies layout params.
     */
    public static ActivityForeShowDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForeShowDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForeShowDetailsBinding>inflate(inflater, R.layout.activity_fore_show_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityForeShowDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the result is checked against the
     * root tag.
     */
    public static ActivityForeShowDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_fore_show_details, null, false), bindingComponent);
    }
    public static ActivityForeShowDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForeShowDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's root, such as a child view or another
        // layout's root, by throwing RuntimeException whose message shows the tag found.
        if (!"layout/activity_fore_show_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForeShowDetailsBinding(bindingComponent, view);
    }
}
