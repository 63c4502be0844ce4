/*
 * Tests binding a different phone number to an account, using an SMS code sent to the new number.
 * The helper opens XiGaiPhoneActivity from account security for one preset user. requestCode types
 * a number, taps the code button and waits for the countdown. The code is then read from the test
 * server and submitted.
 */
package com.zensatro.frame.zhibo.ui.activity.my.saveaccount;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.activity.my.AccountSaveActivity;
import com.zensatro.frame.zhibo.ui.activity.my.AccountSaveActivityTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class XiGaiPhoneActivityTest extends ServerTest {

    /** XiGaiPhoneActivity as the account security screen opens it. */
    private static Activity changePhone() {
        AccountSaveActivity account = AccountSaveActivityTest.account("13800000003");
        click(account.findViewById(R.id.shji_yanz_container));
        return open(nextStarted());
    }

    private static void requestCode(Activity a, String phone) {
        ((EditText) a.findViewById(R.id.input_phone_num)).setText(phone);
        TextView get = a.findViewById(R.id.tv_huoqu);
        click(get);
        waitForToast("验证码已发送");
        waitFor(() -> get.getText().toString().endsWith("秒"));
        assertFalse(get.isClickable());
    }

    @Test
    public void bindsANewPhoneWithAnSmsCode() {
        Activity a = changePhone();
        // The phone field starts out holding the account's current number.
        assertEquals("13800000003", ((TextView) a.findViewById(R.id.input_phone_num)).getText().toString());
        requestCode(a, "13900000021");
        ((EditText) a.findViewById(R.id.et_code)).setText(server.smsCode("13900000021"));
        click(a.findViewById(R.id.tv_next));
        waitForToast("绑定成功");
        assertTrue(a.isFinishing());
        // The login screen is pre-filled with the new number, and signing in with that number and
        // the unchanged password gives Status 200.
        assertEquals("13900000021", ((TextView) open(LoginActivity.class).findViewById(R.id.phone_et)).getText().toString());
        assertEquals(200, JsonParser.parseString(server.call("SignIn", "{\"phone\":\"13900000021\",\"password\":\"123456\"}"))
                .getAsJsonObject().get("Status").getAsInt());
    }

    @Test
    public void refusesAnEmptyCodeAndATakenPhone() {
        Activity a = changePhone();
        requestCode(a, "13800000001");
        // With no code typed, the refusal shows at once, so lastToast is read without waiting.
        click(a.findViewById(R.id.tv_next));
        assertEquals("请输入手机验证码", lastToast());
        ((EditText) a.findViewById(R.id.et_code)).setText(server.smsCode("13800000001"));
        click(a.findViewById(R.id.tv_next));
        // This number already belongs to another account, so binding is refused and the screen
        // stays open.
        waitForToast("该手机号已被绑定");
        assertFalse(a.isFinishing());
    }
}
