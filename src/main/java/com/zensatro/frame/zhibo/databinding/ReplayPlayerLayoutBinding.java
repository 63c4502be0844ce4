/*
 * Gives typed access to the replay player control views in replay_player_layout: a top bar with
 * back, title, sign and close, share and full-screen images, and a bottom bar with a play icon,
 * time labels, a SeekBar, a speed Button and a full-screen image. The constructor has mapBindings
 * fill a 17-slot array once and casts each slot into a final field. The layout declares no
 * variables, so a binding pass only clears one dirty bit. Static inflate and bind overloads create
 * instances after checking the root's layout tag.
 */
package com.zensatro.frame.zhibo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;

public class ReplayPlayerLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 through 16 in this put order. Slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.replay_play_control_top, 1);
        sViewsWithIds.put(R.id.replay_play_control_top_left, 2);
        sViewsWithIds.put(R.id.replay_back, 3);
        sViewsWithIds.put(R.id.replay_title, 4);
        sViewsWithIds.put(R.id.replay_sign, 5);
        sViewsWithIds.put(R.id.top_btn_layout, 6);
        sViewsWithIds.put(R.id.close_iv, 7);
        sViewsWithIds.put(R.id.share_iv, 8);
        sViewsWithIds.put(R.id.full_screen_iv, 9);
        sViewsWithIds.put(R.id.replay_play_control_bottom, 10);
        sViewsWithIds.put(R.id.replay_play_icon, 11);
        sViewsWithIds.put(R.id.replay_current_time, 12);
        sViewsWithIds.put(R.id.replay_progressbar, 13);
        sViewsWithIds.put(R.id.replay_duration, 14);
        sViewsWithIds.put(R.id.replay_speed, 15);
        sViewsWithIds.put(R.id.replay_full_screen, 16);
    }

    public final ImageView closeIv;
    public final ImageView fullScreenIv;
    public final ImageView replayBack;
    public final TextView replayCurrentTime;
    public final TextView replayDuration;
    public final ImageView replayFullScreen;
    public final LinearLayout replayPlayControlBottom;
    public final LinearLayout replayPlayControlTop;
    public final LinearLayout replayPlayControlTopLeft;
    public final ImageView replayPlayIcon;
    /**
     * Unlike the other bindings, the root is public here, as replayPlayerControlLayout, and holds
     * slot 0.
     */
    public final RelativeLayout replayPlayerControlLayout;
    /**
     * The casts depend on these exact widget classes: replayProgressbar must be a SeekBar and
     * replaySpeed a Button in the XML, or construction throws ClassCastException.
     */
    public final SeekBar replayProgressbar;
    public final TextView replaySign;
    public final Button replaySpeed;
    public final TextView replayTitle;
    public final ImageView shareIv;
    public final LinearLayout topBtnLayout;
    /**
     * Every bit set initially, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1;

    public ReplayPlayerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 covers slots 0 through 16; the highest, 16, is replay_full_screen.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // closeIv reads slot 7 because R.id.close_iv is put at 7. Fields are listed
        // alphabetically, not in slot order, so check each index against the table.
        this.closeIv = (ImageView) bindings[7];
        this.fullScreenIv = (ImageView) bindings[9];
        this.replayBack = (ImageView) bindings[3];
        this.replayCurrentTime = (TextView) bindings[12];
        this.replayDuration = (TextView) bindings[14];
        this.replayFullScreen = (ImageView) bindings[16];
        this.replayPlayControlBottom = (LinearLayout) bindings[10];
        this.replayPlayControlTop = (LinearLayout) bindings[1];
        this.replayPlayControlTopLeft = (LinearLayout) bindings[2];
        this.replayPlayIcon = (ImageView) bindings[11];
        this.replayPlayerControlLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping; a second bind on this root then fails the
        // tag check.
        this.replayPlayerControlLayout.setTag(null);
        this.replayProgressbar = (SeekBar) bindings[13];
        this.replaySign = (TextView) bindings[5];
        this.replaySpeed = (Button) bindings[15];
        this.replayTitle = (TextView) bindings[4];
        this.shareIv = (ImageView) bindings[8];
        this.topBtnLayout = (LinearLayout) bindings[6];
        // Stores this binding on the root, then invalidateAll requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices with no variables; any nonzero value keeps hasPendingBindings true.
            mDirtyFlags = 0x1L;
        }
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
        // No variables exist, so every id returns false and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags under the lock that invalidateAll also takes; there are
            // no views to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ReplayPlayerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReplayPlayerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReplayPlayerLayoutBinding>inflate(inflater, R.layout.replay_player_layout, root, attachToRoot, bindingComponent);
    }

    public static ReplayPlayerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ReplayPlayerLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and passes the result to bind for the tag check.
        return bind(inflater.inflate(R.layout.replay_player_layout, null, false), bindingComponent);
    }

    public static ReplayPlayerLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReplayPlayerLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the tag is null or is not this layout's root marker. The message includes
        // the tag that was found.
        if (!"layout/replay_player_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReplayPlayerLayoutBinding(bindingComponent, view);
    }
}
