/*
 * Tests the room details screen opened from the rooms tab of the home screen; HomeTest supplies
 * the home tabs, row access and live helpers. One test builds an ended live, an ongoing live and a
 * trailer in room 1, plus a live in room 2, then checks the videos, intro and trailer tabs and
 * where each row leads. The other test opens an unknown room id directly.
 */
package com.zensatro.frame.zhibo.ui.activity.room;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.HomeTest;
import com.zensatro.frame.zhibo.ui.activity.home.ForeShowDetailsActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCLiveLoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPlayLoginActivity;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class RoomDetailsActivityTest extends HomeTest {

    /** RoomDetailsActivity as the rooms tab opens it for the room at pos. */
    private static RoomDetailsActivity fromRoomsTab(int pos) {
        View tab = tab(home(1), 1);
        RecyclerView grid = tab.findViewById(R.id.recycler_view);
        // The rooms tab must show exactly ten rooms before a row is tapped.
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        click(row(grid, pos));
        RoomDetailsActivity a = (RoomDetailsActivity) open(nextStarted());
        waitFor(() -> true);
        return a;
    }

    @Test
    public void showsTheRoomsLivesReplaysIntroAndTrailers() {
        String token = token(ANCHOR);
        // Ending this live turns it into a replay, so room 1 ends up with one replay and one
        // ongoing live.
        long replay = createLive(token, 1, "作文讲评");
        endLive(replay);
        long live = createLive(token, 1, "语文早读");
        // The live in room 2 must not appear in room 1's list, which is why exactly two videos are
        // expected.
        createLive(token, 2, "数学竞赛");
        server.call("CreateTrailer", "{\"token\":\"" + token + "\",\"roomid\":1,\"theme\":\"下周公开课\","
                + "\"description\":\"古诗词\",\"img\":\"/static/room_1.png\",\"starttime\":\"2030-1-2 20:00\"}");
        // The trailer id is taken from the first entry of the anchor's own trailer list, which
        // holds only this one trailer.
        long trailerId = JsonParser.parseString(server.call("GetMyTrailers", "{\"token\":\"" + token + "\"}"))
                .getAsJsonObject().getAsJsonArray("Data").get(0).getAsJsonObject().get("Id").getAsLong();

        RoomDetailsActivity a = fromRoomsTab(0);
        RecyclerView videos = a.findViewById(R.id.zhibo_list_recycler_view);
        waitFor(() -> videos.getAdapter() != null);
        assertEquals(2, videos.getAdapter().getItemCount());
        // The ongoing live is listed first and opens CCLiveLoginActivity with its id under
        // key_other_id.
        click(row(videos, 0));
        Intent it = nextStarted();
        assertEquals(CCLiveLoginActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(live, it.getLongExtra("key_other_id", 0));
        // The replay opens CCPlayLoginActivity, with its id under key_id instead.
        click(row(videos, 1));
        it = nextStarted();
        assertEquals(CCPlayLoginActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(replay, it.getLongExtra("key_id", 0));

        // The intro tab hides the video list and shows the room's subject and description.
        click(a.findViewById(R.id.intro_ll));
        assertEquals(View.GONE, videos.getVisibility());
        assertEquals("语文 | 语文课堂：阅读与写作。 | ", text(a.findViewById(R.id.intro_layout)));

        click(a.findViewById(R.id.fore_show_ll));
        RecyclerView trailers = a.findViewById(R.id.fore_show_recycler_view);
        assertEquals(View.VISIBLE, trailers.getVisibility());
        // The start time, sent without zero padding or seconds, is shown zero-padded and with
        // seconds.
        assertEquals("下周公开课 | 开播时间: 2030-01-02 20:00:00 | ", text(row(trailers, 0)));
        click(row(trailers, 0));
        it = nextStarted();
        assertEquals(ForeShowDetailsActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(trailerId, it.getLongExtra("key_id", 0));
    }

    @Test
    public void anUnknownRoomLeavesThePageEmpty() {
        // 99 is a room id for which the test server has no room.
        RoomDetailsActivity a = open(RoomDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoomDetailsActivity.class).putExtra("key_id", 99L));
        // The loading dialog goes when the answer has come.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // With no room data, the video list never gets an adapter and the intro title stays empty.
        assertEquals(null, ((RecyclerView) a.findViewById(R.id.zhibo_list_recycler_view)).getAdapter());
        assertEquals("", ((android.widget.TextView) a.findViewById(R.id.intro_title_tv)).getText().toString());
    }
}
