package com.zensatro.frame.zhibo.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.fragment.my.MyTab;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Tests the forgotten-password screen, which is reached from the login screen that the My tab
 * opens. The tests reset the password with an SMS code and then log in with it, and they check
 * that an empty phone and a reused code are refused. forget() clicks the login screen's link,
 * checks the target and opens it. set() types into an EditText. Codes are read from the test
 * server through server.smsCode for the phone.
 */
public class ForgetPasswordActivityTest extends ServerTest {

    /** ForgetPasswordActivity as LoginActivity (opened by the My tab) opens it. */
    private static Activity forget(LoginActivity login) {
        click(login.findViewById(R.id.forget_password_tv));
        Intent it = nextStarted();
        assertEquals(ForgetPasswordActivity.class.getName(), it.getComponent().getClassName());
        return open(it);
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void resetsTheForgottenPasswordWithAnSmsCode() {
        LoginActivity login = (LoginActivity) open(MyTab.tap(MyTab.open(), R.id.my_user_name_tv));
        Activity forget = forget(login);
        set(forget, R.id.phone_et, "13800000003");
        TextView send = forget.findViewById(R.id.send_code_tv);
        click(send);
        // The countdown ending in 秒 shows that the send request succeeded, so the server holds a
        // code before it is read on the next line.
        waitFor(() -> send.getText().toString().endsWith("秒"));
        set(forget, R.id.code_et, server.smsCode("13800000003"));
        set(forget, R.id.new_password_et, "778899");
        click(forget.findViewById(R.id.succeed_tv));
        waitForToast("修改成功！");
        // A reset finishes only this screen; the login screen behind it stays open for the checks
        // below.
        assertTrue(forget.isFinishing());

        set(login, R.id.phone_et, "13800000003");
        set(login, R.id.password_et, "123456");
        click(login.findViewById(R.id.login_ll));
        // The old password 123456 is now refused, and the new one logs in.
        waitForToast("手机号或密码错误");
        set(login, R.id.password_et, "778899");
        click(login.findViewById(R.id.login_ll));
        waitFor(login::isFinishing);
        assertEquals("观众小王", ShareUtil.getStringValue("spf_user_name"));
    }

    @Test
    public void refusesAnEmptyPhoneAndAUsedCode() {
        LoginActivity login = (LoginActivity) open(MyTab.tap(MyTab.open(), R.id.my_user_name_tv));
        Activity forget = forget(login);
        click(forget.findViewById(R.id.send_code_tv));
        // The empty phone is caught before any request, so the toast is already shown without
        // waiting.
        assertEquals("手机号码不能为空", lastToast());
        set(forget, R.id.phone_et, "13800000003");
        click(forget.findViewById(R.id.send_code_tv));
        // This test polls the server's record of the code instead of the countdown text.
        waitFor(() -> server.smsCode("13800000003") != null);
        String code = server.smsCode("13800000003");
        set(forget, R.id.code_et, code);
        set(forget, R.id.new_password_et, "778899");
        click(forget.findViewById(R.id.succeed_tv));
        waitForToast("修改成功！");

        // The second screen is opened from the same login screen. Using the first code again is
        // refused with 验证码错误, and the screen stays open.
        Activity again = forget(login);
        set(again, R.id.phone_et, "13800000003");
        set(again, R.id.code_et, code);
        set(again, R.id.new_password_et, "112233");
        click(again.findViewById(R.id.succeed_tv));
        waitForToast("验证码错误");
        assertFalse(again.isFinishing());
    }
}
