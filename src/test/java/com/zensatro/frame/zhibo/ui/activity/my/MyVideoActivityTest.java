package com.zensatro.frame.zhibo.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.activity.HomeTest;
import com.zensatro.frame.zhibo.ui.activity.home.TrailerTestBase;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPlayLoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPushLoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.PushActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyVideoActivityTest extends ServerTest {

    @Test
    public void resumesOneOfMyLives() {
        login("13800000001");
        JsonObject live = createLive();
        MyVideoActivity mine = open(MyVideoActivity.class);
        RecyclerView grid = mine.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertTrue(cells(grid).contains("古诗词"));

        click(grid.getChildAt(0));
        ShadowActivity.IntentForResult resume = startedForResult(mine);
        assertEquals(VideoLiveActivity.class.getName(), resume.intent.getComponent().getClassName());
        assertEquals(103, resume.requestCode);
        VideoLiveActivity v = (VideoLiveActivity) open(resume.intent);
        waitFor(() -> "语文".equals(((TextView) v.findViewById(R.id.name_tv)).getText().toString()));

        click(v.findViewById(R.id.start_tv));
        ShadowActivity.IntentForResult pushLogin = startedForResult(v);
        assertEquals(CCPushLoginActivity.class.getName(), pushLogin.intent.getComponent().getClassName());
        assertEquals(live.get("UserId").getAsString(), pushLogin.intent.getStringExtra("key_user_id"));
        assertEquals(live.get("RoomId").getAsString(), pushLogin.intent.getStringExtra("key_room_id"));
        Activity login = open(pushLogin.intent);
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
        Intent push = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(PushActivity.class.getName(), push.getComponent().getClassName());
        assertEquals(live.get("Id").getAsLong(), push.getLongExtra("key_id", 0));

        Shadows.shadowOf(v).receiveResult(pushLogin.intent, Activity.RESULT_OK, null);
        assertTrue(v.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(v).getResultCode());
    }

    @Test
    public void replaysAreInTheSecondTabAndOpenAsReplays() {
        login("13800000001");
        JsonObject live = createLive();
        server.call("VideoEnd", "{\"id\":" + live.get("Id") + ",\"path\":\"-1\"}");
        MyVideoActivity mine = open(MyVideoActivity.class);
        waitForToast("暂无数据");
        RecyclerView grid = mine.findViewById(R.id.recycler_view);
        assertEquals(0, grid.getAdapter().getItemCount());

        click(mine.findViewById(R.id.private_letter_ll));
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        cells(grid);
        click(grid.getChildAt(0));
        Intent replay = startedForResult(mine).intent;
        assertEquals(CCPlayLoginActivity.class.getName(), replay.getComponent().getClassName());
        JsonObject item = new JsonParser().parse(server.call("GetMyVideo", "{\"token\":\"" + ShareUtil.getStringValue("spf_token")
                + "\",\"page\":1,\"pagesize\":10,\"status\":3}")).getAsJsonObject().get("Data").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(item.get("LiveId").getAsString(), replay.getStringExtra("key_video_id"));
        assertEquals(live.get("Id").getAsLong(), replay.getLongExtra("key_id", 0));
    }

    @Test
    public void scrollingToTheEndLoadsMyNextPage() {
        login("13800000001");
        for (int i = 0; i < 12; i++) createLive();
        MyVideoActivity mine = open(MyVideoActivity.class);
        RecyclerView grid = mine.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        HomeTest.scrollToEnd(grid);
        waitFor(() -> grid.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aTabShowsOnlyItsOwnVideosWhenSwitchedBeforeTheLastReply() {
        login("13800000001");
        createLive();
        server.call("VideoEnd", "{\"id\":" + createLive().get("Id") + ",\"path\":\"-1\"}");
        MyVideoActivity mine = open(MyVideoActivity.class);
        TrailerTestBase.settle();
        mine.findViewById(R.id.trailer_ll).performClick();
        mine.findViewById(R.id.private_letter_ll).performClick();
        TrailerTestBase.settle();
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    private static JsonObject createLive() {
        String reply = server.call("CreateVideo", "{\"token\":\"" + ShareUtil.getStringValue("spf_token")
                + "\",\"roomid\":1,\"theme\":\"古诗词\",\"isfree\":true,\"img\":\"\",\"coins\":\"0\",\"Kind\":1}");
        return new JsonParser().parse(reply).getAsJsonObject().get("Data").getAsJsonObject();
    }

    private static String cells(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return text(rv);
    }
}
