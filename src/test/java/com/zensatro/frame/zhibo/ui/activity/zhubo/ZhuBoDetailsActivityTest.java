/*
 * Drives the anchor profile screen, its works list and its ranking screen against the server
 * object. Each test first builds server state with direct calls: replays, gifts, follows and coin
 * balances. It then opens an activity with a key_id extra and checks the shown text, the Intents
 * it starts and the server's own view of the data. Every request goes through call, which asserts
 * a Status of 200, so a failed setup step stops the test there rather than later in the UI.
 * openProfile waits for the name to be bound, then idles the main looper so list rows exist before
 * any text is read.
 */
package com.zensatro.frame.zhibo.ui.activity.zhubo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.activity.home.PlaybackDetailsActivity;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPlayLoginActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;

import java.time.Duration;

import static com.zensatro.frame.zhibo.ui.activity.home.NewSearchActivityTest.failThenAskTwice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ZhuBoDetailsActivityTest extends ServerTest {

    private static final long ANCHOR = 1; // 13800000001, the certified anchor 星河老师

    static JsonObject call(String name, String json) {
        // The whole reply is the assertion message, so a non-200 answer shows what the server
        // said; every helper below depends on this check.
        JsonObject reply = JsonParser.parseString(server.call(name, json)).getAsJsonObject();
        assertEquals(reply.toString(), 200, reply.get("Status").getAsInt());
        return reply;
    }


    /** A live the anchor broadcast and ended: a replay. */
    static long replay(String anchorToken, String theme) {
        // Creates a free live in room 1 for the given anchor token and ends it at once, so it is a
        // replay. The returned id is the reply's Data.Id, which tests later pass as key_id or
        // compare with Intent extras.
        long id = call("CreateVideo", "{\"token\":\"" + anchorToken + "\",\"roomid\":1,\"theme\":\"" + theme
                + "\",\"isfree\":true,\"Kind\":1}").getAsJsonObject("Data").get("Id").getAsLong();
        call("VideoEnd", "{\"id\":" + id + "}");
        return id;
    }

    static void gift(String phone, long videoId, int propId) {
        // The sender is given by phone and turned into that user's token, so each gift is made as
        // that user.
        call("Reward", "{\"token\":\"" + token(phone) + "\",\"id\":" + videoId + ",\"propsid\":" + propId + "}");
    }

    static JsonObject authorInfo(String token) {
        // Tests pass the viewer's token here to read IsFocus, and an empty token to read the Fans
        // count alone.
        return call("GetAuthorInfo", "{\"token\":\"" + token + "\",\"Id\":" + ANCHOR + "}").getAsJsonObject("Data");
    }

    /** Lets the main looper run its frames, so that lists lay out their rows. */
    static void frames() {
        // Idling 100 ms of simulated main-looper time runs posted layout passes; text read before
        // this can miss rows the adapter already holds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static String text(Activity a, int id) {
        // Casts without a check, so id must name a TextView in a's layout.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static ZhuBoDetailsActivity openProfile() {
        // The anchor id travels as a long extra under key_id.
        Intent it = new Intent().putExtra("key_id", ANCHOR);
        ZhuBoDetailsActivity a = open(ZhuBoDetailsActivity.class, it);
        // A non-empty name is taken as the sign that the profile has been bound; frames() then
        // lets its lists lay out.
        waitFor(() -> text(a, R.id.name_tv).length() > 0);
        frames();
        return a;
    }

    static void assertStarted(Class<?> cls, Intent it) {
        // Compares the explicit component's class name, so an Intent without a component fails
        // with a NullPointerException here.
        assertEquals(cls.getName(), it.getComponent().getClassName());
    }

    @Test
    public void profileShowsTagsFansTopContributorsAndWorks() {
        // One replay with one gift gives the profile one work and one contributor, so only the
        // first rank frame may be visible.
        long v = replay(token("13800000001"), "函数入门");
        gift("13800000003", v, 2);

        ZhuBoDetailsActivity a = openProfile();
        String shown = text(a);
        assertEquals("星河老师", a.binding.nameTv.getText().toString());
        // The gift does not make its sender a fan, so the count stays 0 until the attention button
        // is used.
        assertTrue(shown, shown.contains("数学 | 物理 | 粉丝:0"));
        assertTrue(shown, shown.contains("直播作品 (1) "));
        assertTrue(shown, shown.contains("函数入门") && shown.contains("回放") && shown.contains("人气0"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rank_one_fl).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rank_two_fl).getVisibility());
    }

    @Test
    public void followAndUnfollowChangeFansAndTheFollowList() {
        login("13800000003");
        // The viewer's token is read from stored preferences after the login, so the server checks
        // below see the same session the screen uses.
        String viewer = ShareUtil.getStringValue("spf_token");
        ZhuBoDetailsActivity a = openProfile();
        assertEquals("粉丝:0", text(a, R.id.fans_tv));

        click(a.findViewById(R.id.attention_tv));
        waitFor(() -> "粉丝:1".equals(text(a, R.id.fans_tv)));
        assertTrue(authorInfo(viewer).get("IsFocus").getAsBoolean());
        // An empty token still yields the public Fans count, which must agree with fans_tv.
        assertEquals(1, authorInfo("").get("Fans").getAsInt());
        // First page, ten per page, of the viewer's followed anchors with type "1"; the anchor
        // just followed must come first.
        JsonObject follows = call("GetInterestAuthors", "{\"token\":\"" + viewer + "\",\"type\":\"1\",\"page\":1,\"pagesize\":10}");
        assertEquals(ANCHOR, follows.getAsJsonArray("Data").get(0).getAsJsonObject().get("Id").getAsLong());

        // Waiting for the button to be clickable again keeps the second click from landing while
        // the follow is still pending.
        waitFor(() -> a.findViewById(R.id.attention_tv).isClickable());
        click(a.findViewById(R.id.attention_tv));
        waitFor(() -> "粉丝:0".equals(text(a, R.id.fans_tv)));
        assertFalse(authorInfo(viewer).get("IsFocus").getAsBoolean());
        follows = call("GetInterestAuthors", "{\"token\":\"" + viewer + "\",\"type\":\"1\",\"page\":1,\"pagesize\":10}");
        assertEquals(0, follows.getAsJsonArray("Data").size());
    }

    @Test
    public void followingWhenLoggedOutLeadsToLogin() {
        // No login here, so the click must toast, start LoginActivity and leave both the shown
        // count and the server's count at 0.
        ZhuBoDetailsActivity a = openProfile();
        click(a.findViewById(R.id.attention_tv));
        waitForToast("请先登录！");
        assertStarted(LoginActivity.class, nextStarted());
        assertEquals("粉丝:0", text(a, R.id.fans_tv));
        assertEquals(0, authorInfo("").get("Fans").getAsInt());
    }

    @Test
    public void contributionRankingListsSendersByCoins() {
        long v = replay(token("13800000001"), "函数入门");
        // Two gifts from one user and one from a second user, who is first given 100 coins, make
        // two senders. The expected text lists the larger total first.
        gift("13800000003", v, 2);
        gift("13800000003", v, 2);
        server.setCoins("13800000002", 100);
        gift("13800000002", v, 3);

        click(openProfile().findViewById(R.id.rank_list_ll));
        Intent it = nextStarted();
        assertStarted(RankingListActivity.class, it);
        // The profile opens the contribution ranking with flag 2; the live screen uses flag 1 with
        // a video id, as in the next test.
        assertEquals(2, it.getIntExtra("key_flag", 0));
        // Opening the exact Intent the profile built tests the ranking with its real extras.
        Activity r = open(it);
        waitFor(() -> ((RecyclerView) r.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        frames();
        String shown = text(r);
        assertTrue(shown, shown.contains("1 | 小雨 | 守护值: 100 | 2 | 观众小王 | 守护值: 10"));
    }

    @Test
    public void guardRankingCountsOnlyThatLive() {
        String anchor = token("13800000001");
        // Both replays get a gift, but the ranking is opened for the first one only, so the sender
        // to the second must not appear.
        long first = replay(anchor, "函数入门");
        long second = replay(anchor, "几何初步");
        gift("13800000003", first, 1);
        server.setCoins("13800000002", 100);
        gift("13800000002", second, 3);

        // As LiveActivity opens it: the live's id and flag 1.
        Activity r = open(RankingListActivity.class, new Intent().putExtra("key_id", first).putExtra("key_flag", 1));
        waitFor(() -> ((RecyclerView) r.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        frames();
        String shown = text(r);
        assertTrue(shown, shown.contains("1 | 观众小王 | 守护值: 1"));
        assertFalse(shown, shown.contains("小雨"));
    }

    /** Eleven new users each give a gift: the ranking's second page loads once, and again after failing. */
    @Test
    public void rankingPageLoadsOnceAndAgainAfterFailing() throws Exception {
        long v = replay(token("13800000001"), "函数入门");
        // Loop values 10 to 20 make phones 13900000010 to 13900000020: eleven new users. Each is
        // registered with the SMS code the server reports, given 100 coins and made to send one
        // gift. That fills one page of 10 plus one row on page 2.
        for (int i = 10; i < 21; i++) {
            String phone = "139000000" + i;
            call("SendSMSCode", "{\"phone\":\"" + phone + "\",\"type\":\"1\"}");
            call("Register", "{\"phone\":\"" + phone + "\",\"password\":\"123456\",\"code\":\"" + server.smsCode(phone) + "\"}");
            server.setCoins(phone, 100);
            gift(phone, v, 2);
        }
        Activity r = open(RankingListActivity.class, new Intent().putExtra("key_id", v).putExtra("key_flag", 1));
        RecyclerView list = r.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        failThenAskTwice(list);
        // A count of 11, not 12, means page 2's single row was appended exactly once.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyRankingShowsTheServerMessage() {
        // Nothing has been gifted in this test, so the ranking has no rows and the server's
        // message must show as a toast.
        open(RankingListActivity.class, new Intent().putExtra("key_id", ANCHOR).putExtra("key_flag", 2));
        waitForToast("暂无数据");
    }

    /** A page of works loads once however often the list settles, and again after failing. */
    @Test
    public void worksPageLoadsOnceAndAgainAfterFailing() throws Exception {
        String anchor = token("13800000001");
        // Eleven replays, 课0 to 课10, fill a first page of 10 and leave one row for page 2.
        for (int i = 0; i < 11; i++) replay(anchor, "课" + i);
        Activity w = open(VideoProductActivity.class, new Intent().putExtra("key_id", ANCHOR));
        RecyclerView list = w.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        failThenAskTwice(list);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void worksListOpensAReplay() {
        String anchor = token("13800000001");
        replay(anchor, "函数入门");
        long newest = replay(anchor, "几何初步");

        click(openProfile().findViewById(R.id.video_product_rl));
        Intent it = nextStarted();
        assertStarted(VideoProductActivity.class, it);
        Activity w = open(it);
        RecyclerView list = w.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        frames();
        String shown = text(w);
        // The replay created later must be listed first.
        assertTrue(shown, shown.indexOf("几何初步") < shown.indexOf("函数入门"));

        // Tapping the first row goes through CCPlayLoginActivity with the video id. That screen
        // then starts PlaybackDetailsActivity with the same id plus the anchor id as key_other_id.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent login = nextStarted();
        assertStarted(CCPlayLoginActivity.class, login);
        assertEquals(newest, login.getLongExtra("key_id", 0));
        open(login);
        Intent play = nextStarted();
        assertStarted(PlaybackDetailsActivity.class, play);
        assertEquals(newest, play.getLongExtra("key_id", 0));
        assertEquals(ANCHOR, play.getLongExtra("key_other_id", 0));
    }
}
