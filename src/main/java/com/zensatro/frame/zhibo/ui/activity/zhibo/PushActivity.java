/*
 * Runs the broadcaster's live-streaming screen: it configures the shared DWPushSession, shows the
 * camera preview and starts streaming only when the start button is tapped. onCreate wires every
 * part in a fixed order, and each step reads views from the data binding, so the binding must be
 * set first. While the stream runs, session callbacks drive the status label, the viewer count
 * (polled by a timer) and the chat list, where JSON public messages become gift animations or room
 * notices. The tools, beauty and volume panels share one tap-catching frame, and the back key
 * closes them one at a time before it offers the exit popup. Confirming that popup, or a session
 * close with code 1, reports the end through onEnd, which finishes the activity whatever the
 * server replies.
 */
package com.zensatro.frame.zhibo.ui.activity.zhibo;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.bokecc.sdk.mobile.push.chat.exception.ChatMsgIllegalException;
import com.bokecc.sdk.mobile.push.chat.listener.OnChatMsgListener;
import com.bokecc.sdk.mobile.push.chat.listener.OnChatRoomListener;
import com.bokecc.sdk.mobile.push.chat.model.ChatMsg;
import com.bokecc.sdk.mobile.push.chat.model.ChatUser;
import com.bokecc.sdk.mobile.push.core.DWPushConfig;
import com.bokecc.sdk.mobile.push.core.DWPushSession;
import com.bokecc.sdk.mobile.push.core.listener.DWOnPushStatusListener;
import com.bokecc.sdk.mobile.push.tools.LogUtil;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.adapter.ChatAdapter;
import com.zensatro.frame.zhibo.bean.ChatEntity;
import com.zensatro.frame.zhibo.databinding.ActivityPushBinding;
import com.zensatro.frame.zhibo.gift.AnimMessage;
import com.zensatro.frame.zhibo.gift.BigGiftManager;
import com.zensatro.frame.zhibo.gift.LPAnimationManager;
import com.zensatro.frame.zhibo.listener.ClickItemTouchListener;
import com.zensatro.frame.zhibo.ui.base.BaseActivity;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.utils.ToastUtils;
import com.zensatro.frame.zhibo.utils.ToolsUtils;
import com.zensatro.frame.zhibo.views.BasePopupWindow;
import com.zensatro.frame.zhibo.views.CommonPopup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.json.JSONObject;

public class PushActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = PushActivity.class.getSimpleName();

    /**
     * Shared session singleton, taken in onCreate; preview, streaming, chat, viewer count, beauty
     * and volume all go through it.
     */
    private DWPushSession mPushSession;
    /**
     * Exit confirmation, built in initStopWindow; the close button and the back key show it once
     * no panel is open.
     */
    private CommonPopup mExitPopup;

    private InputMethodManager mInputMethodManager;

    private ChatAdapter mChatAdapter;
    private ArrayList<ChatEntity> mChatEntities;
    private Timer mRoomTimer;
    /**
     * Private chat target passed to sendChatMsg; while it is null every message goes to the whole
     * room.
     */
    private ChatUser mTo;
    /**
     * Set by the chat list touch handler when a touch closed an open panel.
     */
    private boolean isNoNeedShow;

    /** data config */
    private int mFpsCurrentValue = 21;
    /**
     * Fixed stream defaults, read only by startPush when it builds pushConfig.
     */
    private int mBitrateCurrentValue = 550;
    /**
     * Index 0 becomes orientation 1 and any other index becomes 0; the camera type index is mapped
     * the same way.
     */
    private int mOrientationIndex = 0;
    private int mCameraTypeIndex = 0;
    /**
     * Index 0 maps to resolution 0, 1 to 1, and anything else to 2.
     */
    private int mResolutionIndex = 1;
    /**
     * Passed unchanged as the RTMP node index.
     */
    private int mRecommendIndex = 0;

    /** ui config */
    private boolean isSoftInput = false;
    /**
     * Status colours: index 0 marks close, 1 reconnect, 2 success, 3 disconnect and 4 failure, as
     * used in startZhibo.
     */
    private int[] colors = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFFF00"), Color.parseColor("#00FF00"), Color.parseColor("#EE9A00"), Color.parseColor("#FF0000")};
    /**
     * Starts true to match the openBeauty call in startPush, so the first toggleBeauty call closes
     * the filter.
     */
    private boolean isBeauty = true;
    /**
     * Current beauty levels, loaded from the session in initVolumeAndBeautifulProgress; every
     * slider change sends all three together.
     */
    private int mSkinLevel = 1;
    private int mPinkLevel = 1;
    private int mWhiteLevel = 1;
    ActivityPushBinding binding;

    /**
     * The id travels as the "key_id" extra; onLoadSucces and onEnd read it back, using 0 when it
     * is absent.
     */
    public static void actionStart(Context context, long id) {
        Intent it = new Intent(context, PushActivity.class);
        it.putExtra("key_id", id);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for the whole broadcast.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must come first, because every later step in onCreate reads views from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push);
        mPushSession = DWPushSession.getInstance();
        binding.idPushUsername.setText(mPushSession.getUserName());
        // initView creates mChatEntities, which configRecycleView later hands to the adapter, so
        // it has to run before that step.
        initView();
        showZhiBoNumber();
        startPush();
        // The listener is registered before polling starts, so the first poll, which runs with no
        // delay, already has a receiver.
        addChatRoomUserCountListener();
        loopForRoomUserCount();
        addChatMsgListener();
        configRecycleView();
        addProgressListener();
        dealChatView();
        // Builds mExitPopup; the close button and the back key both call show on it and need it in
        // place.
        initStopWindow();
        initGift();
    }

    /**
     * The label is visible only when the stored "spf_is_auth" value is the exact string "true"; a
     * missing value reads as "false" and hides it.
     */
    private void showZhiBoNumber() {
        if ("true".equals(ShareUtil.getStringValue("spf_is_auth", "false"))) {
            binding.idZhiboNumber.setVisibility(View.VISIBLE);
            binding.idZhiboNumber.setText("直播号：" + ShareUtil.getStringValue("spf_athor_code"));
        } else {
            binding.idZhiboNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the id from the intent with an empty liveId; both callbacks are empty, so the result,
     * including a failure, is ignored.
     */
    private void onLoadSucces() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", getIntent().getLongExtra("key_id", 0));
        params.put("liveId", "");
        OkHttpUtils.doPost(this, "common/ZhiBoApi/OnLoadSucces", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String respone) {
            }

            @Override
            public void onFail(Request request, IOException e) {
            }
        }, false);
    }

    /**
     * Reports the end of the broadcast with path "-1", then finishes the activity on both success
     * and failure, so leaving never waits on the server's answer.
     */
    private void onEnd() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", getIntent().getLongExtra("key_id", 0));
        params.put("path", "-1");
        OkHttpUtils.doPost(this, "common/ZhiBoApi/VideoEnd", params, new OkHttpUtils._CallBack() {
            @Override
            public void onSuccess(String respone) {
                finish();
            }

            @Override
            public void onFail(Request request, IOException e) {
                finish();
            }
        }, false);
    }

    /**
     * Detects the soft keyboard from layout size: when the root view shrinks by more than a third
     * of its height, the keyboard is treated as shown. For example, with a 1920 px root view and
     * 1100 px of content, the difference is 820, which is above 1100 / 3 = 366, so isSoftInput is
     * set.
     */
    private void dealChatView() {
        mInputMethodManager = (InputMethodManager) binding.idPushChatContent.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.idPushRoot.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //高度差
                        int heightDiff = binding.idPushRoot.getRootView().getHeight() - binding.idPushRoot.getHeight();
                        if (heightDiff > binding.idPushRoot.getHeight() / 3) {
                            isSoftInput = true;
                        } else {
                            // Any smaller difference counts as hidden; dismissChatLayout acts only
                            // if isSoftInput was set, so repeated layouts do no extra work.
                            dismissChatLayout();
                        }
                    }
                });
    }

    private void startPush() {
        // With the defaults this builds fps 21, bitrate 550, orientation 1, camera type 1,
        // resolution 1 and RTMP node 0; startZhibo reuses this same object.
        pushConfig = new DWPushConfig.DWPushConfigBuilder()
                .fps(mFpsCurrentValue)
                .bitrate(mBitrateCurrentValue)
                .orientation(mOrientationIndex == 0 ? 1 : 0)
                .cameraType(mCameraTypeIndex == 0 ? 1 : 0)
                .videoResolution(
                        (mResolutionIndex == 0 ? 0
                                : (mResolutionIndex == 1 ? 1
                        : 2)))
                .rtmpNodeIndex(mRecommendIndex)
                .build();
        // Beauty is switched on before the preview is set up, so the levels read in the next step
        // reflect an active filter.
        mPushSession.openBeauty();
        mPushSession.setTextureView(binding.idPushGlSurface);
        initVolumeAndBeautifulProgress();
        mPushSession.prepare(pushConfig);
        // Chat stays disabled until the broadcast starts; the start button re-enables it and hides
        // itself, so the stream can be started only once.
        binding.idPushChat.setEnabled(false);
        binding.startZhiboTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.startZhiboTv.setVisibility(View.GONE);
                binding.idPushChat.setEnabled(true);
                startZhibo();
            }
        });
    }

    private DWPushConfig pushConfig;

    /**
     * Streaming starts here, not in onCreate. Every status callback repaints the status label; a
     * failure shows its reason and finishes at once, without the end report.
     */
    private void startZhibo() {
        mPushSession.start(pushConfig, new DWOnPushStatusListener() {
            @Override
            public void onConfigMessage(String liveid) {
                LogUtil.i(TAG, "liveid [ " + liveid + " ]");
            }

            @Override
            public void onSuccessed() {
                updateStatus(colors[2], getResources().getString(R.string.text_push_status_success));
            }

            @Override
            public void onFailed(String reason) {
                updateStatus(colors[4], getResources().getString(R.string.text_push_status_failed));
                ToastUtils.toast(reason);
                finish();
            }

            @Override
            public void onDisconnected() {
                updateStatus(colors[3], getResources().getString(R.string.text_push_status_disconnect));
            }

            @Override
            public void onReconnect() {
                updateStatus(colors[1], getResources().getString(R.string.text_push_status_reconnect));
            }

            @Override
            public void onClosed(int code) {
                updateStatus(colors[0], getResources().getString(R.string.text_push_status_close));
                // Only close code 1 shows the heartbeat notice and reports the end; other codes
                // only update the label and keep the screen open.
                if (code == 1){
                    ToastUtils.toast("心跳服务停止,连接关闭");
                    onEnd();
                }
            }
        });
    }

    private void initView() {
        mChatEntities = new ArrayList<>();
        // All three panels start hidden; they are made clickable so taps inside a panel do not
        // fall through to the views behind it.
        binding.idPushHandleWindow.getRoot().setVisibility(View.GONE);
        binding.idPushBeautifulWindow.getRoot().setVisibility(View.GONE);
        binding.idPushVolumeWindow.getRoot().setVisibility(View.GONE);
        binding.idPushBeautifulWindow.getRoot().setClickable(true);
        binding.idPushVolumeWindow.getRoot().setClickable(true);
        // Both panels are set to 300 dp wide, converted to pixels for this device.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.idPushBeautifulWindow.getRoot().getLayoutParams();
        params.width = ToolsUtils.dip2px(this, 300);
        binding.idPushBeautifulWindow.getRoot().setLayoutParams(params);
        params = (RelativeLayout.LayoutParams) binding.idPushVolumeWindow.getRoot().getLayoutParams();
        params.width = ToolsUtils.dip2px(this, 300);
        binding.idPushVolumeWindow.getRoot().setLayoutParams(params);
        binding.idPushBeauty.setOnClickListener(this);
        binding.idPushVolume.setOnClickListener(this);
        binding.idPushTempFrame.setOnClickListener(this);
        binding.idPushHandle.setOnClickListener(this);
        binding.idPushHandleWindow.idHandleBeautiful.setOnClickListener(this);
        binding.idPushHandleWindow.idHandleFlashlight.setOnClickListener(this);
        binding.idPushHandleWindow.idHandleCamera.setOnClickListener(this);
        binding.idPushClose.setOnClickListener(this);
        binding.idPushChat.setOnClickListener(this);
        binding.idPushChatSend.setOnClickListener(this);
        // Sets up the small gift animation area; initGift later repeats this init and container
        // setup.
        LPAnimationManager.init(this);
        LPAnimationManager.addGiftContainer(binding.llGiftContainer);
        // The load report is sent once, 10 seconds after creation, whether or not the broadcast
        // has started; onDestroy drops it if the screen closes sooner.
        handler.postDelayed(loadSuccessRunnable, 10 * 1000);
    }

    /**
     * Copies the session's current volume and beauty levels into the sliders and the level fields,
     * so the first slider change sends values the session already holds.
     */
    public void initVolumeAndBeautifulProgress() {
        binding.idPushVolumeWindow.idVolumeSeek.setProgress(mPushSession.getVolume());
        mWhiteLevel = mPushSession.getWhiteLevel();
        mSkinLevel = mPushSession.getSkinBlurLevel();
        mPinkLevel = mPushSession.getPinkLevel();
        binding.idPushBeautifulWindow.idBeautifulWhite.setProgress(mWhiteLevel);
        binding.idPushBeautifulWindow.idBeautifulPink.setProgress(mPinkLevel);
        binding.idPushBeautifulWindow.idBeautifulSkin.setProgress(mSkinLevel);
    }

    /**
     * Outside taps and the back key cancel the popup. OK stops the stream first and calls onEnd
     * only after the dismiss animation ends, so the end report and finish follow the popup
     * closing.
     */
    private void initStopWindow() {
        mExitPopup = new CommonPopup(this);
        mExitPopup.setTip("停止直播");
        mExitPopup.setOKText("关闭");
        mExitPopup.setCancelText("继续直播");
        mExitPopup.setOutsideCancel(true);
        mExitPopup.setBackPressedCancel(true);
        mExitPopup.setOnCancelClickListener(new CommonPopup.OnCancelClickListener() {
            @Override
            public void onCancel() {
                mExitPopup.dismiss(null);
            }
        });
        mExitPopup.setOnOkClickListener(new CommonPopup.OnOkClickListener() {
            @Override
            public void onOk() {
                mPushSession.stop();
                mExitPopup.dismiss(new BasePopupWindow.OnDismissStatusListener() {
                    @Override
                    public void onDismissStart() {

                    }

                    @Override
                    public void onDismissEnd() {
                        onEnd();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        // One handler serves every clickable view registered in initView and dispatches by view
        // id; the tool actions first close the tools panel.
        switch (view.getId()) {
            case R.id.id_push_beauty:
                toggleBeauty();
                break;
            case R.id.id_push_handle:
                showHandle();
                break;
            case R.id.id_push_temp_frame:
                onDismissHandle();
                break;
            case R.id.id_push_volume:
                showVolume();
                break;
            case R.id.id_push_close:
                // The popup is anchored to the activity's content root.
                mExitPopup.show(findViewById(android.R.id.content));
                break;
            case R.id.id_handle_beautiful:
                dismissHandle();
                showBeautiful();
                break;
            case R.id.id_handle_camera:
                dismissHandle();
                mPushSession.switchCamera();
                break;
            case R.id.id_push_chat_send:
                String content = binding.idPushChatContent.getText().toString();
                // Reads the typed text and sends it to mTo; sendChatMsg decides whether it goes to
                // one user or to everyone.
                sendChatMsg(content, mTo);
                break;
            case R.id.id_push_chat:
                showChatLayout();
                break;
            case R.id.id_handle_flashlight:
                dismissHandle();
                mPushSession.toggleFlashlight();
                break;
            default:
                break;
        }
    }

    /**
     * show聊天层
     */
    private void showChatLayout() {
        // Hides the operation bar and shows the tap-catching frame while the input is focused and
        // the keyboard is requested.
        binding.idPushOper.setVisibility(View.INVISIBLE);
        binding.idPushTempFrame.setVisibility(View.VISIBLE);
        binding.idPushChatLayout.setVisibility(View.VISIBLE);
        binding.idPushChatContent.setFocusableInTouchMode(true);
        binding.idPushChatContent.requestFocus();
        mInputMethodManager.showSoftInput(binding.idPushChatContent, 0);
    }

    /**
     * dismiss聊天层
     */
    private void dismissChatLayout() {
        // 软键盘收起后，去掉临时占位的view
        if (isSoftInput) {
            binding.idPushOper.setVisibility(View.VISIBLE);
            binding.idPushChatContent.setFocusableInTouchMode(true);
            binding.idPushChatContent.requestFocus();
            binding.idPushTempFrame.setVisibility(View.GONE);
            binding.idPushChatLayout.setVisibility(View.INVISIBLE);
            isSoftInput = false;
        }
    }

    /**
     * 更新聊天信息
     */
    public void updateChat(final ChatEntity entity) {
        // Adds the entry to the list the adapter shares, refreshes the whole list and scrolls to
        // the newest row.
        mChatEntities.add(entity);
        mChatAdapter.notifyDataSetChanged();
        binding.idPushChatList.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
    }

    /**
     * 更新发送聊天输入框
     */
    public void updateChatInput() {
        // Clears the input after every send attempt, including one rejected by the session.
        binding.idPushChatContent.setText("");
    }

    /**
     * 发送聊天到，all or one
     *
     * @param msg 消息内容
     * @param to  私聊对象
     */
    public void sendChatMsg(String msg, ChatUser to) {
        // A message is private only when mTo is set and the text starts with "@" plus that user's
        // name and a space. For a user named "x", "@x hi" gives the prefix "@x " of length 3, so
        // "hi" goes to x's user id; "x hi" goes to everyone.
        boolean isPrivate = false;
        // 配置私聊对象
        if (to != null) {
            if (msg.startsWith("@" + to.getUserName() + " ")) {
                isPrivate = true;
            }
        }
        if (!isPrivate) {
            sendChatMsgToAll(msg);
        } else {
            String flag = "@" + to.getUserName() + " ";
            String s = msg.substring(flag.length());
            sendChatMsgToOne(to.getUserId(), to.getUserName(), s);
        }
        updateChatInput();
    }

    /**
     * 公聊
     */
    private void sendChatMsgToAll(String msg) {
        try {
            // A message the session rejects throws ChatMsgIllegalException, which is shown as a
            // toast and not sent.
            mPushSession.sendChatMsgToAll(msg);
        } catch (ChatMsgIllegalException e) {
            ToastUtils.toast(e.getMsg());
        }
    }

    /**
     * 私聊
     */
    private void sendChatMsgToOne(String userId, String userName, String msg) {
        try {
            mPushSession.sendMsgToOne(userId, userName, msg);
        } catch (ChatMsgIllegalException e) {
            ToastUtils.toast(e.getMsg());
        }
    }

    private void toggleBeauty() {
        // Switches the filter and the button icon together, then flips the flag so the next tap
        // does the opposite.
        if (isBeauty) {
            mPushSession.closeBeauty();
            binding.idPushBeauty.setImageResource(R.drawable.push_beauty_close);
        } else {
            mPushSession.openBeauty();
            binding.idPushBeauty.setImageResource(R.drawable.push_beauty_open);
        }
        isBeauty = !isBeauty;
    }


    /**
     * Tapping the tap-catching frame hides the keyboard and closes all three panels.
     */
    private void onDismissHandle() {
        mInputMethodManager.hideSoftInputFromWindow(binding.idPushChatContent.getWindowToken(), 0);
        dismissHandle();
        dismissBeautiful();
        dismissVolume();
    }

    /**
     * Each panel shows or hides the shared tap-catching frame along with itself.
     */
    public void showVolume() {
        binding.idPushVolumeWindow.getRoot().setVisibility(View.VISIBLE);
        binding.idPushTempFrame.setVisibility(View.VISIBLE);
    }

    public void dismissVolume() {
        binding.idPushVolumeWindow.getRoot().setVisibility(View.GONE);
        binding.idPushTempFrame.setVisibility(View.GONE);
    }

    /**
     * The icon shows the open state while the panel is hidden, and showHandle switches it to the
     * close icon.
     */
    public void dismissHandle() {
        binding.idPushHandle.setImageResource(R.drawable.push_handle_open);
        binding.idPushHandleWindow.getRoot().setVisibility(View.GONE);
        binding.idPushTempFrame.setVisibility(View.GONE);
    }

    public void showHandle() {
        binding.idPushHandle.setImageResource(R.drawable.push_handle_close);
        binding.idPushHandleWindow.getRoot().setVisibility(View.VISIBLE);
        binding.idPushTempFrame.setVisibility(View.VISIBLE);
    }

    public void dismissBeautiful() {
        binding.idPushBeautifulWindow.getRoot().setVisibility(View.GONE);
        binding.idPushTempFrame.setVisibility(View.GONE);
    }

    public void showBeautiful() {
        binding.idPushBeautifulWindow.getRoot().setVisibility(View.VISIBLE);
        binding.idPushTempFrame.setVisibility(View.VISIBLE);
    }

    private void addProgressListener() {
        binding.idPushVolumeWindow.idVolumeSeek.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Volume goes to the session on every change and again on release with the final
                // position.
                mPushSession.updateVolume(value);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                mPushSession.updateVolume(seekBar.getProgress());
            }
        });
        binding.idPushBeautifulWindow.idBeautifulSkin.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Each beauty slider updates only its own level, then sends all three, so the
                // other two keep their last values.
                mSkinLevel = seekBar.getProgress();
                mPushSession.setBeautifulLevel(mWhiteLevel, mSkinLevel, mPinkLevel);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                mSkinLevel = seekBar.getProgress();
                mPushSession.setBeautifulLevel(mWhiteLevel, mSkinLevel, mPinkLevel);
            }
        });
        binding.idPushBeautifulWindow.idBeautifulWhite.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                mWhiteLevel = seekBar.getProgress();
                mPushSession.setBeautifulLevel(mWhiteLevel, mSkinLevel, mPinkLevel);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                mWhiteLevel = seekBar.getProgress();
                mPushSession.setBeautifulLevel(mWhiteLevel, mSkinLevel, mPinkLevel);
            }
        });
        binding.idPushBeautifulWindow.idBeautifulPink.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                mPinkLevel = seekBar.getProgress();
                mPushSession.setBeautifulLevel(mWhiteLevel, mSkinLevel, mPinkLevel);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                mPinkLevel = seekBar.getProgress();
                mPushSession.setBeautifulLevel(mWhiteLevel, mSkinLevel, mPinkLevel);
            }
        });
    }

    /**
     * 接收观众人数更新。
     */
    public void addChatRoomUserCountListener() {
        // Counts arrive only after a poll; once onDestroy nulls mRoomTimer, late updates are
        // dropped instead of touching the view.
        mPushSession.setOnChatRoomListener(new OnChatRoomListener() {
            @Override
            public void onRoomUserCountUpdate(int count) {
                if (mRoomTimer != null) {
                    updateRoomUserCount(count);
                }
            }
        });
    }

    /**
     * 轮询获取观众人数
     */
    public void loopForRoomUserCount() {
        // Cancels any earlier timer first, so calling this again never leaves two polls running.
        if (mRoomTimer != null) {
            mRoomTimer.cancel();
            mRoomTimer = null;
        }
        mRoomTimer = new Timer();
        // Polls the count right away and then every 5000 ms on the Timer's own thread; the answer
        // comes back through the room listener.
        mRoomTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mPushSession != null) {
                    mPushSession.getRoomUserCount();
                }
            }
        }, 0, 5000);
    }

    /**
     * 更新推流状态
     */
    public void updateStatus(final int color, final String status) {
        // Guards against a missing status view before repainting.
        if (binding.idPushStatus != null) {
            binding.idPushStatus.setTextColor(color);
            binding.idPushStatus.setText(status);
        }
    }

    /**
     * 更新人数
     *
     * @param count 更新人数
     */
    public void updateRoomUserCount(final int count) {
        binding.idPushWatchCount.setText(String.valueOf(count));
    }

    /**
     * 添加聊天事件监听
     */
    public void addChatMsgListener() {
        mPushSession.setOnChatMsgListener(new OnChatMsgListener() {
            @Override
            public void onReceivedPublic(ChatUser from, ChatMsg msg, boolean isPublisher) {
                // Public messages that start with "{" and end with "}" are parsed as custom JSON;
                // anything else is plain chat. Text of two characters or fewer keeps the default
                // brackets "[" and "]", so "{}" is shown as plain text.
                Log.e(TAG, msg.getMsg() + "----onReceivedPublic");
                String start_str = "[";
                String end_str = "]";
                if (msg.getMsg().length() > 2) {
                    start_str = msg.getMsg().substring(0, 1);
                    end_str = msg.getMsg().substring(msg.getMsg().length() - 1, msg.getMsg().length());
                }
                if ("{".equals(start_str) && "}".equals(end_str)) {
                    try {
                        JSONObject json = new JSONObject(msg.getMsg());
                        // Type "2" queues a gift row with the sender, image, count and gift name,
                        // and plays the large animation for that image; type "1" adds a room
                        // notice. Other types add nothing.
                        if ("2".equals(json.getString("custom_message_type"))) {
                            LPAnimationManager.addAnimMessage(new AnimMessage(json.getString("gift_user_name"), json.getString("gift_props_image"),
                                    Integer.parseInt(json.getString("gift_number")), json.getString("gift_props_name")));
                            mBigGiftManager.startAnimation(json.getString("gift_props_image"));
                        } else if ("1".equals(json.getString("custom_message_type"))) {
                            updateChat(getChatEntity(json.getString("custom_message_content")));
                        }
                    } catch (Exception exception) {
                        updateChat(getChatEntity(from, null, msg, isPublisher));
                    }
                } else {
                    updateChat(getChatEntity(from, null, msg, isPublisher));
                }
            }

            @Override
            public void onReceivedPrivate(ChatUser from, ChatUser to, ChatMsg msg, boolean isPublisher) {
                updateChat(getChatEntity(from, to, msg, isPublisher));
            }

            @Override
            public void onError(String error) {
                ToastUtils.toast(error);
            }
        });
    }

    /**
     * 获取ChatEntity
     */
    private ChatEntity getChatEntity(ChatUser from, ChatUser to, ChatMsg msg, boolean isPublisher) {
        // Marks the entry private when a recipient is given and stores an empty recipient name for
        // public messages.
        ChatEntity entity = new ChatEntity();
        entity.setUserId(from.getUserId());
        entity.setUserName(from.getUserName());
        entity.setPrivate(to != null);
        entity.setReceivedUserName(to != null ? to.getUserName() : "");
        entity.setPublisher(isPublisher);
        entity.setMsg(msg.getMsg());
        entity.setTime(msg.getTime());
        return entity;
    }

    /**
     * Builds a room-notice entry holding only the text, with joinRoom set; no sender or time is
     * filled in.
     */
    private ChatEntity getChatEntity(String msg) {
        ChatEntity entity = new ChatEntity();
        entity.setJoinRoom(true);
        entity.setMsg(msg);
        return entity;
    }

    /**
     * 配置聊天RecycleView
     */
    private void configRecycleView() {
        // The touch hook on the chat list is used only for touch-down.
        binding.idPushChatList.addOnItemTouchListener(new ClickItemTouchListener(binding.idPushChatList,
                new ClickItemTouchListener.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }

                    @Override
                    public void onTouchEventUp() {

                    }

                    @Override
                    public void onTouchEventDown() {
                        // While the keyboard is hidden, touching the chat list closes every panel
                        // and notes in isNoNeedShow if one was open; while it is up, the touch is
                        // ignored.
                        if (!isSoftInput) {
                            if (binding.idPushHandleWindow.getRoot().getVisibility() == View.VISIBLE
                                    || binding.idPushBeautifulWindow.getRoot().getVisibility() == View.VISIBLE
                                    || binding.idPushVolumeWindow.getRoot().getVisibility() == View.VISIBLE) {
                                isNoNeedShow = true;
                            }
                            dismissHandle();
                            dismissBeautiful();
                            dismissVolume();
                        }
                    }
                }));
        binding.idPushChatList.setLayoutManager(new LinearLayoutManager(this));
        mChatAdapter = new ChatAdapter(this);
        // The adapter shares mChatEntities, so updateChat only needs to add to it and notify.
        mChatAdapter.setChatEntities(mChatEntities);
        binding.idPushChatList.setAdapter(mChatAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPushSession.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private BigGiftManager mBigGiftManager;

    private void initGift() {
        // Creates the large gift player that the chat listener drives for type "2" messages.
        mBigGiftManager = new BigGiftManager(binding.ivBigGift);
        LPAnimationManager.init(this);
        LPAnimationManager.addGiftContainer(binding.llGiftContainer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending load report, frees the gift animations and the session, stops polling
        // and releases the popup.
        handler.removeCallbacks(loadSuccessRunnable);
        LPAnimationManager.release();
        mPushSession.onDestory();
        if (mRoomTimer != null) {
            mRoomTimer.cancel();
            mRoomTimer = null;
        }
        if (mExitPopup != null) {
            mExitPopup.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes one open panel at a time, checking tools, then beauty, then volume; only
        // with all closed does it show the exit popup, so back never finishes the activity
        // directly.
        if (binding.idPushHandleWindow.getRoot().getVisibility() == View.VISIBLE) {
            dismissHandle();
        } else if (binding.idPushBeautifulWindow.getRoot().getVisibility() == View.VISIBLE) {
            dismissBeautiful();
        } else if (binding.idPushVolumeWindow.getRoot().getVisibility() == View.VISIBLE) {
            dismissVolume();
        } else {
            mExitPopup.show(findViewById(android.R.id.content));
        }
    }

    /**
     * Created when the activity is constructed, so the delayed load report runs on the main
     * thread.
     */
    Handler handler = new Handler();
    Runnable loadSuccessRunnable = new Runnable() {
        @Override
        public void run() {
            // Any exception from the report is caught and logged, so a failing report cannot crash
            // the stream.
            try {
                onLoadSucces();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception...");
            }
        }
    };
}
