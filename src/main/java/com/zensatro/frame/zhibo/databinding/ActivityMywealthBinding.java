/*
 * Connects the activity_mywealth layout's views to typed fields, so callers can reach them without
 * looking them up by id. Every static inflate and bind method ends in the constructor, either
 * directly or through DataBindingUtil, and bind first checks that the root view carries this
 * layout's tag. The constructor resolves every view in one mapBindings pass, using the slot table
 * built in the static block, and then marks itself dirty. No variables are bound, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings just clears that
 * state.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class ActivityMywealthBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_right, 3);
    sViewsWithIds.put(R.id.accountBalance, 4);
    sViewsWithIds.put(R.id.charge_ll, 5);
    sViewsWithIds.put(R.id.getCashLL, 6);
    sViewsWithIds.put(R.id.beMemberLL, 7);
    sViewsWithIds.put(R.id.membership_level_tv, 8);
    sViewsWithIds.put(R.id.giftLL, 9);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
   * narrows the value to the single 0x1 bit.
   */
  private long mDirtyFlags = -1L;
  // views
  public final TextView accountBalance;
  public final LinearLayout beMemberLL;
  public final LinearLayout chargeLl;
  public final LinearLayout getCashLL;
  public final LinearLayout giftLL;
  public final LinearLayout ivBack;
  private final LinearLayout mboundView0;
  public final TextView membershipLevelTv;
  public final TextView tvRight;
  public final TextView tvTitle;

  public ActivityMywealthBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 10 is the slot count: the root at slot 0 plus the nine ids in sViewsWithIds, which fill
    // slots 1 to 9.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.accountBalance = (TextView) bindings[4];
    this.beMemberLL = (LinearLayout) bindings[7];
    this.chargeLl = (LinearLayout) bindings[5];
    this.getCashLL = (LinearLayout) bindings[6];
    this.giftLL = (LinearLayout) bindings[9];
    this.ivBack = (LinearLayout) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root was found through its layout tag, and that tag is cleared once the view is held in
    // a field.
    this.mboundView0.setTag(null);
    this.membershipLevelTv = (TextView) bindings[8];
    this.tvRight = (TextView) bindings[3];
    this.tvTitle = (TextView) bindings[2];
    setRootTag(root);
    // Sets the dirty bit and schedules the first run of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which executeBindings reads and resets under the same monitor.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variable ids are handled, so every call returns false.
      boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call reserves 0 local fields, so nothing is observed and no change can mark this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swaps the flags out under the lock, so hasPendingBindings turns false. No expressions are
    // bound, so nothing else runs.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  @NonNull
  public static ActivityMywealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMywealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityMywealthBinding>inflate(inflater, R.layout.activity_mywealth, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMywealthBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMywealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, then goes through bind so that the tag check still
    // applies.
    return bind(inflater.inflate(R.layout.activity_mywealth, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMywealthBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMywealthBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root of activity_mywealth is expected to carry this tag. A view from any other layout
    // fails here with a RuntimeException that names its tag.
    if (!"layout/activity_mywealth_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMywealthBinding(bindingComponent, view);
  }
}
