/*
 * Tests changing the login password from the account security screen. Each test opens
 * ReviseMiMaActivity through AccountSaveActivityTest for one preset user whose password starts as
 * 123456. It then fills the old, new and repeated fields and taps finish. Results are checked on
 * screen and by signing in against the test server, where a Status of 200 means success and 0
 * means failure.
 */
package com.zensatro.frame.zhibo.ui.activity.my.saveaccount;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.activity.my.AccountSaveActivity;
import com.zensatro.frame.zhibo.ui.activity.my.AccountSaveActivityTest;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ReviseMiMaActivityTest extends ServerTest {

    /** ReviseMiMaActivity as the account security screen opens it. */
    private static Activity revise() {
        AccountSaveActivity account = AccountSaveActivityTest.account("13800000003");
        click(account.findViewById(R.id.xg_mima_container));
        return open(nextStarted());
    }

    private static void submit(Activity a, String old, String neu, String again) {
        ((EditText) a.findViewById(R.id.et_old_mima)).setText(old);
        ((EditText) a.findViewById(R.id.et_new_mima)).setText(neu);
        ((EditText) a.findViewById(R.id.et_new_mima_two)).setText(again);
        click(a.findViewById(R.id.tv_finish));
    }

    private static int signIn(String password) {
        // Parses the reply as JSON and returns only its Status field.
        return com.google.gson.JsonParser.parseString(server.call("SignIn",
                "{\"phone\":\"13800000003\",\"password\":\"" + password + "\"}")).getAsJsonObject().get("Status").getAsInt();
    }

    @Test
    public void changesTheLoginPassword() {
        Activity revise = revise();
        submit(revise, "123456", "654321", "654321");
        waitForToast("密码修改成功");
        assertTrue(revise.isFinishing());
        // After the change, the login screen is pre-filled with the new password.
        assertEquals("654321", ((TextView) open(LoginActivity.class).findViewById(R.id.password_et)).getText().toString());
        assertEquals(200, signIn("654321"));
        // The old password no longer signs in.
        assertEquals(0, signIn("123456"));
    }

    @Test
    public void refusesEmptyShortOrDifferingEntriesAndAWrongOldPassword() {
        Activity revise = revise();
        // The first three cases are refused without a server call, so lastToast can be read at
        // once. The wrong old password needs the server's answer, so that case waits.
        submit(revise, "", "654321", "654321");
        assertEquals("请输入旧密码", lastToast());
        // Five digits are refused; the new password must have six.
        submit(revise, "123456", "65432", "65432");
        assertEquals("请输入六位数密码", lastToast());
        submit(revise, "123456", "654321", "654322");
        assertEquals("两次输入密码不同", lastToast());
        submit(revise, "111111", "654321", "654321");
        waitForToast("旧密码错误");
        assertFalse(revise.isFinishing());
        // After every refusal, the original password still signs in.
        assertEquals(200, signIn("123456"));
    }

    @Test
    public void anExpiredLoginLeadsToTheLoginScreen() {
        Activity revise = revise();
        // After the reset the server no longer accepts the stored token, so the submit is answered
        // as an expired login.
        server.reset();
        submit(revise, "123456", "654321", "654321");
        waitForToast("登录过期，请重新登录账号");
        // The expired token is cleared locally and the login screen is started.
        assertEquals("", ShareUtil.getStringValue("spf_token"));
        Intent it = nextStarted();
        assertEquals(LoginActivity.class.getName(), it.getComponent().getClassName());
    }
}
