/*
 * Binds the activity_announce layout. Its root LinearLayout holds an included title bar, a custom
 * SwipeRefreshLayout and a ListView. mapBindings fills four slots from two static tables, one for
 * the include and one for views found by id, and the constructor copies each slot into a typed
 * final field. Rebinding is driven by mDirtyFlags under this object's monitor: invalidateAll and
 * title changes set bits, and executeBindings clears them and flushes the title. The inflate
 * overloads either go through DataBindingUtil with a parent or inflate without one and call bind,
 * which checks the root's tag before constructing.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.views.SwipeRefreshLayout;

public class ActivityAnnounceBinding extends ViewDataBinding {

    /**
     * Four slots: 0 is the root, 1 the title, 2 the refresh layout and 3 the list.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include tagged base_title_view sits inside slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0,
                new String[] {"base_title_view"},
                new int[] {1},
                new int[] {R.layout.base_title_view});
        // The refresh layout takes slot 2 and the list takes slot 3. The slot numbers here decide
        // which array index each field reads in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.reclv_content, 3);
    }
    // views
    public final BaseTitleViewBinding announceTitle;
    private final LinearLayout mboundView0;
    public final ListView reclvContent;
    public final SwipeRefreshLayout swipeRefresh;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAnnounceBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved; local id 0 maps to the title binding in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.announceTitle = (BaseTitleViewBinding) bindings[1];
        setContainedBinding(this.announceTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag makes a repeat bind on this view fail the tag check.
        this.mboundView0.setTag(null);
        // The fields follow name order, not slot order, which is why slot 3 is read before slot 2.
        this.reclvContent = (ListView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        // A full-refresh bit is set so the first pass always runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 from the title and leaves only the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // The title tracks its own dirty state, so it is invalidated along with this binding.
        announceTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean pending; otherwise the title decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (announceTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because no variable is handled here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The title's slot is local id 0; any other id returns false.
                return onChangeAnnounceTitle((BaseTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnounceTitle(BaseTitleViewBinding AnnounceTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties the binding. If the flags are 0 before the change, they are
            // 0x1 after it, and true triggers a rebind.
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
            // Read-and-reset happens in one synchronized block, so a change raised during the pass
            // sets a bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The refresh layout and the list get no bound values, so the pass only forwards to the
        // title.
        executeBindingsOn(announceTitle);
    }

    public static ActivityAnnounceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnnounceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and attaches only when attachToRoot is true.
        return DataBindingUtil.<ActivityAnnounceBinding>inflate(inflater, R.layout.activity_announce, root, attachToRoot, bindingComponent);
    }
    public static ActivityAnnounceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnnounceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then relies on bind for validation.
        return bind(inflater.inflate(R.layout.activity_announce, null, false), bindingComponent);
    }
    public static ActivityAnnounceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnnounceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from this layout carries this tag. Any other tag, or null after a
        // previous construction, throws with that tag in the message.
        if (!"layout/activity_announce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnnounceBinding(bindingComponent, view);
    }
}
