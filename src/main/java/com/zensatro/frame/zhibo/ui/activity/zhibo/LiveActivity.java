/*
 * Plays a DWLive stream into a TextureView and layers a viewer's controls over it: chat, gifts,
 * following the anchor, a guard ranking and pay-or-password access. onCreate sets up the
 * DWLivePlayer and listener, then fires asynchronous requests for video info, anchor info and the
 * ranking. The video-info reply sets mPayType and mIsPlay. dwLive.start is then called from
 * onSurfaceTextureAvailable or onResume when mIsPlay is set, and directly from the video-info,
 * purchase and password paths once access is granted. Join notices and gifts travel as public chat
 * messages whose JSON field custom_message_type is "1" or "2". The viewer's coin balance lives in
 * ShareUtil under spf_coins and is reduced locally after each purchase or reward.
 */
package com.zensatro.frame.zhibo.ui.activity.zhibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.DWLivePlayer;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo;
import com.bokecc.sdk.mobile.live.pojo.QualityInfo;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.push.chat.model.ChatUser;
import com.google.gson.Gson;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.ChatAdapter;
import com.zensatro.frame.zhibo.adapter.UserListAdapter;
import com.zensatro.frame.zhibo.bean.BaseBean;
import com.zensatro.frame.zhibo.bean.ChatEntity;
import com.zensatro.frame.zhibo.bean.GetPropsBean;
import com.zensatro.frame.zhibo.bean.PlaybackBean;
import com.zensatro.frame.zhibo.bean.RankListBean;
import com.zensatro.frame.zhibo.bean.ZhuBoDetailsBean;
import com.zensatro.frame.zhibo.databinding.ActivityLiveBinding;
import com.zensatro.frame.zhibo.databinding.PopupInfoLayoutBinding;
import com.zensatro.frame.zhibo.gift.AnimMessage;
import com.zensatro.frame.zhibo.gift.BigGiftManager;
import com.zensatro.frame.zhibo.gift.GiftListManager;
import com.zensatro.frame.zhibo.gift.LPAnimationManager;
import com.zensatro.frame.zhibo.listener.ClickItemTouchListener;
import com.zensatro.frame.zhibo.ui.activity.easemob.ChatActivity;
import com.zensatro.frame.zhibo.ui.activity.my.RechargeActivity;
import com.zensatro.frame.zhibo.ui.activity.zhubo.RankingListActivity;
import com.zensatro.frame.zhibo.ui.activity.zhubo.ZhuBoDetailsActivity;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.Constant;
import com.zensatro.frame.zhibo.utils.ImageLoadUtils;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.PayKeyboardUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.TextUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;
import com.zensatro.frame.zhibo.views.BasePopupWindow;
import com.zensatro.frame.zhibo.views.CommonPopup;
import com.zensatro.frame.zhibo.views.SupportPopupWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 直播
 */
public class LiveActivity extends BaseActivity implements TextureView.SurfaceTextureListener, PayKeyboardUtils.PayListener {

    /**
     * Generated binding for activity_live; every view of the main screen is reached through it.
     */
    ActivityLiveBinding binding;
    /**
     * Inflated once in onCreate with no parent and reused by every showPopupWindow call, so
     * showFocus can update its fans and follow labels even while no popup is open.
     */
    PopupInfoLayoutBinding popupBinding;
    /**
     * Set from the GetVideoInfo reply and sent as "id" by payVideo; it stays 0 until that reply
     * arrives.
     */
    private long mVideoId;//直播Id
    /**
     * Filled by getAnchorInfo; showPopupWindow reads Photo, IsMan and UserName from its Data.
     */
    private ZhuBoDetailsBean mAucherBean; //主播信息
    /**
     * Backing list shared with mUserListAdapter; getRankData clears and refills it in place so the
     * adapter keeps the same reference.
     */
    private List<RankListBean.DataBean> mRankList;
    private UserListAdapter mUserListAdapter;
    //是否关注
    private boolean isFocus;
    /**
     * Bound to the main looper, so reloadRunnable runs on the UI thread; onInfo posts to it and
     * onPause removes from it.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pending stream restart scheduled by the buffering-start branch of onInfo; at most one is
     * queued at a time because the old one is removed before a new one is posted.
     */
    Runnable reloadRunnable;
    //关注人数
    private int mAttention;
    /**
     * Shared DWLive singleton; it is stopped in onPause and on exit, and restarted from several
     * places.
     */
    private DWLive dwLive;
    private DWLivePlayer player;
    /**
     * Read from the key_live_mode extra; when true the cover goes into coverVoiceIv instead of
     * coverIv.
     */
    private boolean isVoiceLive;//是不为音频直播
    /**
     * Created in onSurfaceTextureAvailable and set to null in onSurfaceTextureDestroyed; every
     * dwLive.start call passes whatever value it holds at that moment.
     */
    Surface surface;
    /**
     * Set by the global-layout listener when the keyboard takes space; dismissChatLayout acts only
     * while it is true and clears it, so later layout passes with the keyboard hidden do nothing.
     */
    private boolean isSoftInput = false;
    /**
     * True once the video is free, bought or unlocked by password; onResume and
     * onSurfaceTextureAvailable start the stream only when it is set.
     */
    private boolean mIsPlay = false;
    private String tag = getClass().getSimpleName();
    //直播是否开始
    private boolean isLive = false;
    /**
     * Limits sendJoinRoomMsg to one join notice per activity instance, although onLiveStatus calls
     * it on every status change.
     */
    private boolean mIsFirst = true;
    /**
     * Records that onResume already started the stream with a surviving surface, so
     * onSurfaceTextureAvailable does not start it a second time.
     */
    boolean isOnResumeStart = false;
    List<GetPropsBean.PropsDataBean> mGiftList;
    /**
     * Passed to the pay keyboard, which reports the chosen type back through onPay.
     */
    private int mPayType;//1 付钱看，2 密码看，0免费看
    /**
     * Watch code from the GetVideoInfo reply; verificationCode compares input against it.
     */
    private String mWatchCode;
    //关闭直播弹框
    private CommonPopup mExitPopup;
    private InputMethodManager mInputMethodManager;
    //聊天消息
    private ArrayList<ChatEntity> mChatEntities;
    private ChatAdapter mChatAdapter;
    //礼物管理器
    private GiftListManager<GetPropsBean.PropsDataBean> mGiftListManager;
    /**
     * Plays the large gift animation on ivBigGift for incoming gift messages.
     */
    private BigGiftManager mBigGiftManager;
    private ChatUser mTo;
    /**
     * Anchor's chat id from GetAuthorInfo; it is compared with the stored spf_easemobuser_id to
     * block gifting or chatting with oneself.
     */
    private String mEasemobuserId;
    private String mUserImage;
    private String mUserNick;
    /**
     * Room wealth shown in wealthTv; playAnchor raises it by each gift's price.
     */
    private int mCoins;
    /**
     * Price from the video info; after a successful purchase it is subtracted from the stored coin
     * balance.
     */
    private int mPrice;

    /**
     * Casts the context to Activity and starts for result with Constant.RQ_LOGIN_LIVE, so a
     * non-Activity context throws ClassCastException; the extra keys set here are the ones read
     * back throughout the screen.
     */
    public static void actionStart(Context context, long zhibo_id, long anchor_id, String room_name, String cover_img, boolean isVoiceLive) {
        Intent it = new Intent(context, LiveActivity.class);
        it.putExtra("key_other_id", zhibo_id);
        it.putExtra("key_id", anchor_id);
        it.putExtra("key_room_name", room_name);
        it.putExtra("key_cover_img", cover_img);
        it.putExtra("key_live_mode", isVoiceLive);
        ((Activity) context).startActivityForResult(it, Constant.RQ_LOGIN_LIVE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live);
        // The popup layout is inflated without a parent; its size comes from the
        // SupportPopupWindow built in showPopupWindow.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_info_layout, null);
        popupBinding = DataBindingUtil.bind(contentView);
        isVoiceLive = getIntent().getBooleanExtra("key_live_mode", false);
        if (isVoiceLive) {
            binding.coverIv.setVisibility(View.GONE);
            binding.coverVoiceIv.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(this, getIntent().getStringExtra("key_cover_img"), binding.coverVoiceIv);
        } else {
            ImageLoadUtils.loadImage(this, getIntent().getStringExtra("key_cover_img"), binding.coverIv);
        }
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRankList = new ArrayList<>();
        mUserListAdapter = new UserListAdapter(this, mRankList);
        binding.recyclerView.setAdapter(mUserListAdapter);
        dwLive = DWLive.getInstance();
        // Surface callbacks arrive later on the main thread, once the TextureView is attached and
        // its SurfaceTexture is ready.
        binding.textureviewPcLivePlay.setSurfaceTextureListener(this);
        player = new DWLivePlayer(this);
        // When the stream is prepared, the loading tips are hidden and playback begins.
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                Log.e(tag, "--onPrepared--");
                binding.statusTipsLl.setVisibility(View.GONE);
                player.start();
            }
        });

        player.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                Log.e(tag, "--onInfo--");
                // A buffering start shows the spinner and schedules a full dwLive stop/start with
                // the current surface after 10 * 1000 = 10000 ms; a buffering end within that
                // window cancels it. Example: a stall of 4 s ends before the restart fires, while
                // a stall of 12 s triggers one restart.
                if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    showLoadProgress();
                    if (reloadRunnable != null) handler.removeCallbacks(reloadRunnable);
                    reloadRunnable = new Runnable() {
                        public void run() {
                            dwLive.stop();
                            dwLive.start(surface);
                        }
                    };
                    handler.postDelayed(reloadRunnable, 10 * 1000);
                } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    hideLoadProgress();
                    if (reloadRunnable != null) handler.removeCallbacks(reloadRunnable);
                }
                return false;
            }
        });
        player.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {

            }
        });
        // Hands myDWLiveListener and player to the singleton, so SDK callbacks reach this activity
        // and video is rendered by this player.
        dwLive.setDWLivePlayParams(myDWLiveListener, this, null, player);

        // initView creates mChatEntities before configRecycleView passes it to the adapter, and
        // dealChatView sets the mInputMethodManager that the chat click handlers use; the three
        // requests that follow complete asynchronously in any order.
        initView();
        initClosePopup();
        //聊天框处理
        dealChatView();
        configRecycleView();
        getVideoData();
        getAnchorInfo();
        getRankData();
        initGift();
    }

    private void initView() {
        this.mChatEntities = new ArrayList<>();
        // Room name is taken from the key_room_name extra set by actionStart.
        binding.roomNumberTv.setText("房间号: " + getIntent().getStringExtra("key_room_name"));
        binding.idPushChatList.setLayoutManager(new LinearLayoutManager(this));
        this.mChatAdapter = new ChatAdapter(this);
        binding.idPushChatList.setAdapter(this.mChatAdapter);
        //聊天框容器
        binding.idPushTempFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInputMethodManager.hideSoftInputFromWindow(binding.idPushChatContent.getWindowToken(), 0);
            }
        });
        //关闭按钮
        binding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //聊天
        binding.idPushChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ToolsUtils.isLogin(LiveActivity.this)) {
                    showChatLayout();
                }
            }
        });
        //发送按钮
        binding.idPushChatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is trimmed, so a message of only spaces is rejected with a toast.
                String msg = binding.idPushChatContent.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.toast("聊天内容不能为空");
                } else {
                    // The field is cleared without adding the text to mChatEntities; the list only
                    // grows inside onPublicChatMessage.
                    dwLive.sendPublicChatMsg(msg);
                    binding.idPushChatContent.setText("");
                }
            }
        });
        binding.idPrivateChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startChat();
            }
        });
        //送礼
        binding.idGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ToolsUtils.isLogin(LiveActivity.this)) {
                    // Checks run in order: self-gift, then live status, then the gift list. The
                    // first valid tap fetches the list and shows the panel when the reply arrives;
                    // later taps show the existing manager.
                    if (ShareUtil.getStringValue("spf_easemobuser_id").equals(mEasemobuserId)) {
                        ToastUtils.toast("不能给自己送礼物");
                    } else if (!isLive) {
                        ToastUtils.toast("直播尚未开始");
                    } else {
                        if (mGiftListManager == null) {
                            if (mGiftList == null) getGiftList();
                        } else {
                            mGiftListManager.show();
                        }
                    }
                }
            }
        });
        //关注
        binding.attentionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(binding.attentionTv);
            }
        });
        binding.wealthTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the ranking for the key_other_id room with type 1.
                RankingListActivity.actionStart(LiveActivity.this, getIntent().getLongExtra("key_other_id", 0), 1);
            }
        });
        //分享
        binding.idShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ToolsUtils.isLogin(LiveActivity.this)) {
                    ToolsUtils.showShare(LiveActivity.this);
                }
            }
        });
        binding.payTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mPayType decides which prompt the keyboard shows; the entered value comes back
                // through onPay.
                PayKeyboardUtils payKeyboardUtils = new PayKeyboardUtils();
                payKeyboardUtils.setPayListener(LiveActivity.this);
                PayKeyboardUtils.showPayPopupWindow(LiveActivity.this, mPayType, binding.payTv);
            }
        });
    }

    //聊天
    private void startChat() {
        // Requires a logged-in user and a non-empty anchor id before the self check; ChatActivity
        // receives the anchor's id, photo and nickname.
        if (ToolsUtils.isLogin(LiveActivity.this) && !TextUtil.isEmpty(mEasemobuserId, "用户不存在")) {
            if (ShareUtil.getStringValue("spf_easemobuser_id").equals(mEasemobuserId)) {
                ToastUtils.toast("不能和自己聊天");
            } else {
                ChatActivity.actionStart(LiveActivity.this, mEasemobuserId, mUserImage, mUserNick);
            }
        }

    }

    private void initClosePopup() {
        // Cancel only dismisses. OK stops dwLive first and calls finish only in onDismissEnd,
        // after the popup's dismissal completes.
        mExitPopup = new CommonPopup(this);
        mExitPopup.setOutsideCancel(true);
        mExitPopup.setBackPressedCancel(true);
        mExitPopup.setTip("您确认结束观看吗?");
        mExitPopup.setOnCancelClickListener(new CommonPopup.OnCancelClickListener() {
            @Override
            public void onCancel() {
                mExitPopup.dismiss(null);
            }
        });
        mExitPopup.setOnOkClickListener(new CommonPopup.OnOkClickListener() {
            @Override
            public void onOk() {
                dwLive.stop();
                mExitPopup.dismiss(new BasePopupWindow.OnDismissStatusListener() {
                    @Override
                    public void onDismissStart() {

                    }

                    @Override
                    public void onDismissEnd() {
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume; the stream is restarted here only when a surface survived the
        // pause and access was already granted.
        isOnResumeStart = false;
        if (surface != null && mIsPlay) {
            dwLive.start(surface);
            isOnResumeStart = true;
        }
        // Picks up balance changes made while another screen was in front, such as after a
        // recharge.
        refreshGold();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pending reload is removed before stopping, so a queued restart cannot start the
        // stream again while paused.
        if (reloadRunnable != null) handler.removeCallbacks(reloadRunnable);
        dwLive.stop();
    }

    //刷新余额
    private void refreshGold() {
        if (mGiftListManager != null) {
            String gold = ShareUtil.getStringValue("spf_coins", "0");
            // The stored balance is parsed as a double and truncated, e.g. "12.9" becomes 12; a
            // non-numeric value throws NumberFormatException.
            int remainGold = (int) Double.parseDouble(gold);
            mGiftListManager.setGold(remainGold);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        // Shows the spinner, then starts the stream only when onResume has not already done so and
        // access is granted; otherwise the spinner is hidden again.
        showLoadProgress();
        Log.e(tag, "--onSurfaceTextureAvailable--");
        surface = new Surface(surfaceTexture);
        if (!isOnResumeStart) {
            if (mIsPlay) {
                dwLive.start(surface);
            } else {
                hideLoadProgress();
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Later dwLive.start calls receive null until a new texture becomes available.
        surface = null;
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    /**
     * Listens to every layout pass of idPushRoot to infer whether the soft keyboard is showing.
     */
    private void dealChatView() {
        this.mInputMethodManager = (InputMethodManager) binding.idPushChatContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.idPushRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A keyboard is assumed when the root view exceeds idPushRoot by more than a third
                // of idPushRoot's height. Example: root 1920 and content 1100 give a difference of
                // 820, above 366, so isSoftInput becomes true.
                int heightDiff = binding.idPushRoot.getRootView().getHeight() - binding.idPushRoot.getHeight();
                if (heightDiff > binding.idPushRoot.getHeight() / 3) {
                    isSoftInput = true;
                } else {
                    dismissChatLayout();
                }
            }
        });
    }

    private void showLoadProgress() {
        binding.statusTipsLl.setVisibility(View.VISIBLE);
        binding.pcPortraitProgressBar.setVisibility(View.VISIBLE);
        binding.statusTipsTv.setVisibility(View.VISIBLE);
        binding.statusTipsTv.setText("加载画面中");
    }

    private void hideLoadProgress() {
        binding.statusTipsLl.setVisibility(View.GONE);
    }

    /**
     * The operation bar becomes INVISIBLE so it keeps its space; the input gets focus before the
     * keyboard is requested, because showSoftInput acts on the focused view.
     */
    private void showChatLayout() {
        binding.idPushOper.setVisibility(View.INVISIBLE);
        binding.idPushTempFrame.setVisibility(View.VISIBLE);
        binding.idPushChatLayout.setVisibility(View.VISIBLE);
        binding.idPushChatContent.setFocusableInTouchMode(true);
        binding.idPushChatContent.requestFocus();
        mInputMethodManager.showSoftInput(binding.idPushChatContent, 0);
    }

    /**
     * Restores the operation bar and hides the input row only once per keyboard session, guarded
     * by isSoftInput.
     */
    private void dismissChatLayout() {
        if (isSoftInput) {
            binding.idPushOper.setVisibility(View.VISIBLE);
            binding.idPushChatContent.setFocusableInTouchMode(true);
            binding.idPushChatContent.requestFocus();
            binding.idPushTempFrame.setVisibility(View.GONE);
            binding.idPushChatLayout.setVisibility(View.INVISIBLE);
            this.isSoftInput = false;
        }
    }

    /**
     * The item listener's callbacks are all empty, so touches on chat rows trigger nothing.
     */
    private void configRecycleView() {
        this.binding.idPushChatList.addOnItemTouchListener(new ClickItemTouchListener(this.binding.idPushChatList, new ClickItemTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onItemLongClick(View v, int position) {
            }

            @Override
            public void onTouchEventUp() {

            }

            @Override
            public void onTouchEventDown() {

            }
        }));
        // Replaces the adapter set in initView with one bound to mChatEntities; later
        // notifyDataSetChanged calls go to this one.
        binding.idPushChatList.setLayoutManager(new LinearLayoutManager(this));
        mChatAdapter = new ChatAdapter(this);
        mChatAdapter.setChatEntities(mChatEntities);
        binding.idPushChatList.setAdapter(mChatAdapter);
    }

    /**
     * Maps an SDK message to a row; the publisher flag marks messages whose sender id equals this
     * viewer's id, and private is the inverse of isPublic.
     */
    private ChatEntity getChatEntity(ChatMessage msg) {
        ChatEntity chatEntity = new ChatEntity();
        chatEntity.setUserId(msg.getUserId());
        chatEntity.setUserName(msg.getUserName());
        chatEntity.setPrivate(!msg.isPublic());
        if (msg.getUserId().equals(this.dwLive.getViewer().getId())) {
            chatEntity.setPublisher(true);
        } else {
            chatEntity.setPublisher(false);
        }
        chatEntity.setMsg(msg.getMessage());
        chatEntity.setTime(msg.getTime());
        return chatEntity;
    }

    /**
     * Join-notice row: it carries only the text and the join flag, with no user id, name or time.
     */
    private ChatEntity getChatEntity(String msg) {
        ChatEntity chatEntity = new ChatEntity();
        chatEntity.setJoinRoom(true);
        chatEntity.setMsg(msg);
        return chatEntity;
    }

    //进入房间
    private void sendJoinRoomMsg() {
        // Sent only when spf_is_login is "true"; the payload is JSON with custom_message_type "1"
        // and the stored user name followed by the entry text, which onPublicChatMessage renders
        // as a join row.
        if (mIsFirst && "true".equals(ShareUtil.getStringValue("spf_is_login", "false"))) {
            mIsFirst = false;
            try {
                JSONObject msg = new JSONObject();
                msg.put("custom_message_type", "1");
                msg.put("custom_message_content", ShareUtil.getStringValue("spf_user_name") + "进入了房间");
                dwLive.sendPublicChatMsg(msg.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Before the live starts or after it ends, back closes immediately; while live, the
        // confirmation popup is shown over idPushRoot.
        if (!isLive) {
            finish();
        } else {
            mExitPopup.show(binding.idPushRoot);
        }
    }

    /**
     * 获取主播信息
     */
    private void getAnchorInfo() {
        // The anchor is looked up by the key_id extra together with the stored token.
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("Id", getIntent().getLongExtra("key_id", 0));
        OkHttpUtils.doPost(this,
                "common/ZhiBoApi/GetAuthorInfo",
                params, new OkHttpUtils._CallBack() {
                    @Override
                    public void onSuccess(String json) {
                        mAucherBean = new Gson().fromJson(json, ZhuBoDetailsBean.class);
                        // Success needs Result true and Status equal to Constant.SUCCEED; the top
                        // bar, wealth bar and operation bar appear only then, while a network
                        // failure leaves them as they are.
                        if (mAucherBean.Result && mAucherBean.Status == Constant.SUCCEED) {
                            binding.idPushTopLl.setVisibility(View.VISIBLE);
                            binding.idPushWealthLl.setVisibility(View.VISIBLE);
                            binding.idPushOper.setVisibility(View.VISIBLE);
                            isFocus = mAucherBean.Data.IsFocus;
                            mAttention = mAucherBean.Data.Fans;
                            mEasemobuserId = mAucherBean.Data.EasemobuserId;
                            mUserImage = mAucherBean.Data.Photo;
                            mUserNick = mAucherBean.Data.UserName;
                            // false only sets the follow label and leaves the fan count untouched.
                            showFocus(false);
                            ImageLoadUtils.loadHeadImage(LiveActivity.this, mAucherBean.Data.Photo, binding.ivHead);
                            binding.nameTv.setText(mAucherBean.Data.UserName);
                            binding.followTv.setText(mAucherBean.Data.Fans + "");
                        } else {
                            ToastUtils.toast(mAucherBean.Msg);
                        }
                    }

                    @Override
                    public void onFail(Request request, IOException e) {
                    }
                }, false);
    }

    private void getVideoData() {
        Map<String, Object> params = new HashMap<>();
        // Video info is keyed by the key_other_id extra, not the anchor id.
        params.put("id", getIntent().getLongExtra("key_other_id", 0));
        params.put("token", ShareUtil.getStringValue("spf_token"));
        OkHttpUtils.doPost(this, "/common/ZhiBoApi/GetVideoInfo", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                PlaybackBean bean = new Gson().fromJson(json, PlaybackBean.class);
                if (bean.Result && bean.Status == 200) {
                    mVideoId = bean.Data.Id;
                    mCoins = bean.Data.Coins;
                    mPrice = bean.Data.Price;
                    binding.wealthTv.setVisibility(View.VISIBLE);
                    binding.wealthTv.setText("财富值: " + bean.Data.Coins);
                    // Access is chosen in order: a non-empty Code means password (type 2),
                    // otherwise IsFree false means paid (type 1), otherwise free (type 0).
                    // Example: Code null and IsFree false gives type 1 with the price in the
                    // button.
                    if (!TextUtils.isEmpty(bean.Data.Code)) {
                        mPayType = 2;
                        mIsPlay = false;
                        mWatchCode = bean.Data.Code;
                        binding.payTv.setText("立即输入密码观看");
                        binding.payTipsTv.setText("此视频凭密码观看");
                        binding.payLl.setVisibility(View.VISIBLE);
                    } else if (!bean.Data.IsFree) {
                        mPayType = 1;
                        mIsPlay = false;
                        binding.payTv.setText("立即支付" + bean.Data.Price + "金币观看");
                        binding.payTipsTv.setText("此视频是收费观看，请付款观看");
                        binding.payLl.setVisibility(View.VISIBLE);
                    } else {
                        mPayType = 0;
                        mIsPlay = true;
                        binding.payLl.setVisibility(View.GONE);
                        // If the texture is not ready yet, surface is still null here;
                        // onSurfaceTextureAvailable later starts the stream because mIsPlay is now
                        // true.
                        dwLive.start(surface);
                    }
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    /**
     * 关注
     */
    private void focus() {
        // attentionTv stays unclickable until the request succeeds or fails, when it is enabled
        // again.
        binding.attentionTv.setClickable(false);
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("Id", getIntent().getLongExtra("key_id", 0));
        OkHttpUtils.doPost(this,
                "common/ZhiBoApi/AuthorFocus",
                params, new OkHttpUtils._CallBack() {
                    @Override
                    public void onSuccess(String json) {
                        binding.attentionTv.setClickable(true);
                        BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                        if (bean.Result && bean.Status == Constant.SUCCEED) {
                            // The local state is flipped on success and showFocus(true) moves the
                            // count one step toward the new state.
                            isFocus = !isFocus;
                            showFocus(true);
                        } else {
                            ToastUtils.toast(bean.Msg);
                        }
                    }

                    @Override
                    public void onFail(Request request, IOException e) {
                        binding.attentionTv.setClickable(true);
                    }
                }, false);
    }

    /**
     * With focus true the count changes by one in the direction of the new state. Example: isFocus
     * becomes true and 10 fans become 11 in both followTv and the popup; with focus false only the
     * label is set.
     */
    private void showFocus(boolean focus) {
        if (isFocus) {
            if (focus) {
                mAttention = ++mAttention;
                binding.followTv.setText(mAttention + "");
                popupBinding.fansTv.setText("粉丝: " + mAttention);
            }
            popupBinding.isAttentionTv.setText("已关注");
        } else {
            if (focus) {
                mAttention = --mAttention;
                binding.followTv.setText(mAttention + "");
                popupBinding.fansTv.setText("粉丝: " + mAttention);
            }
            popupBinding.isAttentionTv.setText("关注");
        }
    }

    /**
     * 在线人数回调
     */
    public void onUserCountMsg(int count) {
        binding.livePeopleTv.setText("在线人数: " + String.valueOf(count));
    }

    /**
     * 获取用户守护排行榜
     */
    private void getRankData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", getIntent().getLongExtra("key_other_id", 0));
        // Only the first page is requested, sized by Constant.PAGE_SIZE.
        params.put("page", 1);
        params.put("pagesize", Constant.PAGE_SIZE);
        OkHttpUtils.doPost(this,
                "common/ZhiBoApi/GetGuard",
                params, new OkHttpUtils._CallBack() {
                    @Override
                    public void onSuccess(String json) {
                        RankListBean bean = new Gson().fromJson(json, RankListBean.class);
                        if (bean.Result && bean.Status == Constant.SUCCEED) {
                            mRankList.clear();
                            mRankList.addAll(bean.Data);
                            mUserListAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.toast(bean.Msg);
                        }
                    }

                    @Override
                    public void onFail(Request request, IOException e) {
                    }
                }, false);
    }

    /**
     * On success the pay bar hides, the stream starts and the price is deducted locally. Example:
     * spf_coins "100" and mPrice 30 store "70" and refresh the gift panel if it exists.
     */
    private void payVideo(String pass) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("id", mVideoId);
        params.put("pass", pass);
        OkHttpUtils.doPost(this, "common/ZhiBoApi/BuyVideo", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                if (bean.Result && bean.Status == 200) {
                    ToastUtils.toast("购买成功！");
                    binding.payLl.setVisibility(View.GONE);
                    mIsPlay = true;
                    dwLive.start(surface);
                    String gold = ShareUtil.getStringValue("spf_coins", "0");
                    ShareUtil.setValue("spf_coins", String.valueOf((int) (Double.parseDouble(gold) - mPrice)));
                    refreshGold();
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    /**
     * A new window is built on every call around the shared popupBinding root; the background
     * drawable together with setOutsideTouchable lets a tap outside dismiss it.
     */
    private void showPopupWindow(View view) {
        // 一个自定义的布局，作为显示的内容
        final SupportPopupWindow popupWindow = new SupportPopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        ImageLoadUtils.loadHeadImage(this, mAucherBean.Data.Photo, popupBinding.ivHead);
        if (mAucherBean.Data.IsMan) {
            popupBinding.sexIv.setImageResource(R.drawable.icon_nan_23);
        } else {
            popupBinding.sexIv.setImageResource(R.drawable.icon_nv_23);
        }
        popupBinding.nameTv.setText(mAucherBean.Data.UserName);
        popupBinding.roomNumberTv.setText("房间号: " + getIntent().getStringExtra("key_room_name"));
        // The fan count is written on each open, so the popup reflects any follow toggles made
        // earlier.
        popupBinding.fansTv.setText("粉丝: " + mAttention);
        popupBinding.isAttentionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ToolsUtils.isLogin(LiveActivity.this)) {
                    focus();
                }
            }
        });
        popupBinding.privateLetterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startChat();
            }
        });
        popupBinding.zhuboPageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZhuBoDetailsActivity.actionStart(LiveActivity.this, getIntent().getLongExtra("key_id", 0));
            }
        });
        popupBinding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void verificationCode(String pass) {
        // The entered text is compared with mWatchCode from the video info; a match unlocks
        // playback with no network request.
        if (pass.equals(mWatchCode)) {
            ToastUtils.toast("密码验证成功！");
            binding.payLl.setVisibility(View.GONE);
            mIsPlay = true;
            dwLive.start(surface);
        } else {
            ToastUtils.toast("密码输入不正确！");
        }
    }

    //支付或输入观看密码后的回调
    @Override
    public void onPay(String pass, int type) {
        // Type 1 buys with the given value and type 2 checks the watch code; any other type does
        // nothing.
        if (type == 1) {
            payVideo(pass);
        } else if (type == 2) {
            verificationCode(pass);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the activity started for Constant.RQ_LIVE_LOGIN returns RESULT_OK, this screen also
        // finishes.
        if (requestCode == Constant.RQ_LIVE_LOGIN && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Sets up the large-gift animator and registers llGiftContainer for queued small gift
     * animations; onDestroy calls LPAnimationManager.release.
     */
    private void initGift() {
        mBigGiftManager = new BigGiftManager(binding.ivBigGift);
        LPAnimationManager.init(this);
        LPAnimationManager.addGiftContainer(binding.llGiftContainer);
    }

    /**
     * 获取礼物列表
     */
    private void getGiftList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        // Requests the first 100 props of type 1 in a single page.
        params.put("pagesize", 100);
        params.put("type", 1);
        OkHttpUtils.doPost(this, "/common/ZhiBoApi/GetProps", params, new OkHttpUtils._CallBack() {

            @Override
            public void onSuccess(String json) {
                GetPropsBean bean = new Gson().fromJson(json, GetPropsBean.class);
                if (bean.Result && bean.Status == Constant.SUCCEED) {
                    mGiftList = new ArrayList<>();
                    mGiftList.addAll(bean.getData());
                    // The manager is created only here, so once it exists later gift taps just
                    // show it again.
                    mGiftListManager = new GiftListManager<>(LiveActivity.this, mGiftList);
                    mGiftListManager.setCallback(new GiftListManager.Callback<GetPropsBean.PropsDataBean>() {
                        @Override
                        public void send(GetPropsBean.PropsDataBean s) {
                            // Choosing a gift in the panel sends the reward request for that prop.
                            playAnchor(s);
                        }

                        @Override
                        public void toRecharge() {
                            RechargeActivity.actionStart(LiveActivity.this);
                        }
                    });
                    mGiftListManager.show();
                } else {
                    ToastUtils.toast(bean.Msg);
                }
            }

            @Override
            public void onFail(Request request, IOException e) {

            }
        });
    }

    /**
     * 打赏直播或打赏房间
     */
    private void playAnchor(final GetPropsBean.PropsDataBean data) {
        // Rewards the key_other_id room. On success the stored coins drop by the price and room
        // wealth rises by it, e.g. coins "50.0" with price 9.9 give (int)40.1 = 40, and wealth 200
        // gives (int)209.9 = 209; a type-2 JSON message then tells viewers to animate the gift.
        Map<String, Object> params = new HashMap<>();
        params.put("token", ShareUtil.getStringValue("spf_token"));
        params.put("id", getIntent().getLongExtra("key_other_id", 0));
        params.put("propsid", data.getId());
        OkHttpUtils.doPost(this, "common/ZhiBoApi/Reward", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String json) {
                BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                if (bean.Result && bean.Status == 200) {
                    float price = data.getPrice();
                    String gold = ShareUtil.getStringValue("spf_coins", "0");
                    int remainGold = (int) (Double.parseDouble(gold) - price);
                    ShareUtil.setValue("spf_coins", String.valueOf(remainGold));
                    mGiftListManager.setGold(remainGold);
                    mCoins = (int) (mCoins + price);
                    binding.wealthTv.setText("财富值: " + mCoins);
                    try {
                        JSONObject msg = new JSONObject();
                        msg.put("custom_message_type", "2");
                        msg.put("gift_user_name", ShareUtil.getStringValue("spf_user_name"));
                        msg.put("gift_number", "1");
                        msg.put("gift_props_name", data.getPropsName());
                        msg.put("gift_props_image", data.getPicture());
                        msg.put("gift_props_id", data.getId());
                        msg.put("gift_user_image", ShareUtil.getStringValue("spf_photo"));
                        dwLive.sendPublicChatMsg(msg.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
    protected void onDestroy() {
        // Detaches the gift callback and releases the animation manager and player before the
        // superclass teardown.
        if (mGiftListManager != null) {
            mGiftListManager.removeCallback();
        }
        LPAnimationManager.release();
        player.release();
        super.onDestroy();
    }

    /**
     * Receives DWLive events; each callback that touches views or activity state posts its work
     * through runOnUiThread.
     */
    private DWLiveListener myDWLiveListener = new DWLiveListener() {

        @Override
        public void onQuestion(final Question question) {
        }

        @Override
        public void onAnswer(final Answer answer) {
        }

        @Override
        public void onLiveStatus(final DWLive.PlayStatus playStatus) {
            Log.e(tag, "--onLiveStatus--");
            // Called on every status change; mIsFirst limits it to one notice.
            sendJoinRoomMsg();
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // PREPARING hides the spinner and shows the not-started text; PLAYING shows
                    // the loading text until onPrepared hides the tips; other statuses change
                    // nothing.
                    switch (playStatus) {
                        case PREPARING:
                            binding.pcPortraitProgressBar.setVisibility(View.GONE);
                            binding.statusTipsLl.setVisibility(View.VISIBLE);
                            binding.statusTipsTv.setText("直播尚未开始");
                            isLive = false;
                            break;
                        case PLAYING:
                            binding.statusTipsLl.setVisibility(View.VISIBLE);
                            binding.statusTipsTv.setText("加载画面中");
                            isLive = true;
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void onStreamEnd(boolean isEnd) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Pauses, stops and resets the player, then shows the ended text; clearing
                    // isLive makes back exit directly and blocks gifting.
                    player.pause();
                    player.stop();
                    player.reset();
                    binding.statusTipsLl.setVisibility(View.VISIBLE);
                    binding.pcPortraitProgressBar.setVisibility(View.GONE);
                    binding.statusTipsTv.setVisibility(View.VISIBLE);
                    binding.statusTipsTv.setText("直播已结束！");
                    isLive = false;
                }
            });
        }

        @Override
        public void onPublicChatMessage(final ChatMessage chatMessage) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e(tag, chatMessage.getMessage() + "----onPublicChatMessage");
                    // Defaults of "[" and "]" mean messages of length 2 or less never take the
                    // JSON path. Example: "{}" is shown as plain chat, while a longer text
                    // starting with { and ending with } is parsed as JSON.
                    String startChar = "[";
                    String endChar = "]";
                    if (chatMessage.getMessage().length() > 2) {
                        startChar = chatMessage.getMessage().substring(0, 1);
                        endChar = chatMessage.getMessage().substring(chatMessage.getMessage().length() - 1, chatMessage.getMessage().length());
                    }
                    if ("{".equals(startChar) && "}".equals(endChar)) {
                        try {
                            JSONObject msg = new JSONObject(chatMessage.getMessage());
                            // Type "2" queues a small gift animation and starts the large one;
                            // type "1" adds a join row; any other type is dropped. A parse error
                            // or missing key falls into the catch and the raw text is shown as
                            // ordinary chat.
                            if ("2".equals(msg.getString("custom_message_type"))) {
                                LPAnimationManager.addAnimMessage(new AnimMessage(msg.getString("gift_user_name"),
                                        msg.getString("gift_props_image"), Integer.parseInt(msg.getString("gift_number")), msg.getString("gift_props_name")));
                                mBigGiftManager.startAnimation(msg.getString("gift_props_image"));
                            } else if ("1".equals(msg.getString("custom_message_type"))) {
                                mChatEntities.add(getChatEntity(msg.getString("custom_message_content")));
                                mChatAdapter.notifyDataSetChanged();
                                // Each append is followed by a scroll to the last row so the
                                // newest message stays visible.
                                binding.idPushChatList.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
                            }
                        } catch (Exception e) {
                            ChatEntity chatEntity = getChatEntity(chatMessage);
                            mChatEntities.add(chatEntity);
                            mChatAdapter.notifyDataSetChanged();
                            binding.idPushChatList.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
                        }

                    } else {
                        ChatEntity chatEntity = getChatEntity(chatMessage);
                        mChatEntities.add(chatEntity);
                        mChatAdapter.notifyDataSetChanged();
                        binding.idPushChatList.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
                    }
                }
            });
        }

        // Chat from silenced users is accepted but nothing is shown.
        @Override
        public void onSilenceUserChatMessage(final ChatMessage chatMessage) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }

            });
        }

        @Override
        public void onPrivateQuestionChatMessage(ChatMessage chatMessage) {
            // 不支持
        }

        @Override
        public void onPrivateAnswerChatMessage(ChatMessage chatMessage) {
            // 不支持
        }

        @Override
        public void onPrivateChat(PrivateChatInfo privateChatInfo) {
            // 不支持私聊
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onPrivateChatSelf(PrivateChatInfo privateChatInfo) {
            // 不支持私聊
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onUserCountMessage(final int count) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Forwards the online count so the label is set on the UI thread.
                    onUserCountMsg(count);
                }
            });
        }

        @Override
        public void onNotification(String s) {
            // Notifications are only logged and never shown to the viewer.
            Log.e("onNotification", s);
            Log.e(tag, "--onNotification--");
        }

        @Override
        public void onInformation(final String s) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Information text from the SDK is shown as a toast.
                    ToastUtils.toast(s);
                }
            });
        }

        @Override
        public void onException(DWLiveException e) {
            Log.e(tag, "--onException--");
        }

        @Override
        public void onInitFinished(int what, List<QualityInfo> bitrates) {
            // 初始化结束时回调
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onKickOut() {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Being kicked out shows a short toast and closes the screen.
                    Toast.makeText(getApplicationContext(), "您已被踢出直播间", Toast.LENGTH_SHORT)
                            .show();
                    finish();
                }
            });
        }

        // Played-time, playback, statistics and stream-ban callbacks only write to the log.
        @Override
        public void onLivePlayedTime(int time) {
            Log.e(tag, "--onLivePlayedTime--");
        }

        @Override
        public void onLivePlayedTimeException(Exception e) {
            // 播放直播时间异常时回调
            Log.e(tag, "--onLivePlayedTimeException--");
        }

        @Override
        public void isPlayedBack(boolean isPlayBack) {
            Log.e(tag, "--isPlayedBack--");

        }

        @Override
        public void onStatisticsParams(Map<String, String> params) {
            Log.e(tag, "--onStatisticsParams--");
        }

        @Override
        public void onCustomMessage(String message) {
        }

        @Override
        public void onBanStream(String reason) {
            Log.e(tag, "--onBanStream--");
        }

        @Override
        public void onUnbanStream() {
            Log.e(tag, "--onUnbanStream--");
        }

        @Override
        public void onAnnouncement(final boolean flag, final String text) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Log.e(tag, flag + "--onAnnouncement--" + text);
                }
            });
        }

        // Roll call, lottery and vote callbacks are left empty, so these events have no effect on
        // this screen.
        @Override
        public void onRollCall(int duration) {

        }

        @Override
        public void onStartLottery(String code) {

        }

        @Override
        public void onLotteryResult(boolean isWinned, String winNumber, String type, String prizeName) {

        }

        @Override
        public void onStopLottery(String code) {

        }

        @Override
        public void onVoteStart(int voteId, int type) {

        }

        @Override
        public void onVoteStop() {

        }

        @Override
        public void onVoteResult(JSONObject result) {

        }

    };
}
