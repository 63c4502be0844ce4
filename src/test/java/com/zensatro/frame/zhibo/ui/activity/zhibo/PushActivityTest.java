/*
 * Robolectric tests of the anchor's push screen: logging into the CC push room through
 * CCPushLoginActivity, starting and stopping the broadcast, and chat and gifts from a LiveActivity
 * viewer running in the same process. They also cover the beauty and volume controls, checked
 * through DWPushSession's private filter fields. createLive and openPush are shared with
 * LiveActivityTest. The static screens list, together with LiveActivityTest.rooms, is torn down by
 * closeScreens after each test of either class, and DWLive is stopped before and after so no
 * viewer session leaks into the next test.
 */
package com.zensatro.frame.zhibo.ui.activity.zhibo;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.push.core.DWPushSession;
import com.bokecc.sdk.mobile.push.filter.videofilter.CCFilter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PushActivityTest extends ServerTest {

    static final String ANCHOR = "13800000001";

    /** The push screens opened, destroyed at the end of each test as Android would. */
    static final List<ActivityController<PushActivity>> screens = new ArrayList<>();

    /** A viewer that earlier tests left in a CC room leaves it, as its app's end would. */
    @Before
    public void viewersLeave() {
        // DWLive is a process-wide singleton, so a session left by another test class would
        // otherwise still be active here.
        DWLive.getInstance().stop();
    }

    @After
    public void closeScreens() {
        // Push screens go first, then the viewer rooms; clearing both lists stops a later test
        // from destroying the same controllers again.
        for (ActivityController<PushActivity> c : screens) c.destroy();
        screens.clear();
        for (ActivityController<LiveActivity> c : LiveActivityTest.rooms) c.destroy();
        LiveActivityTest.rooms.clear();
        DWLive.getInstance().stop();
    }

    @Test
    public void broadcastingShowsItsStatusViewersAndChat() {
        login(ANCHOR);
        JsonObject live = createLive();
        PushActivity p = openPush(live);
        assertEquals("星河老师", text(p, R.id.id_push_username));
        assertTrue(text(p, R.id.id_zhibo_number).startsWith("直播号："));
        // Chat stays disabled until the broadcast starts.
        assertFalse(p.findViewById(R.id.id_push_chat).isEnabled());

        click(p.findViewById(R.id.start_zhibo_tv));
        waitFor(() -> "直播中".equals(text(p, R.id.id_push_status)));
        assertEquals(View.GONE, p.findViewById(R.id.start_zhibo_tv).getVisibility());
        // Once the broadcast is on air, the watch count shows the anchor alone as 1.
        waitFor(() -> "1".equals(text(p, R.id.id_push_watch_count)));

        click(p.findViewById(R.id.id_push_chat));
        assertEquals(View.VISIBLE, p.findViewById(R.id.id_push_chat_layout).getVisibility());
        ((TextView) p.findViewById(R.id.id_push_chat_content)).setText("同学们好");
        click(p.findViewById(R.id.id_push_chat_send));
        RecyclerView chat = p.findViewById(R.id.id_push_chat_list);
        waitFor(() -> chat.getAdapter().getItemCount() == 1);
        // The expected string shows each row's text followed by " | ". After sending, the input is
        // cleared.
        assertEquals("星河老师: 同学们好 | ", lines(chat));
        assertEquals("", text(p, R.id.id_push_chat_content));

        // an empty line is refused by the chat
        click(p.findViewById(R.id.id_push_chat_send));
        // An empty line leaves the list at its single row.
        assertEquals("聊天内容不能为空", lastToast());
        assertEquals(1, chat.getAdapter().getItemCount());
    }

    @Test
    public void viewersJoinChatAndGiftInTheAnchorsRoomAndSeeTheAnchorsChat() {
        login(ANCHOR);
        JsonObject live = createLive();
        PushActivity p = openPush(live);
        click(p.findViewById(R.id.start_zhibo_tv));
        waitFor(() -> "直播中".equals(text(p, R.id.id_push_status)));

        // The viewer's 20 coins are enough for the clap sent below.
        server.setCoins(LiveActivityTest.VIEWER, 20);
        login(LiveActivityTest.VIEWER);
        LiveActivity a = LiveActivityTest.enter(live.get("Id").getAsLong());
        LiveActivityTest.waitForPlaying(a);
        click(a.binding.idPushChat);
        a.binding.idPushChatContent.setText("老师好");
        click(a.binding.idPushChatSend);
        click(a.binding.idGift);
        waitFor(() -> LiveActivityTest.popup() != null && LiveActivityTest.popup().isShowing());
        View panel = LiveActivityTest.popup().getContentView();
        click((View) find(panel, "掌声").getParent());
        click(panel.findViewById(R.id.send_tv));

        RecyclerView chat = p.findViewById(R.id.id_push_chat_list);
        // On the anchor's side the join line comes before the viewer's chat line, in that order.
        waitFor(() -> lines(chat).equals("观众小王进入了房间 | 观众小王: 老师好 | "));
        waitFor(() -> text(p.findViewById(R.id.ll_gift_container)).startsWith("观众小王 | 送出 掌声 | x1 | "));
        // With the viewer inside, the anchor's count goes from 1 to 2.
        waitFor(() -> "2".equals(text(p, R.id.id_push_watch_count)));

        click(p.findViewById(R.id.id_push_chat));
        ((TextView) p.findViewById(R.id.id_push_chat_content)).setText("欢迎欢迎");
        click(p.findViewById(R.id.id_push_chat_send));
        // The anchor's chat reaches the viewer's room as well.
        waitFor(() -> text(a.binding.idPushChatList).contains("星河老师: 欢迎欢迎"));
    }

    @Test
    public void beautyVolumeAndPanels() throws Exception {
        login(ANCHOR);
        PushActivity p = openPush(createLive());
        // The filter is read by reflection; it is non-empty as soon as the screen opens.
        CCFilter filter = (CCFilter) field(DWPushSession.getInstance(), "filter");
        assertFalse(filter.isEmpty());

        click(p.findViewById(R.id.id_push_handle));
        assertEquals(View.VISIBLE, p.findViewById(R.id.id_push_handle_window).getVisibility());
        click(p.findViewById(R.id.id_handle_beautiful));
        assertEquals(View.GONE, p.findViewById(R.id.id_push_handle_window).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.id_push_beautiful_window).getVisibility());
        ((SeekBar) p.findViewById(R.id.id_beautiful_white)).setProgress(9);
        ((SeekBar) p.findViewById(R.id.id_beautiful_skin)).setProgress(0);
        // A skin progress of 0 leaves the session's blur level at 1.
        assertEquals(1, DWPushSession.getInstance().getSkinBlurLevel());
        ((SeekBar) p.findViewById(R.id.id_beautiful_skin)).setProgress(2);
        ((SeekBar) p.findViewById(R.id.id_beautiful_pink)).setProgress(7);
        // Values the SDK's filters hold after whiteness 9, skin 2 and pink 7.
        assertEquals(0.35f, (float) field(field(filter, "whiteFilter"), "level"), 0);
        assertEquals(1.25f, (float) field(field(filter, "skinBlurFilter"), "stepScale"), 0);
        assertEquals(0.2f, ((float[]) field(field(filter, "pinkFilter"), "mixColor"))[3], 0);
        // Back closes the beauty panel rather than the screen.
        p.onBackPressed();
        assertEquals(View.GONE, p.findViewById(R.id.id_push_beautiful_window).getVisibility());

        click(p.findViewById(R.id.id_push_beauty));
        // Toggling beauty off empties the filter. Toggling it on again is checked on a fresh read
        // of the session's field, which may hold a different filter object.
        assertTrue(filter.isEmpty());
        click(p.findViewById(R.id.id_push_beauty));
        assertFalse(((CCFilter) field(DWPushSession.getInstance(), "filter")).isEmpty());

        click(p.findViewById(R.id.id_push_volume));
        assertEquals(View.VISIBLE, p.findViewById(R.id.id_push_volume_window).getVisibility());
        ((SeekBar) p.findViewById(R.id.id_volume_seek)).setProgress(30);
        // The volume seek value reaches the session unchanged.
        assertEquals(30, DWPushSession.getInstance().getVolume());
        // Tapping the frame outside closes the volume panel.
        click(p.findViewById(R.id.id_push_temp_frame));
        assertEquals(View.GONE, p.findViewById(R.id.id_push_volume_window).getVisibility());
    }

    @Test
    public void stoppingEndsTheLive() {
        login(ANCHOR);
        JsonObject live = createLive();
        PushActivity p = openPush(live);
        click(p.findViewById(R.id.start_zhibo_tv));
        waitFor(() -> "直播中".equals(text(p, R.id.id_push_status)));
        // the load report goes out 10 s after the screen opened
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // Close only asks for confirmation; "继续直播" dismisses the popup and the screen stays open.
        click(p.findViewById(R.id.id_push_close));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(find(popup.getContentView(), "继续直播"));
        animateUntil(() -> !popup.isShowing());
        assertFalse(p.isFinishing());

        // Back shows the same popup, and its close button ends the live and finishes the screen.
        p.onBackPressed();
        assertTrue(popup.isShowing());
        click(find(popup.getContentView(), "关闭"));
        animateUntil(p::isFinishing);
        assertEquals("直播已结束", text(p, R.id.id_push_status));
        JsonObject info = data(server.call("GetVideoInfo", "{\"id\":" + live.get("Id") + "}"));
        // The server then reports the live as not on air, and it heads the anchor's list of videos
        // queried with status 3.
        assertFalse(info.get("IsLive").getAsBoolean());
        assertEquals(live.get("Id"), new JsonParser().parse(server.call("GetMyVideo", "{\"token\":\""
                + ShareUtil.getStringValue("spf_token") + "\",\"page\":1,\"pagesize\":10,\"status\":3}"))
                .getAsJsonObject().get("Data").getAsJsonArray().get(0).getAsJsonObject().get("Id"));
    }

    @Test
    public void loginToAnUnknownRoomFails() {
        login(ANCHOR);
        Intent it = new Intent(RuntimeEnvironment.getApplication(), CCPushLoginActivity.class)
                .putExtra("key_user_id", "ccuser1").putExtra("key_room_id", "nope").putExtra("key_id", 99L);
        CCPushLoginActivity a = open(CCPushLoginActivity.class, it);
        waitFor(a::isFinishing);
        assertEquals("创建直播失败：直播间不存在", lastToast());
        Intent i;
        // Drains every started intent; none of them may open PushActivity.
        while ((i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(i.getComponent().getClassName().equals(PushActivity.class.getName()));
        }
    }

    @Test
    public void logsIntoThePushRoomWithTheLivesPassword() throws Exception {
        login(ANCHOR);
        JsonObject live = createLive();
        Intent it = new Intent(RuntimeEnvironment.getApplication(), CCPushLoginActivity.class)
                .putExtra("key_user_id", live.get("UserId").getAsString()).putExtra("key_room_id", live.get("RoomId").getAsString())
                .putExtra("key_password", live.get("PassWord").getAsString());
        CCPushLoginActivity a = open(CCPushLoginActivity.class, it);
        // The password extra is kept in the login screen's private password field.
        assertEquals(live.get("PassWord").getAsString(), field(a, "password"));
        waitFor(a::isFinishing);
    }

    /** A free video live in room 1 by the logged-in anchor, made as CreateZhiboActivity makes it. */
    static JsonObject createLive() {
        // The same request as LiveActivityTest.newLive with FREE, but made with the token of
        // whoever is logged in.
        String reply = server.call("CreateVideo", "{\"token\":\"" + ShareUtil.getStringValue("spf_token")
                + "\",\"roomid\":1,\"theme\":\"古诗词\",\"isfree\":true,\"img\":\"\",\"coins\":\"0\",\"Kind\":1}");
        return data(reply);
    }

    /** Logs into the live's CC room as CreateZhiboActivity does and opens the push screen it leads to. */
    static PushActivity openPush(JsonObject live) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), CCPushLoginActivity.class)
                .putExtra("key_user_id", live.get("UserId").getAsString())
                .putExtra("key_room_id", live.get("RoomId").getAsString())
                .putExtra("key_username", live.get("UserName").getAsString())
                .putExtra("key_password", live.get("PassWord").getAsString())
                .putExtra("key_id", live.get("Id").getAsLong());
        CCPushLoginActivity login = open(CCPushLoginActivity.class, it);
        // The screen finishes once its CC login completes.
        waitFor(login::isFinishing);
        Intent push = null;
        Intent i;
        // Drains all started intents and keeps the last PushActivity one. If none was started,
        // push stays null and the next line throws.
        while ((i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent().getClassName().equals(PushActivity.class.getName())) push = i;
        }
        assertEquals(live.get("Id").getAsLong(), push.getLongExtra("key_id", 0));
        // setup runs the push screen through resume, and screens records it for closeScreens.
        ActivityController<PushActivity> c = Robolectric.buildActivity(PushActivity.class, push).setup();
        screens.add(c);
        return c.get();
    }

    /** Runs the main looper with its clock moving, so that animations end. */
    static void animateUntil(java.util.concurrent.Callable<Boolean> condition) {
        waitFor(() -> {
            // Each check first moves the main looper's clock 50 ms ahead, so animations progress
            // between checks.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        });
    }

    static String lines(RecyclerView rv) {
        // Measuring and laying out at an exact 1000x1000 makes the RecyclerView create its row
        // views; before layout it has no children, so text would read none of its rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 1000);
        return text(rv);
    }

    /**
     * Same depth-first, exact-text search as LiveActivityTest.find; null when nothing matches.
     */
    static View find(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(PushActivity p, int id) {
        return ((TextView) p.findViewById(id)).getText().toString();
    }

    static Object field(Object o, String name) throws Exception {
        // Only fields declared on the object's runtime class are found; an inherited field throws
        // NoSuchFieldException.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static JsonObject data(String envelope) {
        // Returns the reply's Data object, like LiveActivityTest.data; it throws if Data is
        // missing or is not an object.
        return new JsonParser().parse(envelope).getAsJsonObject().get("Data").getAsJsonObject();
    }
}
