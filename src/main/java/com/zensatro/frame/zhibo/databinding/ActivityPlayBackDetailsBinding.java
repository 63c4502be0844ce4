/*
 * Binds the activity_play_back_details layout's views to typed fields, together with two child
 * bindings for the included replay player and title bar layouts. All static inflate and bind
 * methods lead to the constructor after the root tag check, and the constructor fills every field
 * from one mapBindings pass. The replay player child is local field 0 and the title bar child is
 * local field 1. Their changes set bits 0x1 and 0x2 of mDirtyFlags, while bit 0x4 marks a full
 * invalidate. invalidateAll, hasPendingBindings and executeBindings forward to both children,
 * title bar first, so all three bindings stay in step.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.views.LoadScrollView;

public class ActivityPlayBackDetailsBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 18 slots: 0 to 2 are views found by tag, 3 and 4 are the two includes, and 5 to 17 are the
    // ids registered below.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The replay player include sits inside slot 1 (rlPcLiveTopLayout), and its binding goes to
    // slot 4.
    sIncludes.setIncludes(1, 
            new String[] {"replay_player_layout"},
            new int[] {4},
            new int[] {R.layout.replay_player_layout});
    // The title bar include sits directly under the root (slot 0), and its binding goes to slot 3.
    sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout"},
            new int[] {3},
            new int[] {R.layout.title_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textureview_live_play, 5);
    sViewsWithIds.put(R.id.cover_iv, 6);
    sViewsWithIds.put(R.id.start_iv, 7);
    sViewsWithIds.put(R.id.lock_people_tv, 8);
    sViewsWithIds.put(R.id.pc_portrait_progressBar, 9);
    sViewsWithIds.put(R.id.pay_ll, 10);
    sViewsWithIds.put(R.id.cost_tv, 11);
    sViewsWithIds.put(R.id.charge_tips_tv, 12);
    sViewsWithIds.put(R.id.pay_tv, 13);
    sViewsWithIds.put(R.id.name_tv, 14);
    sViewsWithIds.put(R.id.time_tv, 15);
    sViewsWithIds.put(R.id.scrollView, 16);
    sViewsWithIds.put(R.id.recycler_view, 17);
  }
  /**
   * Bit 0x1 is the replay player child, 0x2 the title bar child and 0x4 a full invalidate. The
   * initial value -1L sets all three, so a rebind is pending from the start.
   */
  private long mDirtyFlags = -1L;
  // views
  public final TextView chargeTipsTv;
  public final TextView costTv;
  public final ImageView coverIv;
  public final ReplayPlayerLayoutBinding includePlayLayout;
  public final TitleBarLayoutBinding includeTitleBar;
  public final LinearLayout liveInfosLayout;
  public final TextView lockPeopleTv;
  private final LinearLayout mboundView0;
  public final TextView nameTv;
  public final RelativeLayout payLl;
  public final TextView payTv;
  public final ProgressBar pcPortraitProgressBar;
  public final RecyclerView recyclerView;
  public final RelativeLayout rlPcLiveTopLayout;
  public final LoadScrollView scrollView;
  public final ImageView startIv;
  public final TextureView textureviewLivePlay;
  public final TextView timeTv;

  public ActivityPlayBackDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Reserves 2 local field slots: 0 for includePlayLayout and 1 for includeTitleBar, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    this.chargeTipsTv = (TextView) bindings[12];
    this.costTv = (TextView) bindings[11];
    this.coverIv = (ImageView) bindings[6];
    this.includePlayLayout = (ReplayPlayerLayoutBinding) bindings[4];
    // Each child gets this binding as its container, so a rebind the child requests goes through
    // this binding.
    setContainedBinding(this.includePlayLayout);
    this.includeTitleBar = (TitleBarLayoutBinding) bindings[3];
    setContainedBinding(this.includeTitleBar);
    // Slot 2 has no id in sViewsWithIds. It is found by its tag alone, and the tag is then
    // cleared.
    this.liveInfosLayout = (LinearLayout) bindings[2];
    this.liveInfosLayout.setTag(null);
    this.lockPeopleTv = (TextView) bindings[8];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTv = (TextView) bindings[14];
    this.payLl = (RelativeLayout) bindings[10];
    this.payTv = (TextView) bindings[13];
    this.pcPortraitProgressBar = (ProgressBar) bindings[9];
    this.recyclerView = (RecyclerView) bindings[17];
    this.rlPcLiveTopLayout = (RelativeLayout) bindings[1];
    this.rlPcLiveTopLayout.setTag(null);
    this.scrollView = (LoadScrollView) bindings[16];
    this.startIv = (ImageView) bindings[7];
    this.textureviewLivePlay = (TextureView) bindings[5];
    this.timeTv = (TextView) bindings[15];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit not owned by a child. Each child is then invalidated on its own
        // before the rebind is scheduled.
        mDirtyFlags = 0x4L;
    }
    includeTitleBar.invalidateAll();
    includePlayLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are asked only when this binding's own flags are clear, and outside the lock.
    // The first dirty child ends the check.
    if (includeTitleBar.hasPendingBindings()) {
        return true;
    }
    if (includePlayLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks which child changed: 0 is the replay player and 1 is the title bar. Any
    // other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludePlayLayout((ReplayPlayerLayoutBinding) object, fieldId);
        case 1 :
            return onChangeIncludeTitleBar((TitleBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludePlayLayout(ReplayPlayerLayoutBinding IncludePlayLayout, int fieldId) {
    switch (fieldId) {
      // Example: field id 0 from the replay player takes mDirtyFlags from 0 to 0x1, so
      // hasPendingBindings is true until executeBindings resets the flags. Any other field id
      // returns false.
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeIncludeTitleBar(TitleBarLayoutBinding IncludeTitleBar, int fieldId) {
    switch (fieldId) {
      // The same rule applies to the title bar with bit 0x2. Changes from both children leave 0x3.
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The children run in the same order as in invalidateAll, title bar before the player.
    executeBindingsOn(includeTitleBar);
    executeBindingsOn(includePlayLayout);
  }
  /* flag mapping
      flag 0 (0x1L): includePlayLayout
      flag 1 (0x2L): includeTitleBar
      flag 2 (0x4L): null
    flag mapping end*/
  @NonNull
  public static ActivityPlayBackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPlayBackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityPlayBackDetailsBinding>inflate(inflater, R.layout.activity_play_back_details, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPlayBackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPlayBackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates unattached, then goes through bind so the tag check still runs.
    return bind(inflater.inflate(R.layout.activity_play_back_details, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPlayBackDetailsBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPlayBackDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The activity_play_back_details root must carry this tag. Any other view throws a
    // RuntimeException that shows the tag it found.
    if (!"layout/activity_play_back_details_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPlayBackDetailsBinding(bindingComponent, view);
  }
}
