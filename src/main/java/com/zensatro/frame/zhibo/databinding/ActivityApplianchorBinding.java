/*
 * Binds the activity_applianchor layout. A RelativeLayout root holds an included title bar and
 * twenty views found by id: EditTexts, TextViews, ImageViews and LinearLayouts. Each view is
 * exposed as a final typed field so activity code can read input and attach listeners. The views
 * carry no bound values, so the rebind machinery only tracks the title. mDirtyFlags, under this
 * object's monitor, gets 0x2 from invalidateAll and 0x1 when the title reports field 0.
 * executeBindings clears the flags and runs the title's pending bindings. Construction happens
 * only after the tag check in bind, which every static entry point reaches either directly or
 * through DataBindingUtil.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class ActivityApplianchorBinding extends ViewDataBinding {

    /**
     * Twenty-two slots: 0 is the root, 1 the included title and 2 through 21 the twenty views
     * listed below; mapBindings is given the same count.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include lives inside slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
                new String[] {"base_title_view"},
                new int[] {1},
                new int[] {R.layout.base_title_view});
        // Each entry maps a view id to its slot, running in order from slot 2 for tv_waring to
        // slot 21 for tv_commit. Adding a view means adding an entry here, raising the slot count
        // in two places and reading the new index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_waring, 2);
        sViewsWithIds.put(R.id.upload_user_icon, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.et_phone_num, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.input_code, 7);
        sViewsWithIds.put(R.id.tv_send_code, 8);
        sViewsWithIds.put(R.id.et_name, 9);
        sViewsWithIds.put(R.id.tv_girl, 10);
        sViewsWithIds.put(R.id.tv_boy, 11);
        sViewsWithIds.put(R.id.et_bq_one, 12);
        sViewsWithIds.put(R.id.et_bq_two, 13);
        sViewsWithIds.put(R.id.et_bq_three, 14);
        sViewsWithIds.put(R.id.img_ban, 15);
        sViewsWithIds.put(R.id.img_sfz_zheng, 16);
        sViewsWithIds.put(R.id.fan, 17);
        sViewsWithIds.put(R.id.img_sfz_fan, 18);
        sViewsWithIds.put(R.id.editText, 19);
        sViewsWithIds.put(R.id.ll_agree, 20);
        sViewsWithIds.put(R.id.tv_commit, 21);
    }
    // views
    public final BaseTitleViewBinding appliTitle;
    public final EditText editText;
    public final EditText etBqOne;
    public final EditText etBqThree;
    public final EditText etBqTwo;
    public final EditText etName;
    public final EditText etPhoneNum;
    public final LinearLayout fan;
    public final ImageView imgBan;
    public final ImageView imgSfzFan;
    public final ImageView imgSfzZheng;
    public final EditText inputCode;
    public final LinearLayout llAgree;
    private final RelativeLayout mboundView0;
    public final TextView textView2;
    public final TextView tvBoy;
    public final TextView tvCode;
    public final TextView tvCommit;
    public final TextView tvGirl;
    public final TextView tvSendCode;
    public final TextView tvWaring;
    public final ImageView uploadUserIcon;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityApplianchorBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local id 0, for the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.appliTitle = (BaseTitleViewBinding) bindings[1];
        // Links the title binding to this one as a contained child.
        setContainedBinding(this.appliTitle);
        // Fields are filled in name order, not slot order. For example, editText reads slot 19 and
        // the next line, etBqOne, reads slot 12, so each index must match the id table above.
        this.editText = (EditText) bindings[19];
        this.etBqOne = (EditText) bindings[12];
        this.etBqThree = (EditText) bindings[14];
        this.etBqTwo = (EditText) bindings[13];
        this.etName = (EditText) bindings[9];
        this.etPhoneNum = (EditText) bindings[5];
        this.fan = (LinearLayout) bindings[17];
        this.imgBan = (ImageView) bindings[15];
        this.imgSfzFan = (ImageView) bindings[18];
        this.imgSfzZheng = (ImageView) bindings[16];
        this.inputCode = (EditText) bindings[7];
        this.llAgree = (LinearLayout) bindings[20];
        // The root is a RelativeLayout, so this cast must agree with the layout's root element.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once this tag is cleared, bind on the same root fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.textView2 = (TextView) bindings[4];
        this.tvBoy = (TextView) bindings[11];
        this.tvCode = (TextView) bindings[6];
        this.tvCommit = (TextView) bindings[21];
        this.tvGirl = (TextView) bindings[10];
        this.tvSendCode = (TextView) bindings[8];
        this.tvWaring = (TextView) bindings[2];
        this.uploadUserIcon = (ImageView) bindings[3];
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any 0x1 already set by the title.
                mDirtyFlags = 0x2L;
        }
        // The title binding has its own flags and is invalidated separately.
        appliTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's flags are 0, only the title can still have pending work.
        if (appliTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed slot and always belongs to the title.
                return onChangeAppliTitle((BaseTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppliTitle(BaseTitleViewBinding AppliTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 ORs in 0x1. For example, flags of 0x2 become 0x3 and true requests a
            // rebind. Any other field id returns false and leaves the flags as they are.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // The flags are copied and zeroed in one synchronized step, so a change arriving
            // mid-pass marks the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // None of the twenty views takes bound values, so only the title is refreshed.
        executeBindingsOn(appliTitle);
    }

    public static ActivityApplianchorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplianchorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which attaches to root only when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityApplianchorBinding>inflate(inflater, R.layout.activity_applianchor, root, attachToRoot, bindingComponent);
    }
    public static ActivityApplianchorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplianchorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the new root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_applianchor, null, false), bindingComponent);
    }
    public static ActivityApplianchorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplianchorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root freshly inflated from this layout carries this tag. A null or other tag
        // throws and reports the tag it found.
        if (!"layout/activity_applianchor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplianchorBinding(bindingComponent, view);
    }
}
