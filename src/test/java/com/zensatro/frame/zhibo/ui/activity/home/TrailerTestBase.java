package com.zensatro.frame.zhibo.ui.activity.home;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.views.SwipeRefreshLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.OkHttpClient;

/** Server set-up for the trailer, booking and follow tests: what other users did before the screen opens. */
public abstract class TrailerTestBase extends ServerTest {

    public static final String ANCHOR = "13800000001";
    public static final String REJECTED = "13800000002";
    public static final String VIEWER = "13800000003";


    /** Publishes a trailer in room 1 for the anchor holding the token, starting at the given time; answers its id. */
    public static long trailer(String token, String theme, long start) {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("roomid", 1);
        body.addProperty("theme", theme);
        body.addProperty("description", theme + "的介绍");
        body.addProperty("img", "/static/" + theme + ".png");
        body.addProperty("starttime", new SimpleDateFormat("yyyy/M/d HH:mm").format(new Date(start)));
        server.call("CreateTrailer", body.toString());
        for (JsonElement e : list("GetMyTrailers", "{\"token\":\"" + token + "\",\"pagesize\":100}")) {
            if (theme.equals(e.getAsJsonObject().get("Theme").getAsString())) return e.getAsJsonObject().get("Id").getAsLong();
        }
        throw new AssertionError("trailer not created: " + theme);
    }

    public static long trailer(String token, String theme) {
        return trailer(token, theme, System.currentTimeMillis() + 3 * 86400000L);
    }

    /** The Data of one endpoint's answer to the body. */
    public static JsonArray list(String name, String body) {
        return data(server.call(name, body)).getAsJsonArray();
    }

    private static JsonElement data(String envelope) {
        return JsonParser.parseString(envelope).getAsJsonObject().get("Data");
    }

    /** Waits until the app's HTTP calls have all answered and their answers have been handled on the main thread. */
    public static void settle() {
        try {
            Field f = OkHttpUtils.class.getDeclaredField("okHttpClient");
            f.setAccessible(true);
            final OkHttpClient client = (OkHttpClient) f.get(null);
            waitFor(() -> client.dispatcher().runningCallsCount() == 0);
            waitFor(() -> true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Pulls the list up past its end, as for its next page. */
    public static void pullUp(SwipeRefreshLayout layout) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mOnPullUpRefreshListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnPullUpRefreshListener) f.get(layout)).onPullUpRefresh();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Opens the screen the app has just started, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started() {
        return (T) open(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Lays the screen out on a phone-sized window, so that lists create their rows. */
    public static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
