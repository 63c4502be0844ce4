package com.zensatro.frame.zhibo.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensatro.frame.zhibo.ServerTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;

/** Base of the home-area tests: opens HomeActivity on a tab and creates what the lists show through the server. */
public abstract class HomeTest extends ServerTest {

    public static final String ANCHOR = "13800000001";
    public static final String REJECTED = "13800000002";
    public static final String VIEWER = "13800000003";

    /** HomeActivity as the app starts it, on the tab the int extra "index" names. */
    public static HomeActivity home(int index) {
        HomeActivity home = open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("index", index));
        waitFor(() -> true);
        return home;
    }

    /** The view of a tab's fragment. */
    public static View tab(HomeActivity home, int index) {
        return home.getSupportFragmentManager().findFragmentByTag("home_tab_" + index).getView();
    }

    /** The row at pos, scrolled into view. */
    public static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        layout(list);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Scrolls the list to its end as a finger would, so that its scroll listener sees it settle there. */
    public static void scrollToEnd(RecyclerView list) {
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(Math.max(0, last - 2));
        layout(list);
        list.smoothScrollToPosition(last);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
        waitFor(() -> true);
    }

    /**
     * Pulls the list down to refresh. The layout tells its listener when its spinner animation ends, which Robolectric does
     * not draw, so the listener it holds is called here as the layout would.
     */
    public static void pull(SwipeRefreshLayout layout) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        waitFor(() -> !layout.isRefreshing());
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }


    /** A free live the anchor creates in the room, as CreateZhiboActivity would; answers its id. */
    public static long createLive(String token, long roomId, String theme) {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("roomid", roomId);
        body.addProperty("theme", theme);
        body.addProperty("isfree", true);
        body.addProperty("kind", 1);
        return data(server.call("CreateVideo", body.toString())).getAsJsonObject().get("Id").getAsLong();
    }

    /** Ends the live as PushActivity does, which makes it a replay. */
    public static void endLive(long id) {
        data(server.call("VideoEnd", "{\"id\":" + id + ",\"path\":\"\"}"));
    }

    /** The user applies to be an anchor, as AppliAnchorActivity would; the application then waits for review. */
    public static void apply(String phone) {
        data(server.call("SendSMSCode", "{\"phone\":\"" + phone + "\",\"type\":\"2\"}"));
        JsonObject body = new JsonObject();
        body.addProperty("token", token(phone));
        body.addProperty("username", "新主播");
        body.addProperty("phone", phone);
        body.addProperty("code", server.smsCode(phone));
        body.addProperty("tags", "语文");
        data(server.call("MemberAuthor", body.toString()));
    }

    private static com.google.gson.JsonElement data(String reply) {
        JsonObject o = JsonParser.parseString(reply).getAsJsonObject();
        assertEquals(reply, 200, o.get("Status").getAsInt());
        return o.get("Data");
    }

    /** The class name of the next activity the app started. */
    public static String nextScreen() {
        return nextStarted().getComponent().getClassName();
    }
}
