package com.zensatro.frame.zhibo.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCLiveLoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.LiveActivity;
import com.zensatro.frame.zhibo.ui.fragment.my.MyTab;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Tests LoginActivity as the My tab and a live room open it. The tests cover phone and password
 * login, the empty-field checks, WeChat login, the remembered phone and password, the password
 * visibility toggle, the log's contents, login after the saved preferences are cleared, and going
 * back into a live room after logging in from it. gate() taps the My tab's name field, checks that
 * a login intent came out and opens it. name() reads that field, which shows 立即登录 before a login
 * and the user's name once MyTab.back returns to the tab. Login state is read back through
 * ShareUtil's stored strings.
 */
public class LoginActivityTest extends ServerTest {

    /** LoginActivity as the My tab's "立即登录" opens it. */
    private static LoginActivity gate(ActivityController<HomeActivity> home) {
        Intent it = MyTab.tap(home, R.id.my_user_name_tv);
        assertEquals(LoginActivity.class.getName(), it.getComponent().getClassName());
        return (LoginActivity) open(it);
    }

    private static void type(Activity a, String phone, String password) {
        ((EditText) a.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) a.findViewById(R.id.password_et)).setText(password);
    }

    private static String name(ActivityController<HomeActivity> home) {
        return ((TextView) home.get().findViewById(R.id.my_user_name_tv)).getText().toString();
    }

    @Test
    public void logsInWithPhoneAndPasswordFromTheMyTab() {
        ActivityController<HomeActivity> home = MyTab.open();
        assertEquals("立即登录", name(home));
        LoginActivity login = gate(home);
        type(login, "13800000003", "123456");
        click(login.findViewById(R.id.login_ll));
        waitFor(login::isFinishing);
        // A successful login finishes the screen with RESULT_OK and stores its flags as the
        // strings "true" and "false".
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
        assertEquals("true", ShareUtil.getStringValue("spf_is_login"));
        assertEquals("false", ShareUtil.getStringValue("spf_have_pay_pass"));
        MyTab.back(home);
        assertEquals("观众小王", name(home));
    }

    @Test
    public void refusesEmptyFieldsAndAWrongPassword() {
        LoginActivity login = gate(MyTab.open());
        type(login, "", "123456");
        click(login.findViewById(R.id.login_ll));
        // The phone is checked before the password, and both are checked before any request, so
        // lastToast needs no wait. Only the wrong password needs the server, hence waitForToast.
        assertEquals("手机号不能为空", lastToast());
        type(login, "13800000003", "");
        click(login.findViewById(R.id.login_ll));
        assertEquals("密码不能为空", lastToast());
        type(login, "13800000003", "654321");
        click(login.findViewById(R.id.login_ll));
        waitForToast("手机号或密码错误");
        assertFalse(login.isFinishing());
        // A failed login leaves the stored token empty.
        assertEquals("", ShareUtil.getStringValue("spf_token"));
    }

    /** The app here is no debug build: its log holds neither the password nor the reply's token. */
    @Test
    public void writesNoPasswordOrTokenToTheLog() {
        login("13800000003");
        // The token is read after a real login. Each log message is then searched for both the
        // password 123456 and that token, and the message itself is the failure text, so a failure
        // shows the line it found.
        String token = ShareUtil.getStringValue("spf_token");
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            assertFalse(item.msg, item.msg.contains("123456") || item.msg.contains(token));
    }

    @Test
    public void logsInWithWeChat() {
        ActivityController<HomeActivity> home = MyTab.open();
        LoginActivity login = gate(home);
        // WeChat login needs no typing and ends the same way as a phone login, with the name 微信用户.
        click(login.findViewById(R.id.we_chat_iv));
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
        MyTab.back(home);
        assertEquals("微信用户", name(home));
    }

    @Test
    public void remembersThePhoneAndPasswordAndShowsOrHidesThePassword() {
        login("13800000003");
        LoginActivity login = gate(MyTab.open());
        // After one login, reopening the screen fills in the phone and password again.
        assertEquals("13800000003", ((TextView) login.findViewById(R.id.phone_et)).getText().toString());
        EditText password = login.findViewById(R.id.password_et);
        assertEquals("123456", password.getText().toString());
        click(login.findViewById(R.id.lock_password_iv));
        // Each click on the lock icon switches between the two framework singletons, so assertSame
        // can compare them by identity: HideReturns shows the text, and Password hides it.
        assertSame(HideReturnsTransformationMethod.getInstance(), password.getTransformationMethod());
        click(login.findViewById(R.id.lock_password_iv));
        assertSame(PasswordTransformationMethod.getInstance(), password.getTransformationMethod());
    }

    /** gaps.md E3: the chat service answers "already logged in" (200); the login is still saved. */
    @Test
    public void savesTheLoginWhenTheChatSessionIsStillOpen() {
        login("13800000003");
        // The app's saved login is gone while the chat service keeps its session (as after the app's data is cleared).
        RuntimeEnvironment.getApplication().getSharedPreferences("zhibo_spf", Context.MODE_PRIVATE).edit().clear().commit();
        ActivityController<HomeActivity> home = MyTab.open();
        LoginActivity login = gate(home);
        type(login, "13800000003", "123456");
        click(login.findViewById(R.id.login_ll));
        waitFor(login::isFinishing);
        // The login is stored again even though the chat service kept the earlier session open.
        assertEquals("true", ShareUtil.getStringValue("spf_is_login"));
        MyTab.back(home);
        assertEquals("观众小王", name(home));
    }

    @Test
    public void reentersTheLiveRoomAfterLoggingInFromIt() {
        // The anchor signs in and creates a live directly on the server. The Data of that answer
        // holds the UserId, RoomId, Id and RoomNumber that the room is opened with below.
        JsonObject signIn = JsonParser.parseString(server.call("SignIn", "{\"phone\":\"13800000001\",\"password\":\"123456\"}")).getAsJsonObject();
        String token = signIn.getAsJsonObject("Data").get("Token").getAsString();
        JsonObject live = JsonParser.parseString(server.call("CreateVideo",
                "{\"token\":\"" + token + "\",\"roomid\":1,\"theme\":\"数学直播课\",\"isfree\":true,\"Kind\":1}"))
                .getAsJsonObject().getAsJsonObject("Data");
        // The way a live cell (ZhiboListGridAdapter) opens the room.
        Activity host = open(HomeActivity.class);
        CCLiveLoginActivity.actionStart(host, live.get("UserId").getAsString(), live.get("RoomId").getAsString(),
                "星河老师", null, live.get("Id").getAsLong(), 1, live.get("RoomNumber").getAsString(), "", 1, 0);
        Intent room = nextStarted();
        // Opening CCLiveLoginActivity starts LiveActivity, which is the room the viewer stands in.
        open(room);
        Intent liveIntent = nextStarted();
        assertEquals(LiveActivity.class.getName(), liveIntent.getComponent().getClassName());
        LiveActivity liveActivity = (LiveActivity) open(liveIntent);

        click(liveActivity.findViewById(R.id.id_push_chat));
        assertEquals("请先登录！", lastToast());
        Intent it = nextStarted();
        // A logged-out tap on chat shows a toast and opens login with key_flag 105.
        assertEquals(105, it.getIntExtra("key_flag", 0));
        LoginActivity login = (LoginActivity) open(it);
        type(login, "13800000003", "123456");
        click(login.findViewById(R.id.login_ll));
        Intent again = nextStarted();
        // After logging in from the room, the login screen starts CCLiveLoginActivity again with
        // the same room id and live id.
        assertEquals(CCLiveLoginActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(live.get("RoomId").getAsString(), again.getStringExtra("key_room_id"));
        assertEquals(live.get("Id").getAsLong(), again.getLongExtra("key_other_id", 0));
        Activity relogin = open(again);
        Intent reentered = nextStarted();
        assertEquals(LiveActivity.class.getName(), reentered.getComponent().getClassName());
        assertEquals(live.get("Id").getAsLong(), reentered.getLongExtra("key_other_id", 0));
        // The new CCLiveLoginActivity finishes as soon as it has started LiveActivity again.
        assertTrue(relogin.isFinishing());
        // The results travel back: the login screen and the old room close.
        Shadows.shadowOf(login).receiveResult(again, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        // The old room gets back the login screen's own result code and closes on it.
        Shadows.shadowOf(liveActivity).receiveResult(it, Shadows.shadowOf(login).getResultCode(), null);
        assertTrue(liveActivity.isFinishing());
    }
}
