package com.zensatro.frame.zhibo.manage;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.zensatro.frame.zhibo.databinding.ReplayPlayerLayoutBinding;
import com.zensatro.frame.zhibo.ui.activity.home.PlaybackDetailsActivity;
import com.zensatro.frame.zhibo.utils.DWTimeUtil;
import com.zensatro.frame.zhibo.utils.ToolsUtils;

/**
 * 功能：回放播放器控制栏
 * Drives the controls of replay_player_layout for PlaybackDetailsActivity: play/pause, seeking,
 * time labels, full screen and share. The bars hide themselves a few seconds after they are shown;
 * a tap on the video shows or hides them. The play icon is selected while playing.
 */

public class ReplayPlayerManager implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private static final long HIDE_DELAY = 5000;

    public ReplayPlayerLayoutBinding binding;
    private PlaybackDetailsActivity mActivity;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mIsVisible = true;
    private boolean mIsPortrait = true;
    private boolean mIsTracking;

    private Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            setScreenVisible(false, false);
        }
    };

    /**
     * @param controlView the root of the included replay_player_layout
     * @param root        the activity's content view (not needed by the controls)
     */
    public ReplayPlayerManager(PlaybackDetailsActivity activity, View controlView, View root) {
        mActivity = activity;
        binding = DataBindingUtil.getBinding(controlView);
    }

    public void init() {
        binding.replayBack.setOnClickListener(this);
        binding.closeIv.setOnClickListener(this);
        binding.shareIv.setOnClickListener(this);
        binding.fullScreenIv.setOnClickListener(this);
        binding.replayFullScreen.setOnClickListener(this);
        binding.replayPlayIcon.setOnClickListener(this);
        binding.replayProgressbar.setOnSeekBarChangeListener(this);
        // The activity offers no playback speed, so the speed button is not shown.
        binding.replaySpeed.setVisibility(View.GONE);
        binding.replayCurrentTime.setText(DWTimeUtil.getFormatTime(0));
        binding.replayDuration.setText(DWTimeUtil.getFormatTime(0));
        onConfiChanged(mActivity.isPortrait());
    }

    /**
     * Shows or hides the top and bottom bars. While the seek bar is being dragged only a forced
     * call changes them. Shown bars hide again after HIDE_DELAY.
     */
    public void setScreenVisible(boolean isVisible, boolean isForce) {
        mHandler.removeCallbacks(mHideRunnable);
        if (mIsTracking && !isForce) {
            return;
        }
        mIsVisible = isVisible;
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        binding.replayPlayControlTop.setVisibility(visibility);
        binding.replayPlayControlBottom.setVisibility(visibility);
        if (isVisible) {
            mHandler.postDelayed(mHideRunnable, HIDE_DELAY);
        }
    }

    /**
     * true: the small player below the title bar, which has its own back button. false: the full
     * player, which needs the bar's back button, title and top buttons.
     */
    public void onConfiChanged(boolean isPortrait) {
        mIsPortrait = isPortrait;
        binding.replayPlayControlTopLeft.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
        binding.topBtnLayout.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
        binding.replayFullScreen.setSelected(!isPortrait);
        binding.fullScreenIv.setSelected(!isPortrait);
        setScreenVisible(true, true);
    }

    public void setBufferPercent(final int percent) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                binding.replayProgressbar.setSecondaryProgress(binding.replayProgressbar.getMax() * percent / 100);
            }
        });
    }

    public void onPrepared() {
        setPlayingStatusIcon();
        mActivity.setPlayerStatus(true);
        setScreenVisible(true, false);
    }

    public void setDurationTextView(long duration) {
        binding.replayDuration.setText(DWTimeUtil.getFormatTime(duration));
        binding.replayProgressbar.setMax((int) duration);
    }

    /**
     * Called every second from the activity's timer thread.
     */
    public void setCurrentTime(final long time) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mIsTracking) {
                    binding.replayProgressbar.setProgress((int) time);
                    binding.replayCurrentTime.setText(DWTimeUtil.getFormatTime(time));
                }
            }
        });
    }

    public void setPlayingStatusIcon() {
        binding.replayPlayIcon.setSelected(true);
    }

    /**
     * A tap on the video shows or hides the bars.
     */
    public void OnPlayClick() {
        setScreenVisible(!mIsVisible, false);
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.replayPlayIcon) {
            boolean isPlaying = !binding.replayPlayIcon.isSelected();
            binding.replayPlayIcon.setSelected(isPlaying);
            mActivity.setPlayerStatus(isPlaying);
        } else if (v == binding.replayFullScreen || v == binding.fullScreenIv) {
            mActivity.setScreenStatus(mIsPortrait);
        } else if (v == binding.shareIv) {
            if (ToolsUtils.isLogin(mActivity)) {
                ToolsUtils.showShare(mActivity, mActivity.getPlaybackId());
            }
        } else if (v == binding.replayBack || v == binding.closeIv) {
            mActivity.onBackPressed();
            return;
        }
        setScreenVisible(true, false);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            binding.replayCurrentTime.setText(DWTimeUtil.getFormatTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsTracking = true;
        mHandler.removeCallbacks(mHideRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mIsTracking = false;
        mActivity.setSeekPosition(seekBar.getProgress());
        setScreenVisible(true, false);
    }
}
