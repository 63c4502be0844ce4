/*
 * Robolectric tests of ForeShowDetailsActivity, the trailer detail screen. Each test makes a
 * trailer with trailer() and opens the screen through actionStart, the same way the rows do.
 * detail waits until the intro title is filled, which marks the trailer as loaded. The tests check
 * the countdown, booking and following on the server, the login flow for a visitor, opening from a
 * room's trailer list and the toast for an unknown id. Most tests finish the activity themselves.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.activity.room.RoomDetailsActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForeShowDetailsActivityTest extends TrailerTestBase {

    /** The detail screen as the trailer rows open it. */
    private static ForeShowDetailsActivity detail(long id) {
        // Starts from the application context; started() then opens the activity that call queued.
        ForeShowDetailsActivity.actionStart(RuntimeEnvironment.getApplication(), id);
        ForeShowDetailsActivity a = started();
        // An empty intro title means the trailer has not loaded yet.
        waitFor(() -> label(a, R.id.intro_title_tv).length() > 0);
        return a;
    }

    private static String label(ForeShowDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTrailerWithCountdownAnchorAndDescription() {
        // Start is 2 days, 3 hours and 30 minutes ahead, that is 172800000 + 10800000 + 1800000
        // ms. The extra 30 minutes keep the hour count at 3 while the test runs.
        long start = System.currentTimeMillis() + 2 * 86400000L + 3 * 3600000L + 30 * 60000L;
        long id = trailer(token(ANCHOR), "几何入门", start);
        ForeShowDetailsActivity a = detail(id);
        // The day label reads "0" until the countdown is filled in, so the test waits for it to
        // change.
        waitFor(() -> !"0".equals(label(a, R.id.day_tv)));
        assertEquals("2", label(a, R.id.day_tv));
        assertEquals("3", label(a, R.id.hour_tv));
        assertEquals("几何入门", label(a, R.id.intro_title_tv));
        assertEquals("几何入门的介绍", label(a, R.id.intro_content_tv));
        assertEquals("星河老师", label(a, R.id.name_tv));
        assertEquals("数学", label(a, R.id.table1));
        assertEquals("物理", label(a, R.id.table2));
        assertEquals("粉丝: 0  热度: 0  直播: 0", label(a, R.id.content_tv));
        assertEquals("预约", label(a, R.id.subscribe_tv));
        a.finish();
    }

    @Test
    public void booksAndCancelsFromTheDetail() {
        long id = trailer(token(ANCHOR), "几何入门");
        login(VIEWER);
        ForeShowDetailsActivity a = detail(id);
        click(a.findViewById(R.id.subscribe_tv));
        waitFor(() -> "取消预约".equals(label(a, R.id.subscribe_tv)));
        String token = ShareUtil.getStringValue("spf_token");
        // GetInterestTrailers on the server confirms the booking, not just the label change.
        assertEquals(1, list("GetInterestTrailers", "{\"token\":\"" + token + "\"}").size());

        click(a.findViewById(R.id.subscribe_tv));
        waitFor(() -> "预约".equals(label(a, R.id.subscribe_tv)));
        assertEquals(0, list("GetInterestTrailers", "{\"token\":\"" + token + "\"}").size());
        a.finish();
    }

    @Test
    public void followsAndUnfollowsTheAnchorAndShares() {
        long id = trailer(token(ANCHOR), "几何入门");
        login(VIEWER);
        ForeShowDetailsActivity a = detail(id);
        click(a.findViewById(R.id.attention_tv));
        waitFor(() -> label(a, R.id.content_tv).startsWith("粉丝: 1"));
        String token = ShareUtil.getStringValue("spf_token");
        assertEquals("星河老师", list("GetInterestAuthors", "{\"token\":\"" + token + "\"}").get(0).getAsJsonObject().get("UserName").getAsString());

        click(a.findViewById(R.id.attention_tv));
        waitFor(() -> label(a, R.id.content_tv).startsWith("粉丝: 0"));
        assertEquals(0, list("GetInterestAuthors", "{\"token\":\"" + token + "\"}").size());

        click(a.findViewById(R.id.add));
        assertTrue(lastToast(), lastToast().startsWith("分享"));
        a.finish();
    }

    @Test
    public void aVisitorIsAskedToLogInAndThenSeesTheTrailerAsTheUserTheyAre() {
        long id = trailer(token(ANCHOR), "几何入门");
        // The viewer books on the server directly, but the visitor sees "预约" until logged in as
        // that viewer.
        server.call("FocusTrailer", "{\"token\":\"" + token(VIEWER) + "\",\"id\":" + id + "}");
        ForeShowDetailsActivity a = detail(id);
        assertEquals("预约", label(a, R.id.subscribe_tv));
        click(a.findViewById(R.id.subscribe_tv));
        // Booking while logged out starts LoginActivity without a request code and leaves the
        // label unchanged.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("预约", label(a, R.id.subscribe_tv));

        click(a.findViewById(R.id.add));
        // Sharing while logged out starts the login for a result with request code 102.
        ShadowActivity.IntentForResult forLogin = startedForResult(a);
        assertEquals(102, forLogin.requestCode);
        LoginActivity login = (LoginActivity) open(forLogin.intent);
        ((TextView) login.findViewById(R.id.phone_et)).setText(VIEWER);
        ((TextView) login.findViewById(R.id.password_et)).setText("123456");
        click(login.findViewById(R.id.login_ll));
        waitFor(login::isFinishing);
        // Passes the login screen's result code back to the detail, which then shows the trailer
        // as the viewer, already booked.
        Shadows.shadowOf(a).receiveResult(forLogin.intent, Shadows.shadowOf(login).getResultCode(), null);
        waitFor(() -> "取消预约".equals(label(a, R.id.subscribe_tv)));
        a.finish();
    }

    @Test
    public void opensFromTheTrailersOfItsRoom() {
        long id = trailer(token(ANCHOR), "几何入门");
        // Room id 1 is the room the test expects to list the new trailer.
        RoomDetailsActivity.actionStart(RuntimeEnvironment.getApplication(), 1);
        Activity room = started();
        RecyclerView trailers = room.findViewById(R.id.fore_show_recycler_view);
        waitFor(() -> trailers.getAdapter() != null);
        // Tapping fore_show_ll brings up the trailer list, which is laid out before its text is
        // read.
        click(room.findViewById(R.id.fore_show_ll));
        layout(room);
        assertTrue(text(trailers), text(trailers).startsWith("几何入门 | 开播时间: "));
        click(trailers.getChildAt(0));
        Intent detail = Shadows.shadowOf(room).getNextStartedActivity();
        assertEquals(ForeShowDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getLongExtra("key_id", 0));
    }

    @Test
    public void aTrailerThatIsGoneShowsTheServersMessage() {
        // No trailer was created, so id 99 is unknown and the server's "预告不存在" message is toasted.
        ForeShowDetailsActivity.actionStart(RuntimeEnvironment.getApplication(), 99);
        started();
        waitForToast("预告不存在");
    }
}
