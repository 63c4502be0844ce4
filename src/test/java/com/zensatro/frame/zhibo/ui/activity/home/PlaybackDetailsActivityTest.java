/*
 * Robolectric tests of the replay screen, run against the test server. Each replay is created with
 * CreateVideo and ended with VideoEnd. openReplay finds the replay's row in GetMemberVideos and
 * starts CCPlayLoginActivity with that row's ids and 101. join then opens the screen the login
 * forwards to, through an ActivityController that is kept in opened and taken through pause, stop
 * and destroy after each test. Time is advanced on the paused main looper. Playback is checked
 * through the current-time label, the progress bar, the lock panel and a popup keypad.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.activity.my.RechargeActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPlayLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import static com.zensatro.frame.zhibo.ui.activity.home.NewSearchActivityTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class PlaybackDetailsActivityTest extends ServerTest {

    /**
     * Holds every controller that join builds, and the after-test hook closes each one left in it.
     * A test that closes a controller itself removes it first, so that it is not destroyed twice.
     */
    private final List<ActivityController<PlaybackDetailsActivity>> opened = new ArrayList<>();

    @After
    public void closeReplays() {
        for (ActivityController<PlaybackDetailsActivity> c : opened) c.pause().stop().destroy();
    }

    /** A live of the seed anchor ended with VideoEnd; extra is the kind and charging part of CreateVideo's body. */
    private static long replay(String theme, String extra) {
        String reply = server.call("CreateVideo", "{\"token\":\"" + token("13800000001") + "\",\"roomid\":2,\"theme\":\""
                + theme + "\"," + extra + "}");
        // The new video's id comes from Data.Id in the reply, and VideoEnd is then called with
        // that id.
        long id = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("Data").get("Id").getAsLong();
        server.call("VideoEnd", "{\"id\":" + id + "}");
        return id;
    }

    /** Joins the replay as the app does from any replay row: CCPlayLoginActivity, then the replay screen it opens. */
    private PlaybackDetailsActivity openReplay(long id) {
        JsonObject v = null;
        // Scans the videos listed for id 1, and the last row whose Id matches wins. An id that is
        // not found leaves v null, so the next line fails.
        for (JsonElement e : JsonParser.parseString(server.call("GetMemberVideos", "{\"id\":1}")).getAsJsonObject().getAsJsonArray("Data")) {
            if (e.getAsJsonObject().get("Id").getAsLong() == id) v = e.getAsJsonObject();
        }
        // A plain Activity serves as the context that starts the login screen. 101 is passed
        // along, and it is later seen as the request code when the screen opens another replay.
        CCPlayLoginActivity.actionStart(open(Activity.class), v.get("CCUserId").getAsString(), v.get("CCRoomId").getAsString(),
                v.get("LiveId").getAsString(), id, v.get("UserId").getAsLong(), 101);
        return join(nextStarted());
    }

    private PlaybackDetailsActivity join(Intent login) {
        Activity a = open(login);
        Intent it = nextStarted();
        // The login screen must finish itself once it has forwarded to the replay screen.
        assertTrue(a.isFinishing());
        assertEquals(PlaybackDetailsActivity.class.getName(), it.getComponent().getClassName());
        // setup drives create, start and resume. Building the screen through a controller keeps
        // the handle that is needed to tear it down later.
        ActivityController<PlaybackDetailsActivity> c = Robolectric.buildActivity(PlaybackDetailsActivity.class, it).setup();
        opened.add(c);
        PlaybackDetailsActivity p = c.get();
        // The screen counts as loaded once lock_people_tv shows text starting with the expected
        // prefix.
        waitFor(() -> text(p, R.id.lock_people_tv).startsWith("观看人数"));
        return p;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void play(PlaybackDetailsActivity p) {
        click(p.findViewById(R.id.start_iv));
        // Playback is confirmed by the length label reading 01:00.
        waitFor(() -> "01:00".equals(text(p, R.id.replay_duration)));
    }

    /** Lets the clock run; the screen's timer shows the player's position within a second. */
    private static void runFor(int seconds) {
        // idleFor advances the paused main looper's clock and runs every task that falls due in
        // that span, so timers posted to the main thread fire as they would in real time.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void waitForTime(PlaybackDetailsActivity p, String time) {
        waitFor(() -> time.equals(text(p, R.id.replay_current_time)));
    }

    /** Drags the progress bar to the position, as a finger would. */
    private static void seek(PlaybackDetailsActivity p, int millis) {
        SeekBar bar = p.findViewById(R.id.replay_progressbar);
        SeekBar.OnSeekBarChangeListener l = Shadows.shadowOf(bar).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        // Progress is in milliseconds, so 30000 should read 00:30 on the current-time label.
        bar.setProgress(millis);
        l.onStopTrackingTouch(bar);
        waitFor(() -> true);
    }

    /** Types the digits on the 6-digit keypad the screen shows. */
    private static void keypad(String digits) {
        // The keypad is the latest popup window shown in the application, not a view of the
        // activity.
        View pad = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int[] keys = {R.id.keyboard_0, R.id.keyboard_1, R.id.keyboard_2, R.id.keyboard_3, R.id.keyboard_4,
                R.id.keyboard_5, R.id.keyboard_6, R.id.keyboard_7, R.id.keyboard_8, R.id.keyboard_9};
        // Each character indexes keys by c - '0', so only the digits 0 to 9 are valid input.
        for (char c : digits.toCharArray()) click(pad.findViewById(keys[c - '0']));
    }

    private static boolean locked(PlaybackDetailsActivity p) {
        return p.findViewById(R.id.pay_ll).getVisibility() == View.VISIBLE;
    }

    @Test
    public void freeReplayPlaysPausesSeeksAndCompletes() {
        long id = replay("勾股定理", "\"kind\":1,\"isfree\":true");
        PlaybackDetailsActivity p = openReplay(id);
        assertFalse(locked(p));
        assertEquals("数学", text(p, R.id.name_tv));
        play(p);
        assertTrue(p.findViewById(R.id.replay_play_icon).isSelected());
        // Five seconds of clock give 00:05. The pause then holds the position through ten more
        // seconds, so two seconds after resuming the label reads 00:07 rather than 00:17.
        runFor(5);
        waitForTime(p, "00:05");

        click(p.findViewById(R.id.replay_play_icon));
        assertFalse(p.findViewById(R.id.replay_play_icon).isSelected());
        runFor(10);
        click(p.findViewById(R.id.replay_play_icon));
        runFor(2);
        waitForTime(p, "00:07");

        // After a seek to 30000 ms, running for 40 seconds stops at the 01:00 end instead of
        // reading 01:10.
        seek(p, 30000);
        waitForTime(p, "00:30");
        runFor(40);
        waitForTime(p, "01:00");
        // Seeking after the end plays on from there.
        seek(p, 10000);
        // From 10000 ms, 3 seconds of play give 00:13.
        runFor(3);
        waitForTime(p, "00:13");
    }

    @Test
    public void fullScreenIsEnteredLeftAndBackReturnsToTheCover() {
        PlaybackDetailsActivity p = openReplay(replay("勾股定理", "\"kind\":1,\"isfree\":true"));
        View title = p.findViewById(R.id.include_title_bar);
        View full = p.findViewById(R.id.replay_full_screen);
        play(p);
        // Starting playback enters full screen, so the title bar is gone and the toggle is
        // selected. Each click on the toggle then flips both.
        assertEquals(View.GONE, title.getVisibility());
        assertTrue(full.isSelected());
        click(full);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertFalse(full.isSelected());
        click(full);
        assertEquals(View.GONE, title.getVisibility());
        assertTrue(full.isSelected());

        // Back while in full screen leaves it and returns to the cover with its start button. Only
        // a second back finishes the screen.
        p.onBackPressed();
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.start_iv).getVisibility());
        assertFalse(full.isSelected());
        assertEquals(View.GONE, p.findViewById(R.id.replay_play_control_top_left).getVisibility());
        p.onBackPressed();
        assertTrue(p.isFinishing());
    }

    @Test
    public void paidReplayStaysLockedUntilBought() {
        String phone = "13800000003";
        // Sets the pay password 246810 through the SMS-code flow before logging in, since a
        // purchase is confirmed on the keypad.
        server.call("SendSMSCode", "{\"phone\":\"" + phone + "\",\"type\":\"2\"}");
        server.call("UpdatePayPassWord", "{\"token\":\"" + token(phone) + "\",\"phone\":\"" + phone
                + "\",\"paypass\":\"246810\",\"code\":\"" + server.smsCode(phone) + "\"}");
        login(phone);
        PlaybackDetailsActivity p = openReplay(replay("勾股定理", "\"kind\":1,\"isfree\":false,\"coins\":100"));
        assertTrue(locked(p));
        assertEquals("￥100金币", text(p, R.id.cost_tv));
        // Tapping start while the replay is locked leaves the cover in view.
        click(p.findViewById(R.id.start_iv));
        assertEquals(View.VISIBLE, p.findViewById(R.id.cover_iv).getVisibility());

        click(p.findViewById(R.id.pay_tv));
        keypad("246810");
        // With too few coins the purchase is refused, RechargeActivity is started and the replay
        // stays locked.
        waitForToast("余额不足，请先充值！");
        assertEquals(RechargeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(locked(p));

        // With 150 coins, the 100-coin purchase succeeds and leaves a balance of 50.0.
        server.setCoins(phone, 150);
        click(p.findViewById(R.id.pay_tv));
        keypad("246810");
        waitForToast("购买成功！");
        assertFalse(locked(p));
        play(p);
        assertEquals("50.0", JsonParser.parseString(server.call("GetMemberCoins", "{\"token\":\"" + token(phone) + "\"}"))
                .getAsJsonObject().get("Data").getAsString());
    }

    @Test
    public void passwordAudioReplayOpensOnlyWithItsCode() {
        // A kind 2 replay with a code is locked, and tapping start opens the keypad instead of
        // playing.
        PlaybackDetailsActivity p = openReplay(replay("勾股定理", "\"kind\":2,\"code\":\"135790\""));
        assertTrue(locked(p));
        assertEquals("此视频凭密码观看", text(p, R.id.charge_tips_tv));
        click(p.findViewById(R.id.start_iv));
        keypad("111111");
        waitForToast("密码输入不正确！");
        assertTrue(locked(p));
        click(p.findViewById(R.id.start_iv));
        keypad("135790");
        waitForToast("密码验证成功！");
        assertFalse(locked(p));
        play(p);
        // An audio replay keeps its cover in view.
        assertEquals(View.VISIBLE, p.findViewById(R.id.cover_iv).getVisibility());
    }

    @Test
    public void anotherReplayOfTheAnchorOpensFromTheList() {
        long first = replay("勾股定理", "\"kind\":1,\"isfree\":true");
        long second = replay("三角函数", "\"kind\":1,\"isfree\":true");
        PlaybackDetailsActivity p = openReplay(first);
        RecyclerView rv = p.findViewById(R.id.recycler_view);
        // Waits until the list holds both replays. Row 0 must then be the second replay, not the
        // one that is open.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        click(rv.getChildAt(0));
        // Tapping the row starts the login screen for a result, with request code 101 and the
        // second replay's id.
        ShadowActivityResult r = new ShadowActivityResult(p);
        assertEquals(101, r.requestCode);
        assertEquals(second, r.intent.getLongExtra("key_id", 0));
        PlaybackDetailsActivity q = join(r.intent);
        assertEquals(View.GONE, q.findViewById(R.id.pay_ll).getVisibility());
        play(q);
        // The login screen closed with OK: the first replay screen closes too.
        Shadows.shadowOf(p).receiveResult(r.intent, Activity.RESULT_OK, null);
        assertTrue(p.isFinishing());
    }

    @Test
    public void leavingEndsTheTimersAndAPendingReload() {
        PlaybackDetailsActivity p = openReplay(replay("勾股定理", "\"kind\":1,\"isfree\":true"));
        play(p);
        // A buffering-start report gives the screen a reload to schedule, so the check after
        // destroy also covers a pending one.
        p.onInfo(null, IjkMediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        // Removed from opened so that the after-test hook does not destroy it again.
        opened.remove(0).pause().stop().destroy();
        assertFalse(p.handler.hasCallbacks(p.reloadRunnable));
        // A cancelled java.util.Timer throws IllegalStateException on schedule, so this shows that
        // timer and timerNetwork were both cancelled.
        for (Timer t : new Timer[]{p.timer, ReflectionHelpers.getField(p, "timerNetwork")}) {
            assertThrows(IllegalStateException.class, () -> t.schedule(new TimerTask() {
                public void run() {
                }
            }, 0));
        }
    }

    /** The activity the screen started for a result. */
    private static class ShadowActivityResult {
        final Intent intent;
        final int requestCode;

        /**
         * Copies the intent and request code of the latest record at construction time, so later
         * starts do not change it.
         */
        ShadowActivityResult(Activity a) {
            org.robolectric.shadows.ShadowActivity.IntentForResult f = startedForResult(a);
            intent = f.intent;
            requestCode = f.requestCode;
        }
    }
}
