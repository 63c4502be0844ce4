/*
 * Shows one replay's details and plays it. onCreate reads the replay id and the anchor id from the
 * intent, builds the views and the player, then requests the replay's info and the first page of
 * the anchor's other videos. The info reply sets mStatus, which the start and cover clicks read. A
 * value of 1 starts DWLiveReplay on the TextureView's surface; a value of 2 opens the pay/password
 * keyboard, and a successful payment or matching code moves mStatus to 1. IjkMediaPlayer callbacks
 * then drive the loading spinner, a one-second position timer, a ten-second rebuffer reload and a
 * one-second network poll that restarts playback after a reconnect. All of these share
 * currentPosition, so a restart resumes where playback left off.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.VideobackGridAdapter;
import com.zensatro.frame.zhibo.bean.BaseBean;
import com.zensatro.frame.zhibo.bean.PlaybackBean;
import com.zensatro.frame.zhibo.bean.VideoListBean;
import com.zensatro.frame.zhibo.databinding.ActivityPlayBackDetailsBinding;
import com.zensatro.frame.zhibo.manage.ReplayPlayerManager;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPlayLoginActivity;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.PayKeyboardUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;
import com.zensatro.frame.zhibo.views.BasePopupWindow;
import com.zensatro.frame.zhibo.views.CommonPopup;
import com.zensatro.frame.zhibo.views.LoadScrollView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Implements the grid, surface, player and pay-keyboard listeners itself, so every callback reads
 * and writes the same instance fields below.
 */
public class PlaybackDetailsActivity extends BaseActivity implements View.OnClickListener,
        VideobackGridAdapter.MyOnItenClickListener, TextureView.SurfaceTextureListener,
        IMediaPlayer.OnPreparedListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnCompletionListener, PayKeyboardUtils.PayListener {
    ActivityPlayBackDetailsBinding binding;

    private View mRoot;
    private CommonPopup mExitPopup;

    private long mZhuboId;//主播id
    private long mPlaybackId;//回放id
    private long mVideoId;//视频id

    /**
     * One-based page number for GetMemberVideos. It is raised before a bottom-scroll load and
     * rolled back if that load fails.
     */
    private int mPage = 1;
    /**
     * Cleared once a page comes back with a size other than Constant.PAGE_SIZE, which stops
     * further bottom-scroll loads.
     */
    private boolean mHasMore = true;
    /**
     * True while a video-list request is in flight, so a second bottom-scroll event cannot start
     * an overlapping request.
     */
    private boolean isLoad = false;
    private List<VideoListBean.DataBean> mVideoList;
    private VideobackGridAdapter mAdapter;

    private DWLiveReplay dwLiveReplay = DWLiveReplay.getInstance();
    private boolean mIsVoicePlay;//是否声音回放
    /**
     * While true, the start button is showing, and onResume and onSurfaceTextureAvailable do not
     * start playback.
     */
    private boolean mIsFirst = true;//是否展示开始按钮状态
    private boolean isFullScreen = false;//是否是全屏

    private int mPayType;//支付类型：0免费、1支付、2密码
    private String mWatchCode;//观看密码
    /**
     * Stays -1 until getData answers. 0 means locked behind payment, 1 playable, 2 locked behind a
     * code. The start and cover clicks act only on 1 and 2.
     */
    private int mStatus = -1;//回放状态

    private WindowManager wm;

    /**
     * Set when onResume has already started playback, so that onSurfaceTextureAvailable does not
     * start it a second time.
     */
    boolean isOnResumeStart = false;
    boolean isOnPause = false;

    Handler handler = new Handler(Looper.getMainLooper());

    private IjkMediaPlayer player;

    /**
     * Position in milliseconds saved before a pause, reload or reconnect. onPrepared seeks back to
     * it whenever it is above zero.
     */
    long currentPosition;
    boolean isPrepared = false;
    /**
     * Set by onCompletion. setSeekPosition reads it to resume a finished video.
     */
    boolean isComplete = false;

    TimerTask timerTask;
    /**
     * A single background Timer thread for the position task. It is cancelled in onDestroy and
     * cannot schedule anything after that.
     */
    Timer timer = new Timer();

    /**
     * Last state passed to setPlayerStatus. onPrepared calls player.start only when it is true.
     */
    private boolean mIsPlaying;

    /**
     * Pending ten-second reload, kept so that buffering end, a new buffering start or onPause can
     * remove it from the handler.
     */
    Runnable reloadRunnable;

    ReplayPlayerManager replayPlayerManager;

    /**
     * Null until the TextureView's texture is available and again after it is destroyed.
     */
    Surface surface;

    private TimerTask timerTaskNetwork;
    /**
     * Last connectivity state the network poll saw. A change from false to true triggers a
     * playback restart.
     */
    boolean isNetworkConnected;
    private Timer timerNetwork = new Timer();

    public long getPlaybackId() {
        return mPlaybackId;
    }

    /**
     * id is the replay id and other_id is the anchor id. initView reads both keys back and falls
     * back to 0 when one is missing.
     */
    public static void actionStart(Context context,long id, long other_id) {
        Intent it = new Intent(context, PlaybackDetailsActivity.class);
        it.putExtra("key_id", id);
        it.putExtra("key_other_id", other_id);
        context.startActivity(it);
    }

    /**
     * 屏幕改变
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Both branches recompute the video size, because getVideoSizeParams reads the display
        // size, which swaps on rotation. Portrait clears the fullscreen flag and shows the title
        // bar and info again; landscape hides them.
        super.onConfigurationChanged(newConfig);
        replayPlayerManager.setScreenVisible(true, true);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setPortraitLayoutVisibility(View.VISIBLE);
            binding.includePlayLayout.replayPlayerControlLayout.setVisibility(View.VISIBLE);
            binding.textureviewLivePlay.setLayoutParams(getVideoSizeParams());
            replayPlayerManager.onConfiChanged(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setPortraitLayoutVisibility(View.GONE);
            binding.includePlayLayout.replayPlayerControlLayout.setVisibility(View.VISIBLE);
            binding.textureviewLivePlay.setLayoutParams(getVideoSizeParams());
            replayPlayerManager.onConfiChanged(false);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first so the ids exist before getData and getVideoData send them.
        // onViewCreated creates the player and replayPlayerManager before any surface callback or
        // click can reach them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_back_details);
        initView();
        onViewCreated();
        getData();
        getVideoData();
    }

    private void onViewCreated() {
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mRoot = getWindow().getDecorView().findViewById(android.R.id.content);

        // Keeps the display awake for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


        }

        // Created before initPlayer, because the buffering listener and later callbacks
        // dereference replayPlayerManager.
        replayPlayerManager = new ReplayPlayerManager(this, binding.includePlayLayout.getRoot(), mRoot);
        replayPlayerManager.init();

        initClosePopup();

        initPlayer();

        binding.startIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 1 switches to the full player layout and starts the replay. For a voice
                // replay (Kind 2), the cover stays visible in place of a blank video. Statuses 0
                // and -1 fall through and do nothing.
                if (mStatus == 1) {
                    binding.pcPortraitProgressBar.setVisibility(View.VISIBLE);
                    binding.startIv.setVisibility(View.GONE);
                    binding.lockPeopleTv.setVisibility(View.GONE);
                    binding.coverIv.setVisibility(mIsVoicePlay ? View.VISIBLE : View.GONE);
                    binding.coverIv.setClickable(false);
                    mIsFirst = false;
                    isFullScreen = true;

                    binding.includeTitleBar.getRoot().setVisibility(View.GONE);
                    binding.liveInfosLayout.setVisibility(View.GONE);
                    replayPlayerManager.onConfiChanged(false);

                    binding.textureviewLivePlay.setLayoutParams(getVideoSizeParams());

                    // If the texture is not available yet, onSurfaceTextureAvailable starts
                    // playback later, because mIsFirst is now false.
                    dwLiveReplay.start(surface);
                } else if (mStatus == 2) {
                    // Status 2 opens the keyboard in password mode; the entered code comes back
                    // through onPay.
                    PayKeyboardUtils payKeyboardUtils = new PayKeyboardUtils();
                    payKeyboardUtils.setPayListener(PlaybackDetailsActivity.this);
                    //1为支付  2为密码
                    PayKeyboardUtils.showPayPopupWindow(PlaybackDetailsActivity.this, mPayType, binding.payTv);
                }
            }
        });

        binding.coverIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the start-button handler, so tapping the cover behaves exactly like
                // tapping the start button.
                if (mStatus == 1) {
                    binding.pcPortraitProgressBar.setVisibility(View.VISIBLE);
                    binding.startIv.setVisibility(View.GONE);
                    binding.lockPeopleTv.setVisibility(View.GONE);
                    binding.coverIv.setVisibility(mIsVoicePlay ? View.VISIBLE : View.GONE);
                    binding.coverIv.setClickable(false);
                    mIsFirst = false;
                    isFullScreen = true;

                    binding.includeTitleBar.getRoot().setVisibility(View.GONE);
                    binding.liveInfosLayout.setVisibility(View.GONE);
                    replayPlayerManager.onConfiChanged(false);

                    binding.textureviewLivePlay.setLayoutParams(getVideoSizeParams());

                    dwLiveReplay.start(surface);
                } else if (mStatus == 2) {
                    //视频密码输入
                    PayKeyboardUtils payKeyboardUtils = new PayKeyboardUtils();
                    payKeyboardUtils.setPayListener(PlaybackDetailsActivity.this);
                    //1为支付  2为密码
                    PayKeyboardUtils.showPayPopupWindow(PlaybackDetailsActivity.this, mPayType, binding.payTv);
                }
            }
        });

        // Both play targets stay disabled until getData has decided how the replay may be watched.
        binding.startIv.setClickable(false);
        binding.coverIv.setClickable(false);
    }

    private void initView() {
        mPlaybackId = getIntent().getLongExtra("key_id", 0);
        mZhuboId = getIntent().getLongExtra("key_other_id", 0);

        binding.rlPcLiveTopLayout.setOnClickListener(this);

        binding.includeTitleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.includeTitleBar.title.setText("视频回放");

        binding.payTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("fdsgfdg","----payTv----");
                PayKeyboardUtils payKeyboardUtils = new PayKeyboardUtils();
                payKeyboardUtils.setPayListener(PlaybackDetailsActivity.this);
                //1为支付  2为密码
                PayKeyboardUtils.showPayPopupWindow(PlaybackDetailsActivity.this, mPayType, binding.payTv);
            }
        });

        binding.recyclerView.setFocusable(false);
        // Two-column grid with vertical scrolling turned off, so the outer LoadScrollView scrolls
        // the whole page and reports when the bottom is reached.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        mVideoList = new ArrayList<>();
        mAdapter = new VideobackGridAdapter(this, mVideoList);
        mAdapter.setMyOnItenClickListener(this);
        binding.recyclerView.setAdapter(mAdapter);

        binding.scrollView.setOnScrollBottomListener(new LoadScrollView.onScrollBottomListener() {
            @Override
            public void onBottom() {
                // Loads the next page only when more may exist, no request is running and the
                // first page has already filled the list.
                if (mHasMore && !isLoad && mVideoList.size() != 0) {
                    mPage++;
                    getVideoData();
                }
            }
        });
    }

    /**
     * Exit confirmation shown by onBackPressed when the player is neither at its start screen nor
     * in full-player mode. Cancel only dismisses the popup.
     */
    private void initClosePopup() {
        mExitPopup = new CommonPopup(this);
        mExitPopup.setOutsideCancel(true);
        mExitPopup.setBackPressedCancel(true);
        mExitPopup.setTip("您确认结束观看吗?");
        mExitPopup.setOnCancelClickListener(new CommonPopup.OnCancelClickListener() {
            @Override
            public void onCancel() {
                mExitPopup.dismiss(new BasePopupWindow.OnDismissStatusListener() {
                    @Override
                    public void onDismissStart() {
                    }

                    @Override
                    public void onDismissEnd() {

                    }
                });
            }
        });

        mExitPopup.setOnOkClickListener(new CommonPopup.OnOkClickListener() {
            @Override
            public void onOk() {
                mExitPopup.dismiss(new BasePopupWindow.OnDismissStatusListener() {
                    @Override
                    public void onDismissStart() {
                    }

                    @Override
                    public void onDismissEnd() {
                        // finish runs after the dismiss has ended rather than when OK is tapped.
                        finish();
                    }
                });
            }
        });
    }

    private void initPlayer() {
        binding.textureviewLivePlay.setSurfaceTextureListener(this);

        // All listeners are registered before the player is handed to setReplayParams.
        player = new IjkMediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnInfoListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.setOnCompletionListener(this);

        player.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                // Forwards the buffered percentage to the control bar.
                replayPlayerManager.setBufferPercent(percent);
            }
        });

        dwLiveReplay.setReplayParams(null, player, null);
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mPlaybackId);
        params.put("token", ShareUtil.getStringValue("spf_token"));
        // Sends the replay id with the stored login token. The reply decides which of the three
        // access modes applies.
        OkHttpUtils.doPost(this, "/common/ZhiBoApi/GetVideoInfo", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                PlaybackBean bean = new Gson().fromJson(json, PlaybackBean.class);
                if (bean.Result && bean.Status == 200) {
                    //视频ID
                    mVideoId = bean.Data.Id;
                    //观看人数
                    binding.lockPeopleTv.setText("观看人数: " + bean.Data.Times);
                    //房间名称
                    binding.nameTv.setText(bean.Data.RoomName);
                    //是否声音播放
                    mIsVoicePlay = bean.Data.Kind == 2;
                    //视频封面
                    ImageLoadUtils.loadImage(PlaybackDetailsActivity.this, bean.Data.CoverImg, binding.coverIv);
                    //视频时间
                    binding.timeTv.setText(bean.Data.TimeMarker);
                    // A non-empty Code takes precedence over the price. For example, a replay with
                    // a code that is also not free still gets mStatus 2 and the password keyboard.
                    if (!TextUtils.isEmpty(bean.Data.Code)) {//密码观看
                        mStatus = 2;
                        mPayType = 2;
                        mWatchCode = bean.Data.Code;
                        // INVISIBLE rather than GONE, so the price slot keeps its space in the pay
                        // bar.
                        binding.costTv.setVisibility(View.INVISIBLE);
                        binding.payTv.setText("立即输入");
                        binding.chargeTipsTv.setText("此视频凭密码观看");
                        binding.payLl.setVisibility(View.VISIBLE);
                        binding.startIv.setClickable(true);
                        binding.coverIv.setClickable(true);
                    } else if (!bean.Data.IsFree) {//支付观看
                        // Paid mode keeps the play targets unclickable until payVideo succeeds.
                        mStatus = 0;
                        mPayType = 1;
                        binding.costTv.setVisibility(View.VISIBLE);
                        binding.costTv.setText("￥" + bean.Data.Price + "金币");
                        binding.payTv.setText("立即支付");
                        binding.chargeTipsTv.setText("此直播为收费直播");
                        binding.payLl.setVisibility(View.VISIBLE);
                        binding.startIv.setClickable(false);
                        binding.coverIv.setClickable(false);
                    } else {//直接观看
                        mStatus = 1;
                        mPayType = 0;
                        binding.payLl.setVisibility(View.GONE);
                        binding.startIv.setClickable(true);
                        binding.coverIv.setClickable(true);
                    }

                    // Resets the scroll position, since the info fields above may have changed
                    // height.
                    binding.scrollView.scrollTo(0, 0);
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    private void getVideoData() {
        // isLoad is cleared on both success and failure, so a failed page does not block later
        // loads.
        isLoad = true;

        Map<String, Object> params = new HashMap<>();
        params.put("id", mZhuboId);
        params.put("page", mPage);
        params.put("pagesize", Constant.PAGE_SIZE);
        OkHttpUtils.doPost(this, "common/ZhiBoApi/GetMemberVideos", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                isLoad = false;

                VideoListBean bean = new Gson().fromJson(json, VideoListBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    // A short page marks the end. For example, with a PAGE_SIZE of 10, a reply of
                    // 7 items sets mHasMore to false after those 7 are appended.
                    if (bean.Data.size() != Constant.PAGE_SIZE) {
                        mHasMore = false;
                    }
                    mVideoList.addAll(bean.Data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {
                isLoad = false;
                // Rolls the page back so the next bottom scroll retries the same page. Page 1 is
                // never decremented.
                if (mPage > 1) mPage--;
            }
        });
    }

    /**
     * 视频购买
     */
    private void payVideo(String pass) {
        // Sends mVideoId, which stays 0 until getData has filled it. On success the screen unlocks
        // locally without reloading the info.
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("id", mVideoId);
        params.put("pass", pass);
        OkHttpUtils.doPost(this, "common/ZhiBoApi/BuyVideo", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                if (bean.Result && bean.Status == 200) {
                    mStatus = 1;
                    ToastUtils.toast("购买成功！");
                    binding.payLl.setVisibility(View.GONE);
                    binding.startIv.setClickable(true);
                    binding.coverIv.setClickable(true);
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning OK from a replay opened from the grid closes this screen too. Returning OK
        // from login reloads the info with the new token.
        if (requestCode == Constant.RQ_PLAY_BACK && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == Constant.RQ_LOGIN && resultCode == RESULT_OK) {
            getData();//刷新数据
        }
    }

    @Override
    public void onItemClick(VideoListBean.DataBean data) {
        // Opens the clicked replay through CCPlayLoginActivity for a result under RQ_PLAY_BACK,
        // which onActivityResult handles.
        CCPlayLoginActivity.actionStart(this, data.CCUserId, data.CCRoomId, data.LiveId, data.Id, data.UserId, Constant.RQ_PLAY_BACK);
    }

    private void setPortraitLayoutVisibility(int visibility) {//标题栏、主播信息控制
        // Hides or shows the title bar and the anchor info together.
        binding.includeTitleBar.getRoot().setVisibility(visibility);
        binding.liveInfosLayout.setVisibility(visibility);
    }

    private void setLandScapeVisibility(int visibility) {
        binding.includePlayLayout.replayPlayerControlLayout.setVisibility(visibility);
        binding.liveInfosLayout.setVisibility(visibility);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset on every resume. It is set again only when this method itself restarts
        // playback, which needs both a surface and the player to have left its start state.
        isOnResumeStart = false;
        if (surface != null && !mIsFirst) {
            replayPlayerManager.binding.replayPlayIcon.setSelected(true);
            dwLiveReplay.start(surface);
            isOnResumeStart = true;
        }
    }

    @Override
    protected void onPause() {
        // Saves the position only when the player is actually playing. The reload runnable and
        // both timers are stopped so that none of them restarts playback while paused.
        isPrepared = false;
        isOnPause = true;
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
                currentPosition = player.getCurrentPosition();
            }
        }
        dwLiveReplay.stop();
        if (reloadRunnable != null) {
            handler.removeCallbacks(reloadRunnable);
        }
        stopTimerTask();
        stopNetworkTimer();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Both Timers are cancelled permanently here. The player is stopped and released before
        // DWLiveReplay.onDestroy.
        replayPlayerManager.onDestroy();
        if (timerTask != null) {
            timerTask.cancel();
        }
        timer.cancel();
        timerNetwork.cancel();
        if (player != null) {
            player.pause();
            player.stop();
            player.release();
        }
        dwLiveReplay.onDestroy();
        super.onDestroy();
    }

    /**
     * 获取设备方向
     */
    public boolean isPortrait() {
        // Any orientation other than landscape, including an undefined one, counts as portrait.
        return getApplicationContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onBackPressed() {
        // Handles three states: at the start screen back closes the screen, in full-player mode it
        // returns to the start screen, otherwise it asks for confirmation.
        if (mIsFirst) {
            finish();
        } else if (isFullScreen) {
            binding.pcPortraitProgressBar.setVisibility(View.GONE);
            // Returns to the start screen and stops the replay. Setting mIsFirst back to true
            // keeps onResume and the texture callback from restarting it.
            binding.textureviewLivePlay.setVisibility(View.GONE);
            replayPlayerManager.binding.getRoot().setVisibility(View.GONE);
            binding.startIv.setVisibility(View.VISIBLE);
            binding.lockPeopleTv.setVisibility(View.VISIBLE);
            binding.coverIv.setVisibility(View.VISIBLE);
            binding.coverIv.setClickable(true);
            mIsFirst = true;

            dwLiveReplay.stop();
            isFullScreen = false;

            binding.includeTitleBar.getRoot().setVisibility(View.VISIBLE);
            binding.liveInfosLayout.setVisibility(View.VISIBLE);
            replayPlayerManager.onConfiChanged(true);

            binding.textureviewLivePlay.setLayoutParams(getVideoSizeParams());
        } else {
            mExitPopup.show(mRoot);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        // The surface is stored for every later start call. Playback starts here only if the user
        // already pressed start and onResume has not started it yet.
        surface = new Surface(surfaceTexture);
        if (!isOnResumeStart && !mIsFirst) {
            binding.pcPortraitProgressBar.setVisibility(View.VISIBLE);
            replayPlayerManager.binding.replayPlayIcon.setSelected(true);
            dwLiveReplay.start(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Clearing the surface makes onResume skip restarting until a new texture arrives.
        surface = null;
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        // Buffering start shows the spinner and arms a reload. For example, if buffering begins at
        // 0 s and has not ended by 10 s, the runnable saves the position and restarts the replay,
        // and onPrepared seeks back to that position.
        if (what == IjkMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            binding.pcPortraitProgressBar.setVisibility(View.VISIBLE);
            // 缓冲超过10秒则重新加载
            if (reloadRunnable != null) {
                handler.removeCallbacks(reloadRunnable);
            }
            reloadRunnable = new Runnable() {
                @Override
                public void run() {
                    currentPosition = player.getCurrentPosition();
                    dwLiveReplay.stop();
                    dwLiveReplay.start(surface);
                }
            };
            handler.postDelayed(reloadRunnable, 10 * 1000);
        } else if (what == IjkMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            binding.pcPortraitProgressBar.setVisibility(View.GONE);
            if (reloadRunnable != null) {
                handler.removeCallbacks(reloadRunnable);
            }
        }
        // Returning false leaves the info event unconsumed.
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // Runs after each start or restart. For example, a pause at 65000 ms leaves
        // currentPosition at 65000, and the reload seeks back there.
        isPrepared = true;
        if (mIsPlaying) {
            player.start();
        }
        if (currentPosition > 0) {
            player.seekTo(currentPosition);
        }
        binding.pcPortraitProgressBar.setVisibility(View.GONE);
        binding.textureviewLivePlay.setVisibility(View.VISIBLE);
        binding.includePlayLayout.replayPlayerControlLayout.setVisibility(View.VISIBLE);

        // Keeps the layout consistent with full-player mode after a reload.
        if (!isFullScreen) {
            setPortraitLayoutVisibility(View.VISIBLE);
        } else {
            setPortraitLayoutVisibility(View.GONE);
        }

        if (replayPlayerManager != null) {
            replayPlayerManager.onPrepared();
            replayPlayerManager.setDurationTextView(player.getDuration());
        }
        startTimerTask();

        // Sets the baseline to connected, so the first network poll does not trigger a restart.
        isNetworkConnected = true;
        startNetworkTimer();
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
        // Zero sizes are skipped; getVideoSizeParams would otherwise use its fallback size.
        if (width != 0 && height != 0) {
            binding.textureviewLivePlay.setLayoutParams(getVideoSizeParams());
        }
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        isComplete = true;
    }

    /**
     * Fits the video inside the current screen while keeping its aspect ratio, centred in the
     * parent. An unknown size falls back to 600 by 400.
     */
    private RelativeLayout.LayoutParams getVideoSizeParams() {
        float vWidth, vHeight;
        float widthRatio, heightRatio;
        float widthOverflowRatio, heightOverflowRatio;
        int width, height;
        int screenWidth, screenHeight;
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        vWidth = player.getVideoWidth();
        vHeight = player.getVideoHeight();
        if(vWidth == 0) vWidth = 600;
        if(vHeight == 0) vHeight = 400;
        // If the video fits on both axes it is scaled up by the smaller ratio. For example, on a
        // 1000x2000 screen, a 500x250 video gives ratios 2 and 8, so it becomes 1000x500.
        if (vWidth <= screenWidth && vHeight <= screenHeight) {
            widthRatio = (float) screenWidth / vWidth;
            heightRatio = (float) screenHeight / vHeight;
            float ratio = Math.min(widthRatio, heightRatio);
            width = (int) Math.ceil(vWidth * ratio);
            height = (int) Math.ceil(vHeight * ratio);
        } else {
            // If either axis overflows, the video is scaled down by the larger overflow. For
            // example, on a 1000x2000 screen, a 2000x1000 video gives overflows 2 and 0.5, so it
            // becomes 1000x500.
            widthOverflowRatio = vWidth / (float) screenWidth;
            heightOverflowRatio = vHeight / (float) screenHeight;
            float ratio = Math.max(widthOverflowRatio, heightOverflowRatio);
            width = (int) Math.ceil(vWidth / ratio);
            height = (int) Math.ceil(vHeight / ratio);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        return params;
    }

    /**
     * Cancels any earlier task, then pushes the player position to the control bar once a second,
     * starting immediately, on the Timer's thread.
     */
    private void startTimerTask() {
        stopTimerTask();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                replayPlayerManager.setCurrentTime(player.getCurrentPosition());
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    private void stopTimerTask() {
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    /**
     * Polls connectivity once a second. For example, if the network drops at 3 s the flag goes
     * false; when it returns at 7 s the position is saved and the replay restarts, and onPrepared
     * seeks back.
     */
    private void startNetworkTimer() {
        if (timerTaskNetwork != null) {
            timerTaskNetwork.cancel();
        }
        timerTaskNetwork = new TimerTask() {
            @Override
            public void run() {
                if (isNetworkConnected()) {
                    if (!isNetworkConnected) {
                        currentPosition = player.getCurrentPosition();
                        dwLiveReplay.stop();
                        dwLiveReplay.start(surface);
                        isNetworkConnected = true;
                    }
                } else {
                    if (isNetworkConnected) {
                        isNetworkConnected = false;
                    }
                }
            }
        };
        timerNetwork.schedule(timerTaskNetwork, 0, 1000);
    }

    private void stopNetworkTimer() {
        if (timerTaskNetwork != null) {
            timerTaskNetwork.cancel();
        }
    }

    /**
     * Counts as connected only when there is an active network and it reports itself available.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isAvailable();
    }

    /**
     * A seek alone does not resume a finished video, so after completion this also starts the
     * player and resets the completion flag and the play icon.
     */
    public void setSeekPosition(int position) {
        player.seekTo(position);
        if (isComplete) {
            player.start();
            isComplete = false;
            replayPlayerManager.setPlayingStatusIcon();
        }
    }

    /**
     * Stores the requested state so that onPrepared honours it after a reload or reconnect.
     * Pausing also hides the spinner.
     */
    public void setPlayerStatus(boolean isPlaying) {
        //false pause
        //true start
        mIsPlaying = isPlaying;
        if (isPlaying) {
            player.start();
        } else {
            binding.pcPortraitProgressBar.setVisibility(View.GONE);
            player.pause();
        }
    }

    /**
     * Switches between full-player and detail layout without touching playback, the same layout
     * change as the start click and onBackPressed.
     */
    public void setScreenStatus(boolean isFull) {
        if (isFull) {
            isFullScreen = true;

            binding.includeTitleBar.getRoot().setVisibility(View.GONE);
            binding.liveInfosLayout.setVisibility(View.GONE);
            replayPlayerManager.onConfiChanged(false);

            binding.textureviewLivePlay.setLayoutParams(getVideoSizeParams());
        } else {
            isFullScreen = false;

            binding.includeTitleBar.getRoot().setVisibility(View.VISIBLE);
            binding.liveInfosLayout.setVisibility(View.VISIBLE);
            replayPlayerManager.onConfiChanged(true);

            binding.textureviewLivePlay.setLayoutParams(getVideoSizeParams());
        }
    }

    @Override
    public void onClick(View v) {
        // Taps on the top layout are forwarded to the control bar's play handling.
        switch (v.getId()) {
            case R.id.rl_pc_live_top_layout:
                replayPlayerManager.OnPlayClick();
                break;
        }
    }

    /**
     * 验证密码
     */
    private void verificationCode(String pass) {
        // Compares the entered code with the code from getData without any request. pass must be
        // non-null.
        if (pass.equals(mWatchCode)) {
            mStatus = 1;
            ToastUtils.toast("密码验证成功！");
            binding.payLl.setVisibility(View.GONE);
            binding.startIv.setClickable(true);
            binding.coverIv.setClickable(true);
        } else {
            ToastUtils.toast("密码输入不正确！");
        }
    }

    @Override
    public void onPay(String pass, int type) {
        // Type 1 sends a purchase request and type 2 checks the code. Any other type is ignored.
        if (type == 1) {
            payVideo(pass);
        } else if (type == 2) {
            verificationCode(pass);
        }
    }
}
