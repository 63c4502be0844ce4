/*
 * Wraps the view tree of the activity_zhubo_details layout and hands out typed references to its
 * views; no data variables are bound. Callers get an instance from a static inflate method or from
 * bind on an already inflated root, and both paths end in the constructor, which looks each view
 * up once through mapBindings and stores it in a final field. A single dirty-flag word is shared
 * by invalidateAll, hasPendingBindings and executeBindings under the instance lock: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.views.ObservableScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityZhuboDetailsBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and treats every view as part
     * of this one layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the constructor reads
     * the same slot numbers, so a number changed here must change there too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 2 because slots 0 and 1, the root FrameLayout and the LinearLayout under
        // it, are not in this id table and are found through their tags.
        sViewsWithIds.put(R.id.observable_scroll_view, 2);
        sViewsWithIds.put(R.id.zhubo_bg_ll, 3);
        sViewsWithIds.put(R.id.head_layout, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.sex_iv, 6);
        sViewsWithIds.put(R.id.table_layout, 7);
        sViewsWithIds.put(R.id.table1, 8);
        sViewsWithIds.put(R.id.table1_view, 9);
        sViewsWithIds.put(R.id.table2, 10);
        sViewsWithIds.put(R.id.table2_view, 11);
        sViewsWithIds.put(R.id.table3, 12);
        sViewsWithIds.put(R.id.fans_tv, 13);
        sViewsWithIds.put(R.id.attention_tv, 14);
        sViewsWithIds.put(R.id.rank_list_ll, 15);
        sViewsWithIds.put(R.id.rank_one_fl, 16);
        sViewsWithIds.put(R.id.rank_one_civ, 17);
        sViewsWithIds.put(R.id.rank_two_fl, 18);
        sViewsWithIds.put(R.id.rank_two_civ, 19);
        sViewsWithIds.put(R.id.rank_three_fl, 20);
        sViewsWithIds.put(R.id.rank_three_civ, 21);
        sViewsWithIds.put(R.id.imageView, 22);
        sViewsWithIds.put(R.id.video_product_rl, 23);
        sViewsWithIds.put(R.id.production_tv, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
        sViewsWithIds.put(R.id.title_bar_layout, 26);
        sViewsWithIds.put(R.id.back, 27);
        sViewsWithIds.put(R.id.name_tv, 28);
    }
    // views
    public final TextView attentionTv;
    public final ImageView back;
    public final TextView fansTv;
    public final FrameLayout headLayout;
    public final ImageView imageView;
    public final CircleImageView ivHead;
    /**
     * The root view, slot 0, is kept private; callers reach it through the binding's root instead.
     */
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    public final TextView nameTv;
    public final ObservableScrollView observableScrollView;
    public final TextView productionTv;
    public final LinearLayout rankListLl;
    public final CircleImageView rankOneCiv;
    public final FrameLayout rankOneFl;
    public final CircleImageView rankThreeCiv;
    public final FrameLayout rankThreeFl;
    public final CircleImageView rankTwoCiv;
    public final FrameLayout rankTwoFl;
    public final RecyclerView recyclerView;
    public final ImageView sexIv;
    public final TextView table1;
    public final View table1View;
    public final TextView table2;
    public final View table2View;
    public final TextView table3;
    public final LinearLayout tableLayout;
    public final LinearLayout titleBarLayout;
    public final RelativeLayout videoProductRl;
    public final LinearLayout zhuboBgLl;

    public ActivityZhuboDetailsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 is the number of observed fields, which matches onFieldChange returning false for
        // every call.
        super(bindingComponent, root, 0);
        // The highest slot used is 28 (nameTv), and one more covers slot 0, which gives 29.
        final int BINDING_COUNT = 29;
        // Walks the tree under root once and returns an array of 29 views, indexed by the slots
        // from sViewsWithIds or from tags; a view missing from the layout leaves its slot null.
        final Object[] views = mapBindings(bindingComponent, root, BINDING_COUNT, sIncludes, sViewsWithIds);
        this.attentionTv = (TextView) views[14];
        this.back = (ImageView) views[27];
        this.fansTv = (TextView) views[13];
        this.headLayout = (FrameLayout) views[4];
        this.imageView = (ImageView) views[22];
        this.ivHead = (CircleImageView) views[5];
        this.mboundView0 = (FrameLayout) views[0];
        // Clears the tag that marked this view for lookup, so the tag no longer holds a binding
        // marker after construction.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) views[1];
        this.mboundView1.setTag(null);
        this.nameTv = (TextView) views[28];
        this.observableScrollView = (ObservableScrollView) views[2];
        this.productionTv = (TextView) views[24];
        this.rankListLl = (LinearLayout) views[15];
        this.rankOneCiv = (CircleImageView) views[17];
        this.rankOneFl = (FrameLayout) views[16];
        this.rankThreeCiv = (CircleImageView) views[21];
        this.rankThreeFl = (FrameLayout) views[20];
        this.rankTwoCiv = (CircleImageView) views[19];
        this.rankTwoFl = (FrameLayout) views[18];
        this.recyclerView = (RecyclerView) views[25];
        this.sexIv = (ImageView) views[6];
        this.table1 = (TextView) views[8];
        this.table1View = (View) views[9];
        this.table2 = (TextView) views[10];
        this.table2View = (View) views[11];
        this.table3 = (TextView) views[12];
        this.tableLayout = (LinearLayout) views[7];
        this.titleBarLayout = (LinearLayout) views[26];
        this.videoProductRl = (RelativeLayout) views[23];
        this.zhuboBgLl = (LinearLayout) views[3];
        // Stores this binding on the root view, so the binding library can find it again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 1 stands for "rebind everything"; this binding has no other
                // flags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which runs later and clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused and false is returned.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a concurrent invalidateAll is not
            // lost; no view is changed afterwards, since nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityZhuboDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityZhuboDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout resource through the binding library, which also creates the
        // binding; when attachToRoot is true, the view is added to root.
        return android.databinding.DataBindingUtil.<ActivityZhuboDetailsBinding>inflate(inflater, R.layout.activity_zhubo_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityZhuboDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityZhuboDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against
        // any container before bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_zhubo_details, null, false), bindingComponent);
    }
    public static ActivityZhuboDetailsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityZhuboDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view with a null tag fails too, and the
        // message ends in "null".
        if (!"layout/activity_zhubo_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityZhuboDetailsBinding(bindingComponent, view);
    }
}
