/*
 * Gives typed access to the activity_payment layout's views, including a nested binding for the
 * included base_title_view layout. The static inflate and bind methods check the root tag before
 * calling the constructor, which resolves all views and the child binding in one mapBindings pass.
 * The child is registered as local field 0, so a change it reports sets bit 0x1 of mDirtyFlags
 * through onFieldChange and onChangeTitle. invalidateAll, hasPendingBindings and executeBindings
 * each forward to the child as well, so the title view is refreshed in the same pass as this
 * binding.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class ActivityPaymentBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 9 is the slot count. The include sits inside the view in slot 1 (mboundView1), and its
    // binding is stored in slot 2, which the constructor casts to BaseTitleViewBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"base_title_view"},
            new int[] {2},
            new int[] {R.layout.base_title_view});
    // Ids for slots 3 to 8. Slots 0 to 2 are the root, the tagged LinearLayout and the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amountOfMoneyEdit, 3);
    sViewsWithIds.put(R.id.alipayLL, 4);
    sViewsWithIds.put(R.id.alipayCheckImageView, 5);
    sViewsWithIds.put(R.id.wechatpayLL, 6);
    sViewsWithIds.put(R.id.weChatpayCheckImageView, 7);
    sViewsWithIds.put(R.id.submitBtn, 8);
  }
  /**
   * Bit 0x1 tracks the title child and bit 0x2 is the full-invalidate bit. The initial value -1L
   * has both bits set.
   */
  private long mDirtyFlags = -1L;
  // views
  public final ImageView alipayCheckImageView;
  public final LinearLayout alipayLL;
  public final TextView amountOfMoneyEdit;
  private final RelativeLayout mboundView0;
  private final LinearLayout mboundView1;
  public final Button submitBtn;
  public final BaseTitleViewBinding title;
  public final ImageView weChatpayCheckImageView;
  public final LinearLayout wechatpayLL;

  public ActivityPaymentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one local field slot, which the title child uses as localFieldId 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.alipayCheckImageView = (ImageView) bindings[5];
    this.alipayLL = (LinearLayout) bindings[4];
    this.amountOfMoneyEdit = (TextView) bindings[3];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.submitBtn = (Button) bindings[8];
    this.title = (BaseTitleViewBinding) bindings[2];
    // Makes this binding the container of the title child, so a rebind the child requests is
    // routed through this binding.
    setContainedBinding(this.title);
    this.weChatpayCheckImageView = (ImageView) bindings[7];
    this.wechatpayLL = (LinearLayout) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2 rather than 0x1 because bit 0 belongs to the title child, which is invalidated
        // separately right after.
        mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own flags are checked under the lock and the child is asked outside it. If
      // either is dirty, the answer is true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (title.hasPendingBindings()) {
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
    // Only local field 0, the title child, is handled. Any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeTitle((BaseTitleViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(BaseTitleViewBinding Title, int fieldId) {
    switch (fieldId) {
      // Field id 0 marks the child as changed: bit 0x1 is set, and returning true reports that a
      // rebind is needed. Any other field id returns false and leaves the flags untouched.
      case 0 :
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings in this same pass, after this binding's own flags have
    // been cleared.
    executeBindingsOn(title);
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityPaymentBinding>inflate(inflater, R.layout.activity_payment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, then goes through bind so the tag check applies.
    return bind(inflater.inflate(R.layout.activity_payment, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The activity_payment root must carry this tag. Any other view throws a RuntimeException that
    // names the tag it found.
    if (!"layout/activity_payment_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPaymentBinding(bindingComponent, view);
  }
}
