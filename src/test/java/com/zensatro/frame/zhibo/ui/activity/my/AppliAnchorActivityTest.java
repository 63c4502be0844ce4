/*
 * Drives the anchor application flow against the test server as a signed-in seed user would:
 * tapApply enters from the My tab, the test follows each screen the app starts, and the server's
 * stored application is then read back. pick routes a file through the picker screen and the
 * system chooser to the form, then waits on the form's private path field; pickAll does this for
 * the four picture slots, and fill sets the text fields. The tests check which toast each bad
 * input gives and what GetAuthoreStatus reports afterwards: status 300 with no application, Data 1
 * under review and 3 for the rejected seed user.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.ui.activity.my.mytrailer.AgreeMentActivity;
import com.zensatro.frame.zhibo.ui.fragment.my.MyFragment;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppliAnchorActivityTest extends ServerTest {

    /**
     * The first four bytes of the PNG signature; each picture the server serves back must start
     * with them.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G'};

    /**
     * Returns the whole envelope rather than Data, so callers can also assert on Status, for
     * example 300 when there is no application.
     */
    static JsonObject call(String name, String token) {
        return JsonParser.parseString(server.call(name, "{\"token\":\"" + token + "\"}")).getAsJsonObject();
    }

    /**
     * Advances the main looper by 100 ms so posted and slightly delayed work runs, which tapApply
     * needs before the My tab's menu rows exist.
     */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void assertStarted(Class<?> cls, Intent it) {
        assertEquals(cls.getName(), it.getComponent().getClassName());
    }

    /** Taps "申请主播" in the My tab. */
    static void tapApply() {
        open(HomeActivity.class, new Intent().putExtra("index", 3));
        frames();
        // Row 1 of the My tab's menu is the apply entry that the toasts and screens below depend
        // on.
        RecyclerView menu = MyFragment.instance.getView().findViewById(R.id.recycler_view);
        click(menu.findViewHolderForAdapterPosition(1).itemView);
    }

    /**
     * The rules and agreement pages arrive through loadDataWithBaseURL, so the helper waits for
     * that call and returns the HTML it was given.
     */
    static String webPage(Activity a, int id) {
        WebView web = a.findViewById(id);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Each call fills a 600x800 image with one colour and writes it to a new temp file that is
     * deleted when the JVM exits.
     */
    static File picture(String name, int rgb) throws IOException {
        BufferedImage img = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 600; x++) for (int y = 0; y < 800; y++) img.setRGB(x, y, rgb);
        File f = File.createTempFile(name, ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        return f;
    }

    /** Taps a picture slot, chooses the file in the picker, and waits until the form holds the uploaded path (if a field is named). */
    static void pick(AppliAnchorActivity a, View slot, File file, String pathField) throws Exception {
        click(slot);
        // The slot's click starts the app's picker screen, which is opened here as Android would
        // open it.
        Intent pickerIntent = nextStarted();
        Activity picker = open(pickerIntent);
        // The picker in turn asks the system for content; the test answers that request with the
        // file's URI.
        Intent system = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity p = shadowOf(picker);
        // The picker must have finished after receiving the file, or it has no result to hand
        // back.
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are delivered to the form as the answer to the
        // intent that started the picker.
        shadowOf(a).receiveResult(pickerIntent, p.getResultCode(), p.getResultIntent());
        // A null field skips the wait, for uploads that are expected to fail and leave the path
        // empty.
        if (pathField == null) return;
        java.lang.reflect.Field f = AppliAnchorActivity.class.getDeclaredField(pathField);
        f.setAccessible(true);
        // The field must already hold a non-null string, since isEmpty is called on it while the
        // upload is pending.
        waitFor(() -> !((String) f.get(a)).isEmpty());
    }

    static void pickAll(AppliAnchorActivity a) throws Exception {
        pick(a, a.binding.uploadUserIcon, picture("icon", 0xD04040), "mImgIconPath");
        pick(a, a.binding.imgBan, picture("half", 0x40D040), "mImgpersonPath");
        pick(a, a.binding.imgSfzZheng, picture("front", 0x4040D0), "mImgZhengPath");
        pick(a, a.binding.imgSfzFan, picture("back", 0xD0D040), "mImgFanPath");
    }

    /**
     * Fetches a served picture, requiring 200 and image/png. read returns 0 once the buffer is
     * full, so at most available()+65536 bytes are kept; callers compare only the first four.
     */
    static byte[] get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, c.getResponseCode());
        assertEquals("image/png", c.getContentType());
        try (InputStream in = c.getInputStream()) {
            byte[] all = new byte[in.available() + 65536];
            int n = 0;
            for (int r; (r = in.read(all, n, all.length - n)) > 0; ) n += r;
            return Arrays.copyOf(all, n);
        }
    }

    /**
     * Clicking tvBoy is what makes the stored IsMan true; tags go in fields one and three, which
     * the server stores as "化学,实验".
     */
    static void fill(AppliAnchorActivity a, String phone, String code, String intro) {
        a.binding.etPhoneNum.setText(phone);
        a.binding.inputCode.setText(code);
        a.binding.etName.setText("王老师");
        click(a.binding.tvBoy);
        a.binding.etBqOne.setText("化学");
        a.binding.etBqThree.setText("实验");
        a.binding.editText.setText(intro);
    }

    /**
     * 34 characters, inside the 30 to 100 the form accepts; "太短的简介" has only 5 and is refused.
     */
    static final String INTRO = "从事中学化学教学十五年，擅长用实验讲清原理，带学生做有趣的化学实验。";

    @Test
    public void applicationWithFourPicturesIsStoredUnderReview() throws Exception {
        // Logging in stores the session token under spf_token, which the server calls below use.
        login("13800000003");
        String token = ShareUtil.getStringValue("spf_token");

        // No application yet: the server answers 300 "暂无认证数据！" and the app opens the rules.
        tapApply();
        Intent rules = nextStarted();
        assertStarted(AppliOrderActivity.class, rules);
        Activity order = open(rules);
        assertTrue(webPage(order, R.id.apply_web).contains("申请主播需要上传头像"));
        click(order.findViewById(R.id.tv_agree));
        Intent form = nextStarted();
        assertStarted(AppliAnchorActivity.class, form);
        AppliAnchorActivity a = (AppliAnchorActivity) open(form);
        // A first-time applicant sees no rejection warning.
        assertEquals(View.GONE, a.findViewById(R.id.tv_waring).getVisibility());

        pickAll(a);
        a.binding.etPhoneNum.setText("13800000003");
        click(a.binding.tvSendCode);
        waitForToast("验证码已发送");
        // Once a code has gone out, the send button no longer takes clicks.
        assertFalse(a.binding.tvSendCode.isClickable());
        // The code is read back from the server, so the server's check passes on commit.
        fill(a, "13800000003", server.smsCode("13800000003"), INTRO);
        click(a.binding.tvCommit);
        waitForToast("提交成功，请等待审核");
        // After success the app returns to HomeActivity on tab 3, the My tab.
        Intent home = nextStarted();
        assertStarted(HomeActivity.class, home);
        assertEquals(3, home.getIntExtra("index", 0));

        JsonObject app = call("GetMyAuthorInfo", token).getAsJsonObject("Data");
        // AuthorStatus 1 is the under-review state the repeated tap below reports.
        assertEquals(1, app.get("AuthorStatus").getAsInt());
        assertEquals("王老师", app.get("UserName").getAsString());
        assertEquals("化学,实验", app.get("Tags").getAsString());
        assertTrue(app.get("IsMan").getAsBoolean());
        assertEquals(INTRO, app.get("Description").getAsString());
        HashSet<String> urls = new HashSet<>();
        for (String k : new String[]{"Photo", "ImgPath", "PositivePath", "SidePath"}) {
            String url = app.get(k).getAsString();
            urls.add(url);
            assertArrayEquals(k, PNG, Arrays.copyOf(get(url), 4));
        }
        // Four distinct URLs show that each slot's picture was stored separately.
        assertEquals(4, urls.size());
        assertEquals(1, call("GetAuthoreStatus", token).get("Data").getAsInt());
        assertEquals("true", ShareUtil.getStringValue("spf_is_auth"));

        // With an application under review, the entry shows a toast instead of opening a screen.
        tapApply();
        waitForToast("您提交的申请在审核，请等待");
    }

    @Test
    public void aCertifiedAnchorIsToldSo() {
        login("13800000001");
        tapApply();
        waitForToast("您已经是主播了");
    }

    @Test
    public void rejectedApplicantSeesTheReasonAndAPrefilledForm() {
        login("13800000002");
        // The rejected seed user skips the rules and goes straight to a form filled from the
        // stored application.
        tapApply();
        Intent it = nextStarted();
        assertStarted(AppliAnchorActivity.class, it);
        AppliAnchorActivity a = (AppliAnchorActivity) open(it);
        assertEquals("小雨老师", a.binding.etName.getText().toString());
        assertEquals("英语", a.binding.etBqOne.getText().toString());
        TextView warning = a.findViewById(R.id.tv_waring);
        assertEquals(View.VISIBLE, warning.getVisibility());

        // The visible warning leads to NotAccessActivity, which fetches and shows the rejection
        // reason.
        click(warning);
        Intent why = nextStarted();
        assertStarted(NotAccessActivity.class, why);
        Activity n = open(why);
        waitFor(() -> "身份证照片不清晰，请重新上传".equals(((TextView) n.findViewById(R.id.tv_not_access)).getText().toString()));

        // The prefilled pictures are not counted as picked: all four must be chosen again.
        click(a.binding.tvCommit);
        waitForToast("请上传头像");
        // The refused commit leaves the server's status at 3.
        assertEquals(3, call("GetAuthoreStatus", ShareUtil.getStringValue("spf_token")).get("Data").getAsInt());
    }

    @Test
    public void serviceAgreementIsShown() {
        // The agreement link needs no login.
        AppliAnchorActivity a = open(AppliAnchorActivity.class);
        click(a.findViewById(R.id.ll_agree));
        Intent it = nextStarted();
        assertStarted(AgreeMentActivity.class, it);
        assertTrue(webPage(open(it), R.id.agree_web).contains("主播服务协议"));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnythingIsSent() throws Exception {
        login("13800000003");
        String token = ShareUtil.getStringValue("spf_token");
        AppliAnchorActivity a = open(AppliAnchorActivity.class);
        // With no phone number the code request is refused in the app, so the server holds no code
        // for the phone.
        click(a.binding.tvSendCode);
        waitForToast("请输入手机号");
        assertEquals(null, server.smsCode("13800000003"));

        pickAll(a);
        // Pictures and every other field are filled, so the empty code is the only gap.
        fill(a, "13800000003", "", INTRO);
        click(a.binding.tvCommit);
        waitForToast("请输入验证码");

        // The intro length check fires before anything is sent, so the server still reports 300.
        fill(a, "13800000003", "123456", "太短的简介");
        click(a.binding.tvCommit);
        waitForToast("个人简介请填写30-100字");
        assertEquals(300, call("GetAuthoreStatus", token).get("Status").getAsInt());
    }

    @Test
    public void aPictureWhoseUploadFailedIsAskedForAgain() throws Exception {
        login("13800000003");
        AppliAnchorActivity a = open(AppliAnchorActivity.class);
        // Offline, the avatar upload fails with a toast and its path stays empty, hence the null
        // field.
        offline(true);
        pick(a, a.binding.uploadUserIcon, picture("icon", 0xD04040), null);
        waitForToast("请求失败！");
        offline(false);
        pick(a, a.binding.imgBan, picture("half", 0x40D040), "mImgpersonPath");
        pick(a, a.binding.imgSfzZheng, picture("front", 0x4040D0), "mImgZhengPath");
        pick(a, a.binding.imgSfzFan, picture("back", 0xD0D040), "mImgFanPath");
        fill(a, "13800000003", "123456", INTRO);
        click(a.binding.tvCommit);
        // The three uploaded pictures do not make up for the avatar; commit is refused.
        waitForToast("请上传头像");
    }

    @Test
    public void aWrongSmsCodeIsRefusedByTheServer() throws Exception {
        login("13800000003");
        String token = ShareUtil.getStringValue("spf_token");
        AppliAnchorActivity a = open(AppliAnchorActivity.class);
        pickAll(a);
        // No code was ever sent to this phone, so the server refuses "000000"; the form stays open
        // and no application is stored.
        fill(a, "13800000003", "000000", INTRO);
        click(a.binding.tvCommit);
        waitForToast("验证码错误");
        assertFalse(a.isFinishing());
        assertEquals(300, call("GetAuthoreStatus", token).get("Status").getAsInt());
    }
}
