/*
 * Robolectric tests of the viewer's live room screen, run against the test server that ServerTest
 * reaches through server.call. The helpers follow the same chain a real run takes. newLive asks
 * the server for a live, startPush opens the anchor's push screen and starts broadcasting, and
 * enter reads the live's info, drives CCLiveLoginActivity, then builds LiveActivity from the
 * intent it starts. Each entered room's controller goes into the static rooms list, which
 * leaveRooms tears down after each test together with the push screens. Tests click views, wait on
 * texts, toasts and started intents, and cross-check coins, gifts and follows on the server.
 */
package com.zensatro.frame.zhibo.ui.activity.zhibo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bokecc.sdk.mobile.CCRoom;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.gift.BigGiftManager;
import com.zensatro.frame.zhibo.ui.activity.easemob.ChatActivity;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.activity.my.RechargeActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LiveActivityTest extends ServerTest {

    /**
     * Phone numbers used as account names; login and token take them. ANCHOR must match
     * PushActivityTest.ANCHOR, since both classes create and push lives for that account.
     */
    static final String ANCHOR = "13800000001";
    static final String VIEWER = "13800000003";

    /**
     * Unwraps the "Data" object of a server reply; it throws if the reply is not an object or Data
     * is not an object, so number-valued replies go through coins instead.
     */
    static JsonObject data(String envelope) {
        return JsonParser.parseString(envelope).getAsJsonObject().getAsJsonObject("Data");
    }


    /** A live the anchor creates on the server; pay is its charging part (isfree, coins or code). */
    static JsonObject newLive(String phone, String pay) {
        // The request body is built by concatenation, so pay must be complete JSON members without
        // a leading comma. For example, FREE yields ...,"Kind":1,"isfree":true,"coins":"0"}. The
        // Data that comes back carries the Id, RoomId, UserId, UserName and PassWord that openPush
        // reads.
        return data(server.call("CreateVideo", "{\"token\":\"" + token(phone) + "\",\"roomid\":1,\"theme\":\"函数入门\",\"img\":\"\",\"Kind\":1," + pay + "}"));
    }

    /** The anchor starts the live on its push screen, so that viewers see it on air. */
    static void startPush(JsonObject live) {
        // openPush logs into the live's CC push room and records the screen's controller in
        // PushActivityTest.screens, so it is destroyed after the test.
        PushActivity p = PushActivityTest.openPush(live);
        click(p.findViewById(R.id.start_zhibo_tv));
        // The status text turns to "直播中" only once pushing is under way; a room entered before
        // that shows its not-started tips instead.
        waitFor(() -> "直播中".equals(PushActivityTest.text(p, R.id.id_push_status)));
    }

    /** A new live that its anchor has started. Answers its Id. */
    static long createLive(String phone, String pay) {
        JsonObject live = newLive(phone, pay);
        startPush(live);
        // Only the Id is returned, which is all that enter needs; it fetches the rest itself.
        return live.get("Id").getAsLong();
    }

    /** Enters the live as a list row does: CCLiveLoginActivity logs into the CC room, then opens LiveActivity. */
    static LiveActivity enter(long id) {
        // Every CC login extra comes from the server's video info rather than from the create
        // reply, as a list row would have it.
        JsonObject v = data(server.call("GetVideoInfo", "{\"id\":" + id + "}"));
        // A bare Activity stands in for the list screen, only to give actionStart a context to
        // start from.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CCLiveLoginActivity.actionStart(list, v.get("CCUserId").getAsString(), v.get("CCRoomId").getAsString(), v.get("UserName").getAsString(), null,
                id, v.get("UserId").getAsLong(), v.get("RoomCode").getAsString(), v.get("CoverImg").getAsString(), v.get("Kind").getAsInt(), 0);
        // Started intents are popped in order. The first is the CC login screen, and building it
        // runs its login, which starts LiveActivity and finishes the login screen.
        Activity login = open(nextStarted());
        // The second started intent is the one for LiveActivity; the assert that follows checks
        // that the login screen did not stay behind.
        Intent live = nextStarted();
        assertTrue(login.isFinishing());
        // setup runs create, start and resume. The controller is kept so the room can be destroyed
        // after the test.
        ActivityController<LiveActivity> c = Robolectric.buildActivity(LiveActivity.class, live).setup();
        rooms.add(c);
        return c.get();
    }

    /** The rooms entered, left at the end of each test as Android would destroy them. */
    static final List<ActivityController<LiveActivity>> rooms = new ArrayList<>();

    /** Leaves the rooms and closes the anchors' push screens. */
    @After
    public void leaveRooms() {
        // closeScreens touches only static lists and the DWLive singleton, so a fresh instance is
        // enough to run it.
        new PushActivityTest().closeScreens();
    }

    /**
     * Pay members for a free live, with zero coins; passed to newLive and createLive as their pay
     * part.
     */
    static final String FREE = "\"isfree\":true,\"coins\":\"0\"";

    static long freeLive() {
        return createLive(ANCHOR, FREE);
    }

    static void waitForPlaying(LiveActivity a) {
        // The count of 2 covers the anchor's session and this viewer; PushActivityTest shows the
        // anchor's own count going from 1 to 2 when a viewer joins. Hidden status tips mean the
        // stream is showing, not a not-started or ended notice.
        waitFor(() -> a.binding.livePeopleTv.getText().toString().equals("在线人数: 2") && a.binding.statusTipsLl.getVisibility() == View.GONE);
    }

    static PopupWindow popup() {
        // Robolectric keeps the most recent PopupWindow shown in the application. The result is
        // null before any popup has shown, and it may already be dismissed, so callers also check
        // isShowing.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The first view under root showing exactly this text. */
    static View find(View root, String text) {
        // The search is depth-first and pre-order on the whole text, so a matching parent is
        // returned before its children, and null comes back when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Types digits on the pay keypad that is showing. */
    static void type(String digits) {
        View pad = popup().getContentView();
        // Each key is found by the resource name keyboard_<digit>. A character without such an id
        // gets 0 from getIdentifier, and findViewById then finds no view.
        for (char c : digits.toCharArray()) click(pad.findViewById(pad.getResources().getIdentifier("keyboard_" + c, "id", pad.getContext().getPackageName())));
    }

    /** Lets the popups' animations run. */
    static void settle() {
        // Moves the paused main looper's clock 500 ms ahead and runs everything due by then,
        // including popup animation frames.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static double coins(String token) {
        // Here Data is a bare number rather than an object, which is why data() is not used.
        return JsonParser.parseString(server.call("GetMemberCoins", "{\"token\":\"" + token + "\"}")).getAsJsonObject().get("Data").getAsDouble();
    }

    @Test
    public void entersAFreeLiveAndSeesItsStatusAnchorAndCount() {
        // Logging in before entering makes the room's user the viewer, whose nickname then appears
        // in the join line.
        login(VIEWER);
        long id = freeLive();
        LiveActivity a = enter(id);
        waitForPlaying(a);
        waitFor(() -> text(a).contains("观众小王进入了房间"));
        String seen = text(a);
        assertTrue(seen, seen.contains("星河老师"));
        // The room number is checked against the RoomCode the server reports for this live.
        assertTrue(seen, seen.contains("房间号: " + data(server.call("GetVideoInfo", "{\"id\":" + id + "}")).get("RoomCode").getAsString()));
        assertTrue(seen, seen.contains("财富值: 0"));
        // A free live never shows the pay bar.
        assertEquals(View.GONE, a.binding.payLl.getVisibility());
    }

    @Test
    public void aLiveShowsNotStartedUntilItsAnchorStartsThePush() {
        login(VIEWER);
        // The live is created but not pushed, so the room first shows the not-started tips and
        // turns gifts down with the same notice.
        JsonObject live = newLive(ANCHOR, FREE);
        LiveActivity a = enter(live.get("Id").getAsLong());
        waitFor(() -> a.binding.statusTipsTv.getText().toString().equals("直播尚未开始"));
        click(a.binding.idGift);
        assertEquals("直播尚未开始", lastToast());
        startPush(live);
        // The room already entered starts playing once the anchor pushes, without entering it
        // again.
        waitForPlaying(a);
    }

    @Test
    public void aViewerRemovedByTheRoomsAdminLeavesTheRoom() {
        login(VIEWER);
        long id = freeLive();
        LiveActivity a = enter(id);
        waitForPlaying(a);
        // The kick goes through the CC room, using the server's CCRoomId and the viewer id from
        // the DWLive singleton that the room logged into.
        CCRoom.kickOut(data(server.call("GetVideoInfo", "{\"id\":" + id + "}")).get("CCRoomId").getAsString(), DWLive.getInstance().getViewer().getId());
        waitForToast("您已被踢出直播间");
        assertTrue(a.isFinishing());
    }

    @Test
    public void seesTheLiveEndThenLeavesWithoutConfirmation() {
        login(VIEWER);
        long id = freeLive();
        LiveActivity a = enter(id);
        waitForPlaying(a);
        // The live is ended on the server while the viewer watches; the room must switch to its
        // ended tips.
        server.call("VideoEnd", "{\"id\":" + id + ",\"path\":\"-1\"}");
        waitFor(() -> a.binding.statusTipsTv.getText().toString().equals("直播已结束！"));
        click(a.binding.idGift);
        // Once the live has ended, gifts are still refused with the not-started toast.
        assertEquals("直播尚未开始", lastToast());
        click(a.binding.closeIv);
        // With the live over, close finishes at once; compare leavesWithConfirmation, where a
        // playing live asks first.
        assertTrue(a.isFinishing());
    }

    @Test
    public void loginToAnUnknownRoomIsRefused() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // This user and room exist nowhere, so the login screen shows the missing-room toast and
        // finishes.
        CCLiveLoginActivity.actionStart(list, "nobody", "noroom", "", null, 1, 1, "", "", 1, 0);
        Activity login = open(nextStarted());
        waitForToast("直播间不存在");
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginKeepsItsRoomWhenRecreated() {
        long id = freeLive();
        JsonObject v = data(server.call("GetVideoInfo", "{\"id\":" + id + "}"));
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CCLiveLoginActivity.actionStart(list, v.get("CCUserId").getAsString(), v.get("CCRoomId").getAsString(), "", null,
                id, v.get("UserId").getAsLong(), v.get("RoomCode").getAsString(), "", 1, 0);
        Bundle saved = new Bundle();
        // The first login screen's state is saved after setup, by which time it has already run
        // its login.
        Robolectric.buildActivity(CCLiveLoginActivity.class, nextStarted()).setup().saveInstanceState(saved);
        // Drops the LiveActivity intent that the first instance started, so that the next pop
        // belongs to the recreated one.
        nextStarted();
        // The recreated screen gets an empty intent, so the live id can reach the started intent's
        // key_other_id only through the saved bundle.
        Robolectric.buildActivity(CCLiveLoginActivity.class, new Intent()).setup(saved);
        assertEquals(id, nextStarted().getLongExtra("key_other_id", 0));
    }

    @Test
    public void sendsAChatLineAndSeesIt() {
        login(VIEWER);
        LiveActivity a = enter(freeLive());
        waitForPlaying(a);
        click(a.binding.idPushChat);
        assertEquals(View.VISIBLE, a.binding.idPushChatLayout.getVisibility());
        click(a.binding.idPushChatSend);
        // Sending with an empty input is refused with a toast and posts nothing.
        assertEquals("聊天内容不能为空", lastToast());
        a.binding.idPushChatContent.setText("老师好");
        click(a.binding.idPushChatSend);
        // Chat rows read as "nickname: text".
        waitFor(() -> text(a.binding.idPushChatList).contains("观众小王: 老师好"));
    }

    @Test
    public void sendsAGiftPaidInCoinsAndIsRefusedWithoutThem() {
        login(VIEWER);
        // The viewer's token as stored by login, used below to read the viewer's coins on the
        // server.
        String viewer = ShareUtil.getStringValue("spf_token");
        JsonObject live = newLive(ANCHOR, FREE);
        // The viewer's room comes first, so that its gift shows there and not on the push screen in this same process.
        LiveActivity a = enter(live.get("Id").getAsLong());
        startPush(live);
        waitForPlaying(a);
        click(a.binding.idGift);
        // The gift button opens the gift panel as a popup; the same panel view is reused for the
        // second gift below.
        waitFor(() -> popup() != null && popup().isShowing());
        View panel = popup().getContentView();
        // The label's parent is the clickable gift item.
        click((View) find(panel, "掌声").getParent());
        click(panel.findViewById(R.id.send_tv));
        // The clap raises the room's wealth by 5, the amount the viewer pays. The balance goes
        // from 50 to 45, and the anchor's balance goes from 190 to 195.
        waitFor(() -> a.binding.wealthTv.getText().toString().equals("财富值: 5"));
        assertEquals("余额: 45金币", ((TextView) panel.findViewById(R.id.gold_tv)).getText().toString());
        assertEquals(45, coins(viewer), 0);
        JsonObject anchor = data(server.call("GetAuthorInfo", "{\"Id\":" + a.getIntent().getLongExtra("key_id", 0) + "}"));
        assertEquals(1, anchor.get("Gifts").getAsInt());
        assertEquals(200 - 10 + 5, coins(token(ANCHOR)), 0); // less the creation fee, plus the gift
        waitFor(() -> text(a.binding.llGiftContainer).contains("送出 掌声"));

        // The rocket costs more than the 45 coins left, so the send is refused, RechargeActivity
        // opens, and the balance stays at 45.
        click((View) find(panel, "火箭").getParent());
        click(panel.findViewById(R.id.send_tv));
        waitForToast("余额不足，请先充值！");
        assertEquals(RechargeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(45, coins(viewer), 0);
        click(a.binding.idGift);
        // The panel's own recharge button opens the same recharge screen.
        click(popup().getContentView().findViewById(R.id.recharge_tv));
        assertEquals(RechargeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void seesTheGuardsAndOpensTheirRanking() {
        long id = freeLive();
        // The reward is given on the server before anyone enters, so the room loads a guard list
        // of one row and a wealth of 5 when it opens.
        server.call("Reward", "{\"token\":\"" + token(VIEWER) + "\",\"id\":" + id + ",\"propsid\":2}");
        LiveActivity a = enter(id);
        waitFor(() -> a.binding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("财富值: 5", a.binding.wealthTv.getText().toString());
        click(a.binding.wealthTv);
        Intent ranking = nextStarted();
        assertEquals(id, ranking.getLongExtra("key_id", 0));
        // The ranking intent carries the live id and key_flag 1.
        assertEquals(1, ranking.getIntExtra("key_flag", 0));
        Activity r = open(ranking);
        waitFor(() -> ((RecyclerView) r.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void sendsAPrivateMessageToTheAnchor() {
        login(VIEWER);
        LiveActivity a = enter(freeLive());
        // The anchor's name appears once the room has loaded the anchor's info, which the private
        // chat button needs.
        waitFor(() -> a.binding.nameTv.getText().toString().equals("星河老师"));
        click(a.binding.idPrivateChat);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        JsonObject anchor = data(server.call("GetAuthorInfo", "{\"Id\":" + a.getIntent().getLongExtra("key_id", 0) + "}"));
        // The chat opens with the anchor's Easemob user id taken from the server.
        assertEquals(anchor.get("EasemobuserId").getAsString(), chat.getStringExtra("userId"));
        Activity c = open(chat);
        // The input box is taken to be the first child of the send button's parent.
        View send = find(c.getWindow().getDecorView(), "发送");
        ((TextView) ((ViewGroup) send.getParent()).getChildAt(0)).setText("老师您好");
        click(send);
        waitFor(() -> text(c).contains("老师您好"));
    }

    @Test
    public void theAnchorCannotChatWithOrGiftHimself() {
        login(ANCHOR);
        // The anchor enters its own live, so both private chat and gifts are refused with their
        // own toasts.
        LiveActivity a = enter(freeLive());
        waitForPlaying(a);
        click(a.binding.idPrivateChat);
        assertEquals("不能和自己聊天", lastToast());
        click(a.binding.idGift);
        assertEquals("不能给自己送礼物", lastToast());
    }

    @Test
    public void sharesTheAppOnceLoggedIn() {
        login(VIEWER);
        LiveActivity a = enter(freeLive());
        click(a.binding.idShare);
        // The share text is read from the last toast.
        assertEquals("分享：我正在使用星学课堂直播，快来围观\nhttp://app.liveschool.example/download/app.html", lastToast());
    }

    @Test
    public void aVisitorIsSentToLoginBeforeChattingGiftingOrSharing() {
        // No one is logged in, so each of the four buttons shows the login toast and starts
        // LoginActivity.
        LiveActivity a = enter(freeLive());
        waitForPlaying(a);
        for (View v : new View[]{a.binding.idPushChat, a.binding.idGift, a.binding.idShare, a.binding.idPrivateChat}) {
            click(v);
            assertEquals("请先登录！", lastToast());
            Intent login = nextStarted();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        }
        // Because the visitor's chat click was refused, the chat input never opened.
        assertEquals(View.INVISIBLE, a.binding.idPushChatLayout.getVisibility());
    }

    @Test
    public void paidLiveIsRefusedWithoutCoinsAndOpensOnceBought() {
        // The VIEWER account is certified and creates a 300-coin live, so here the ANCHOR account
        // plays the paying viewer.
        server.certify(VIEWER);
        long id = createLive(VIEWER, "\"isfree\":false,\"coins\":\"300\"");
        login(ANCHOR);
        LiveActivity a = enter(id);
        waitFor(() -> a.binding.payLl.getVisibility() == View.VISIBLE);
        assertEquals("立即支付300金币观看", a.binding.payTv.getText().toString());
        click(a.binding.payTv);
        // 111111 is a wrong pay password and is refused before any coins are checked.
        type("111111");
        waitForToast("支付密码错误");
        click(a.binding.payTv);
        // The right password passes, but the balance is below 300, so the purchase is refused and
        // the recharge screen opens.
        type("654321");
        waitForToast("余额不足，请先充值！");
        assertEquals(RechargeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(View.VISIBLE, a.binding.payLl.getVisibility());

        // The balance is set to 500 on the server and the account logs in again before retrying.
        server.setCoins(ANCHOR, 500);
        login(ANCHOR);
        click(a.binding.payTv);
        type("654321");
        waitForToast("购买成功！");
        assertEquals(View.GONE, a.binding.payLl.getVisibility());
        waitForPlaying(a);
        // The purchase takes 300 of the 500 coins, leaving 200, and the gift panel shows the same
        // balance.
        assertEquals(200, coins(ShareUtil.getStringValue("spf_token")), 0);
        click(a.binding.idGift);
        waitFor(() -> popup() != null && popup().isShowing());
        assertEquals("余额: 200金币", ((TextView) popup().getContentView().findViewById(R.id.gold_tv)).getText().toString());
        // Entering the bought live again skips the pay bar.
        LiveActivity again = enter(id);
        waitForPlaying(again);
        assertEquals(View.GONE, again.binding.payLl.getVisibility());
    }

    @Test
    public void paidLiveAsksForAPayPasswordFirst() {
        // The account viewing here has no pay password, so tapping pay sends it to the screen that
        // sets one.
        server.certify(ANCHOR);
        long id = createLive(ANCHOR, "\"isfree\":false,\"coins\":\"30\"");
        login(VIEWER);
        LiveActivity a = enter(id);
        waitFor(() -> a.binding.payLl.getVisibility() == View.VISIBLE);
        click(a.binding.payTv);
        assertEquals("请先设置支付密码！", lastToast());
        assertEquals("com.zensatro.frame.zhibo.ui.activity.my.saveaccount.TiXianActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void passwordLiveOpensOnlyWithItsCode() {
        login(VIEWER);
        // A live with a code instead of coins; a wrong code is rejected, and the right one hides
        // the pay bar and starts playback.
        LiveActivity a = enter(createLive(ANCHOR, "\"isfree\":false,\"code\":\"246810\""));
        waitFor(() -> a.binding.payLl.getVisibility() == View.VISIBLE);
        assertEquals("立即输入密码观看", a.binding.payTv.getText().toString());
        click(a.binding.payTv);
        type("123456");
        assertEquals("密码输入不正确！", lastToast());
        assertEquals(View.VISIBLE, a.binding.payLl.getVisibility());
        click(a.binding.payTv);
        type("246810");
        assertEquals("密码验证成功！", lastToast());
        waitForPlaying(a);
        assertEquals(View.GONE, a.binding.payLl.getVisibility());
    }

    @Test
    public void followsTheAnchorFromItsCardAndOpensItsPage() {
        login(VIEWER);
        LiveActivity a = enter(freeLive());
        waitFor(() -> a.binding.nameTv.getText().toString().equals("星河老师"));
        // The attention button opens the anchor card popup bound to popupBinding, whose button
        // starts as "关注".
        click(a.binding.attentionTv);
        assertEquals("关注", a.popupBinding.isAttentionTv.getText().toString());
        click(a.popupBinding.isAttentionTv);
        // Following updates the card's button, its fan count and the room's follow count, and the
        // server then reports IsFocus for this token.
        waitFor(() -> a.popupBinding.isAttentionTv.getText().toString().equals("已关注"));
        assertEquals("粉丝: 1", a.popupBinding.fansTv.getText().toString());
        assertEquals("1", a.binding.followTv.getText().toString());
        JsonObject anchor = data(server.call("GetAuthorInfo", "{\"token\":\"" + ShareUtil.getStringValue("spf_token") + "\",\"Id\":" + a.getIntent().getLongExtra("key_id", 0) + "}"));
        assertTrue(anchor.get("IsFocus").getAsBoolean());
        popup().dismiss();
        // Reopening the card keeps the fan count at 1, so following once is not counted twice.
        click(a.binding.attentionTv);
        assertEquals("粉丝: 1", a.popupBinding.fansTv.getText().toString());
        click(a.popupBinding.zhuboPageTv);
        Intent page = nextStarted();
        assertEquals("com.zensatro.frame.zhibo.ui.activity.zhubo.ZhuBoDetailsActivity", page.getComponent().getClassName());
        // The anchor page opens with the same anchor key_id that the room was given.
        assertEquals(a.getIntent().getLongExtra("key_id", 0), page.getLongExtra("key_id", -1));
    }

    @Test
    public void leavesWithConfirmation() {
        login(VIEWER);
        LiveActivity a = enter(freeLive());
        waitForPlaying(a);
        click(a.binding.closeIv);
        // settle lets the confirm popup's animation run before its view is read.
        settle();
        View confirm = popup().getContentView();
        assertTrue(text(confirm).contains("您确认结束观看吗?"));
        // Cancel dismisses the popup and leaves the room open; the second round confirms and
        // finishes the room.
        click(find(confirm, "取消"));
        settle();
        assertFalse(a.isFinishing());
        click(a.binding.closeIv);
        settle();
        click(find(popup().getContentView(), "确定"));
        settle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void theStreamStopsWhilePausedOrLeftAndPlaysAgainOnReturn() {
        LiveActivity a = enter(freeLive());
        waitForPlaying(a);
        // The private player field is read so the test can watch the stream itself.
        IjkMediaPlayer player = ReflectionHelpers.getField(a, "player");
        // The controller is taken out of rooms because this test destroys the room itself;
        // otherwise the @After teardown would destroy it a second time.
        ActivityController<LiveActivity> c = rooms.remove(0);
        a.surface = new Surface(new SurfaceTexture(false)); // a device gives the TextureView one
        c.pause();
        // Pausing stops the player, and resuming starts it again.
        assertFalse(player.isPlaying());
        c.resume();
        waitFor(player::isPlaying);
        // The player's info listener is fed code 701 directly. After destroy, no reloadRunnable
        // may remain queued on the handler.
        ReflectionHelpers.<IMediaPlayer.OnInfoListener>getField(player, "onInfoListener").onInfo(player, 701, 0);
        c.pause().stop().destroy();
        assertFalse(player.isPlaying());
        assertFalse(a.handler.hasCallbacks(a.reloadRunnable));
    }

    @Test
    public void aGiftWhoseImageFailsLetsTheNextOneShow() {
        ImageView v = new ImageView(open(Activity.class));
        // The ImageView gets a 0x0 size and is never laid out.
        v.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        BigGiftManager m = new BigGiftManager(v);
        // A missing image is queued first, then a real one from the test server's base URL. The
        // second one must still reach the view, so a failed load does not block the queue.
        m.startAnimation(System.getProperty("zhibo.base_url") + "none.png");
        m.startAnimation(System.getProperty("zhibo.base_url") + "static/gift_clap.png");
        waitFor(() -> v.getDrawable() instanceof GlideDrawable);
    }
}
