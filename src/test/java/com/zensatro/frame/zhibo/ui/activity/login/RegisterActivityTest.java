package com.zensatro.frame.zhibo.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.fragment.my.MyTab;
import com.zensatro.frame.zhibo.utils.OkHttpUtils;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Tests the registration screen that the login screen opens. The tests register with an SMS code
 * and then log in, refuse a taken phone, an empty code and a wrong code, and check that an answer
 * which is not JSON ends the send request. register() clicks the login screen's link, checks the
 * target and opens it. sendCode() clicks send and waits for the countdown text ending in 秒, which
 * shows that the server has issued a code. Codes are read from the test server through
 * server.smsCode.
 */
public class RegisterActivityTest extends ServerTest {

    /** RegisterActivity as LoginActivity (opened by the My tab) opens it. */
    private static Activity register(LoginActivity login) {
        click(login.findViewById(R.id.register_ll));
        Intent it = nextStarted();
        assertEquals(RegisterActivity.class.getName(), it.getComponent().getClassName());
        return open(it);
    }

    private static LoginActivity loginScreen() {
        return (LoginActivity) open(MyTab.tap(MyTab.open(), R.id.my_user_name_tv));
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void sendCode(Activity a) {
        TextView send = a.findViewById(R.id.send_code_tv);
        click(send);
        waitFor(() -> send.getText().toString().endsWith("秒"));
    }

    @Test
    public void registersWithAnSmsCodeThenLogsIn() {
        LoginActivity login = loginScreen();
        Activity register = register(login);
        set(register, R.id.phone_et, "13900000011");
        set(register, R.id.password_et, "abc123");
        sendCode(register);
        set(register, R.id.code_et, server.smsCode("13900000011"));
        click(register.findViewById(R.id.register_ll));
        waitForToast("注册成功！");
        assertTrue(register.isFinishing());

        set(login, R.id.phone_et, "13900000011");
        set(login, R.id.password_et, "abc123");
        click(login.findViewById(R.id.login_ll));
        waitFor(login::isFinishing);
        // A new account's default name is 用户 followed by the phone's last four digits: 13900000011
        // gives 用户0011.
        assertEquals("用户0011", ShareUtil.getStringValue("spf_user_name"));
    }

    @Test
    public void refusesATakenPhoneAWrongCodeAndAnEmptyCode() {
        Activity register = register(loginScreen());
        set(register, R.id.phone_et, "13800000003");
        click(register.findViewById(R.id.send_code_tv));
        waitForToast("该手机号已注册");
        // A taken phone starts no countdown, so the send button stays clickable.
        assertTrue(register.findViewById(R.id.send_code_tv).isClickable());

        set(register, R.id.phone_et, "13900000012");
        set(register, R.id.password_et, "abc123");
        click(register.findViewById(R.id.register_ll));
        // The empty code is caught before any request, so the toast is already shown without
        // waiting.
        assertEquals("验证码不能为空", lastToast());
        sendCode(register);
        String code = server.smsCode("13900000012");
        set(register, R.id.code_et, code.equals("111111") ? "222222" : "111111");
        click(register.findViewById(R.id.register_ll));
        waitForToast("验证码错误");
        assertFalse(register.isFinishing());
    }

    /** An answer that is not JSON (the server's empty 404 for a path it doesn't serve) ends the request as failed. */
    @Test
    public void freesSendCodeWhenTheAnswerIsNotJson() throws Exception {
        Activity register = register(loginScreen());
        set(register, R.id.phone_et, "13900000013");
        Field f = OkHttpUtils.class.getDeclaredField("okHttpClient");
        f.setAccessible(true);
        // The static client in OkHttpUtils is swapped for a copy whose interceptor rewrites every
        // request to the path /missing on the same host, so the send request gets an answer that
        // is not JSON.
        f.set(null, ((OkHttpClient) f.get(null)).newBuilder().addInterceptor(c -> c.proceed(
                c.request().newBuilder().url(c.request().url().resolve("/missing")).build())).build());
        TextView send = register.findViewById(R.id.send_code_tv);
        click(send);
        // The test passes only once the send button is clickable again, meaning the failed answer
        // ended the request.
        waitFor(send::isClickable);
    }
}
