/*
 * Tests setting a pay password with an SMS code. The helper opens TiXianActivity from account
 * security, requests a code for the user's phone and waits for the countdown. Each test then reads
 * the code from the test server and submits it with a password. The local spf_have_pay_pass flag
 * and the HavePayPass field of a SignIn reply show whether the password took.
 */
package com.zensatro.frame.zhibo.ui.activity.my.saveaccount;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.activity.my.AccountSaveActivity;
import com.zensatro.frame.zhibo.ui.activity.my.AccountSaveActivityTest;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TiXianActivityTest extends ServerTest {

    /** TiXianActivity as the account security screen opens it, with an SMS code requested for the user's phone. */
    private static Activity payPassword() {
        AccountSaveActivity account = AccountSaveActivityTest.account("13800000003");
        click(account.findViewById(R.id.zhif_container));
        Activity a = open(nextStarted());
        ((EditText) a.findViewById(R.id.input_phone_num)).setText("13800000003");
        TextView get = a.findViewById(R.id.tv_get);
        click(get);
        waitForToast("验证码已发送");
        // After sending, the button counts down in seconds and cannot be clicked while it does.
        waitFor(() -> get.getText().toString().endsWith("秒"));
        assertFalse(get.isClickable());
        return a;
    }

    /**
     * The SMS code goes into the field with id et_old_mima and the new pay password into
     * input_new_mima.
     */
    private static void submit(Activity a, String code, String pass) {
        ((EditText) a.findViewById(R.id.et_old_mima)).setText(code);
        ((EditText) a.findViewById(R.id.input_new_mima)).setText(pass);
        click(a.findViewById(R.id.tv_commit));
    }

    @Test
    public void setsThePayPasswordWithAnSmsCode() {
        // The default "false" covers the case where the flag has never been written.
        assertEquals("false", ShareUtil.getStringValue("spf_have_pay_pass", "false"));
        Activity a = payPassword();
        submit(a, server.smsCode("13800000003"), "135790");
        waitForToast("支付密码设置成功");
        assertTrue(a.isFinishing());
        assertEquals("true", ShareUtil.getStringValue("spf_have_pay_pass"));
        // Signing in again with the login password shows that the server now records a pay
        // password.
        assertTrue(JsonParser.parseString(server.call("SignIn", "{\"phone\":\"13800000003\",\"password\":\"123456\"}"))
                .getAsJsonObject().getAsJsonObject("Data").get("HavePayPass").getAsBoolean());
    }

    @Test
    public void refusesAShortPasswordAndAWrongCode() {
        Activity a = payPassword();
        String code = server.smsCode("13800000003");
        submit(a, code, "13579");
        // Five digits are refused before any server call, so the toast is read at once.
        assertEquals("请输入六位数密码", lastToast());
        // The wrong code is chosen so it always differs from the real one: 222222 when the real
        // code is 111111, otherwise 111111.
        submit(a, code.equals("111111") ? "222222" : "111111", "135790");
        waitForToast("验证码错误");
        assertFalse(a.isFinishing());
        // After both refusals, the flag is still "false".
        assertEquals("false", ShareUtil.getStringValue("spf_have_pay_pass"));
    }
}
