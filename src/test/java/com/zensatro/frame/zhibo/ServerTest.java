package com.zensatro.frame.zhibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensatro.frame.zhibo.utils.OkHttpUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import apiserver.ApiServer;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertTrue;

/** Base of the app's tests: the API server replacement on the port the build points the app at, reset before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected static ApiServer server;
    private static OkHttpClient online;

    @Before
    public void startServer() {
        if (server == null) server = ApiServer.start(Integer.getInteger("server.port", 19005));
        server.reset();
        offline(false);
    }

    /** Makes the app's requests fail as they do with no network (true), or reach the server again (false). */
    public static void offline(boolean off) {
        try {
            Field f = OkHttpUtils.class.getDeclaredField("okHttpClient");
            f.setAccessible(true);
            if (online == null) online = (OkHttpClient) f.get(null);
            f.set(null, off ? online.newBuilder().addInterceptor(chain -> {
                throw new IOException("offline");
            }).build() : online);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive from OkHttp's threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                assertTrue("timed out", System.currentTimeMillis() < end);
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, null);
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        return c.setup().get();
    }

    /** The next activity the app started, waiting for it. */
    public static Intent nextStarted() {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The next activity the screen started for a result, also taken off the application's list of started
     * activities, so that nextStarted() does not meet it again.
     */
    public static org.robolectric.shadows.ShadowActivity.IntentForResult startedForResult(Activity a) {
        org.robolectric.shadows.ShadowActivity.IntentForResult r = Shadows.shadowOf(a).getNextStartedActivityForResult();
        Intent last = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (r != null && last != null && last.filterEquals(r.intent)) {
            Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return r;
    }

    /** Opens the activity the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** A session token of the seed user, as SignIn hands one out. */
    public static String token(String phone) {
        return com.google.gson.JsonParser.parseString(server.call("SignIn", "{\"phone\":\"" + phone + "\",\"password\":\"123456\"}"))
                .getAsJsonObject().getAsJsonObject("Data").get("Token").getAsString();
    }

    /** Logs in through LoginActivity as a person would; the seed users' password is 123456. */
    public static void login(String phone) {
        com.zensatro.frame.zhibo.ui.activity.login.LoginActivity a = open(com.zensatro.frame.zhibo.ui.activity.login.LoginActivity.class);
        ((TextView) a.findViewById(R.id.phone_et)).setText(phone);
        ((TextView) a.findViewById(R.id.password_et)).setText("123456");
        click(a.findViewById(R.id.login_ll));
        waitFor(a::isFinishing);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast to be shown. */
    public static void waitForToast(String text) {
        waitFor(() -> text.equals(lastToast()));
    }

    public static void click(View v) {
        assertTrue("not clickable: " + v, v.performClick());
        waitFor(() -> true);
    }

    /** All visible text of a view tree. */
    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    public static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }
}
