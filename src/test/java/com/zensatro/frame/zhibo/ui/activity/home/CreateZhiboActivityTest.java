/*
 * Robolectric tests of CreateZhiboActivity that drive its form through list dialogs and check the
 * result against the test server. Each test logs in, clears the activities the login started,
 * opens the screen and fills the form. choose taps dialog items by index, and pickCover feeds a
 * gallery picture and waits for its upload. After a submit, started() finds the screen the app
 * went to, and myVideos reads the created live from GetMyVideo. Coin balances from GetMemberCoins
 * show whether the creation fee was taken. Order matters: drainStarted must run after login and
 * before the form, or started() could match an intent the login produced.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.activity.my.AppliOrderActivity;
import com.zensatro.frame.zhibo.ui.activity.my.RechargeActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPushLoginActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CreateZhiboActivityTest extends ServerTest {

    static final String ANCHOR = "13800000001";

    @Test
    public void certifiedAnchorCreatesAFreeVideoLiveWithItsCover() throws Exception {
        login(ANCHOR);
        // Clears the login's started intents so started(CreateZhiboActivity.class) below matches
        // only the one from the create button.
        drainStarted();
        ZhiboListActivity list = open(ZhiboListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZhiboListActivity.class).putExtra("key_title", "直播"));
        click(list.findViewById(R.id.create_iv));
        CreateZhiboActivity a = (CreateZhiboActivity) open(started(CreateZhiboActivity.class));
        // The fee label is filled in after the screen opens, so the test waits for "10金币/次" before
        // reading the non-member layout.
        waitFor(() -> ((TextView) a.findViewById(R.id.price_rb)).getText().toString().equals("10金币/次"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_member_ll).getVisibility());

        click(a.findViewById(R.id.room_tv));
        // Room index 1 is the room the server names "数学", as asserted on RoomName below.
        choose(1);
        ((TextView) a.findViewById(R.id.theme_et)).setText("函数入门");
        click(a.findViewById(R.id.isfree_tv));
        // Item 0 of the viewing-mode dialog is free viewing, which hides the price input.
        choose(0);
        assertEquals(View.GONE, a.findViewById(R.id.price_layout).getVisibility());
        pickCover(a);
        click(a.findViewById(R.id.succeed_tv));
        // Item 0 of the kind dialog gives Kind 1 on the server; the VIP test picks item 1 and gets
        // Kind 2.
        choose(0);

        Intent push = started(CCPushLoginActivity.class);
        // Reads the first entry of the status-2 list of the user's videos, the same status that
        // GetHomePageSearch uses below.
        JsonObject live = myVideos(2).get(0).getAsJsonObject();
        assertEquals(live.get("Id").getAsLong(), push.getLongExtra("key_id", 0));
        assertEquals(live.get("CCUserId").getAsString(), push.getStringExtra("key_user_id"));
        assertEquals(live.get("CCRoomId").getAsString(), push.getStringExtra("key_room_id"));
        assertEquals("数学", live.get("RoomName").getAsString());
        assertEquals("函数入门", live.get("Theme").getAsString());
        assertTrue(live.get("IsFree").getAsBoolean());
        assertEquals(1, live.get("Kind").getAsInt());
        assertTrue(live.get("IsLive").getAsBoolean());
        // the cover reached UploadPicMobile and is served from there
        assertTrue(live.get("CoverImg").getAsString().contains("/files/"));
        // the live shows in the home list of lives, and the creation fee was paid
        JsonArray lives = data(server.call("GetHomePageSearch", "{\"key\":\"函数\",\"status\":2,\"page\":1,\"pagesize\":10}")).getAsJsonArray();
        assertEquals(1, lives.size());
        // The label showed a fee of 10, and the VIP test keeps 200 coins when its fee label reads
        // 0, so 200 - 10 = 190 here.
        assertEquals(190, data(server.call("GetMemberCoins", token())).getAsDouble(), 0);

        // A RESULT_OK from the push login screen finishes the create screen.
        Shadows.shadowOf(a).receiveResult(push, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void usersWithoutCertificationCannotCreate() throws Exception {
        // Same number as HomeTest.REJECTED; the list screen refuses it with the rejection toast
        // and starts nothing.
        login("13800000002");
        drainStarted();
        ZhiboListActivity list = open(ZhiboListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZhiboListActivity.class).putExtra("key_title", "直播"));
        click(list.findViewById(R.id.create_iv));
        waitForToast("您提交的申请未通过，请修改后重新提交");
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // the server holds the rule too: a user with no application is sent to the anchor rules
        login("13800000003");
        drainStarted();
        // Opening the form directly skips the list's check, so only the server's answer to the
        // submit decides the outcome here.
        CreateZhiboActivity a = open(CreateZhiboActivity.class);
        fillAndSubmit(a, 0);
        started(AppliOrderActivity.class);
        // No live was created for the user who was sent to the rules screen.
        assertEquals(0, myVideos(2).size());
    }

    @Test
    public void vipAnchorsCreateForNothingAndOthersNeedTheFee() throws Exception {
        server.setVip(ANCHOR, 30);
        login(ANCHOR);
        drainStarted();
        CreateZhiboActivity a = open(CreateZhiboActivity.class);
        waitFor(() -> a.findViewById(R.id.member_ll).getVisibility() == View.VISIBLE);
        // Gives pending work one more pass after the member layout appears, before the price label
        // is read.
        waitFor(() -> true);
        assertEquals("0金币/次", ((TextView) a.findViewById(R.id.price_rb)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.no_member_ll).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.free_layout).getVisibility());
        // With free_layout hidden, fillAndSubmit types a price of 20; kind item 1 then gives Kind
        // 2 and Price 20 as asserted.
        fillAndSubmit(a, 1);
        started(CCPushLoginActivity.class);
        JsonObject live = myVideos(2).get(0).getAsJsonObject();
        assertEquals(2, live.get("Kind").getAsInt());
        assertEquals(20, live.get("Price").getAsInt());
        // A VIP fee label of "0金币/次" leaves the balance at 200.
        assertEquals(200, data(server.call("GetMemberCoins", token())).getAsDouble(), 0);

        // without VIP and without the fee in coins, the server's 310 leads to recharging
        server.setVip(ANCHOR, 0);
        // A balance of 5 is below the non-member fee of 10 seen in the first test.
        server.setCoins(ANCHOR, 5);
        CreateZhiboActivity b = open(CreateZhiboActivity.class);
        waitFor(() -> b.findViewById(R.id.no_member_ll).getVisibility() == View.VISIBLE);
        fillAndSubmit(b, 0);
        started(RechargeActivity.class);
        // Still only the VIP live: the failed submit added none.
        assertEquals(1, myVideos(2).size());
    }

    @Test
    public void theFormIsCheckedBeforeSending() throws Exception {
        login(ANCHOR);
        CreateZhiboActivity a = open(CreateZhiboActivity.class);
        click(a.findViewById(R.id.succeed_tv));
        assertEquals("请选择房间", lastToast());
        click(a.findViewById(R.id.room_tv));
        choose(0);
        click(a.findViewById(R.id.succeed_tv));
        assertEquals("请输入主题", lastToast());
        ((TextView) a.findViewById(R.id.theme_et)).setText("古诗词");
        click(a.findViewById(R.id.succeed_tv));
        assertEquals("请输入价格", lastToast());
        click(a.findViewById(R.id.isfree_tv));
        // Item 2 of the viewing-mode dialog is the password mode, which relabels the price field.
        choose(2);
        assertEquals("设置观看密码:", ((TextView) a.findViewById(R.id.price_tv)).getText().toString());
        click(a.findViewById(R.id.succeed_tv));
        assertEquals("请输入观看密码", lastToast());
        ((TextView) a.findViewById(R.id.price_et)).setText("12345");
        click(a.findViewById(R.id.succeed_tv));
        assertEquals("请上传封面", lastToast());
        pickCover(a);
        click(a.findViewById(R.id.succeed_tv));
        assertEquals("观看密码为6位数字组成", lastToast());
        ((TextView) a.findViewById(R.id.price_et)).setText("123456");
        click(a.findViewById(R.id.succeed_tv));
        choose(0);
        started(CCPushLoginActivity.class);
        // A password live is stored with Price 0 even though "123456" was typed in the price
        // field.
        assertEquals(0, myVideos(2).get(0).getAsJsonObject().get("Price").getAsInt());
    }

    @Test
    public void aNewCoverThatFailsToUploadIsNotSwappedForTheOldOne() throws Exception {
        login(ANCHOR);
        CreateZhiboActivity a = open(CreateZhiboActivity.class);
        click(a.findViewById(R.id.room_tv));
        choose(1);
        ((TextView) a.findViewById(R.id.theme_et)).setText("函数入门");
        click(a.findViewById(R.id.isfree_tv));
        choose(0);
        pickCover(a);
        offline(true);
        click(a.findViewById(R.id.image_iv));
        choose(0);
        // Reuses the gallery.png that the earlier pickCover wrote into the cache directory.
        Shadows.shadowOf(a).receiveResult(startedForResult(a).intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(a.getCacheDir(), "gallery.png"))));
        waitForToast("请求失败！");
        click(a.findViewById(R.id.succeed_tv));
        assertEquals("请上传封面", lastToast());
    }

    /** Room 2, a theme, free viewing (a price of 20 for VIPs), a cover; then submits as video (0) or audio (1). */
    private static void fillAndSubmit(CreateZhiboActivity a, int kind) throws Exception {
        click(a.findViewById(R.id.room_tv));
        choose(1);
        ((TextView) a.findViewById(R.id.theme_et)).setText("函数入门");
        // free_layout is hidden for VIP anchors, as the VIP test asserts, so its visibility picks
        // the branch.
        if (a.findViewById(R.id.free_layout).getVisibility() == View.VISIBLE) {
            click(a.findViewById(R.id.isfree_tv));
            choose(0);
        } else {
            // VIPs have no choice of viewing mode: their lives are paid
            ((TextView) a.findViewById(R.id.price_et)).setText("20");
        }
        pickCover(a);
        click(a.findViewById(R.id.succeed_tv));
        // kind is a dialog index: 0 gives server Kind 1 and 1 gives Kind 2.
        choose(kind);
    }

    /** Picks a picture from the gallery for the cover and waits for its upload. */
    static void pickCover(Activity a) throws Exception {
        // mImgPath is cleared through reflection so the waitFor at the end sees this upload's
        // path, not one left by an earlier pick.
        Field imgPath = a.getClass().getDeclaredField("mImgPath");
        imgPath.setAccessible(true);
        imgPath.set(a, null);
        click(a.findViewById(R.id.image_iv));
        // Item 0 of the cover dialog is the gallery, confirmed by the ACTION_GET_CONTENT check.
        choose(0);
        ShadowActivity.IntentForResult pick = startedForResult(a);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = new File(a.getCacheDir(), "gallery.png");
        FileOutputStream out = new FileOutputStream(png);
        // Writes a real 600 by 800 PNG into the cache so the activity has a readable file at the
        // returned Uri.
        Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Shadows.shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> imgPath.get(a) != null);
    }

    /** Taps item i of the list dialog now showing. */
    static void choose(int i) {
        // Waits because the dialog may be shown only after earlier work has run.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position and id are both i; the view argument is null.
        d.getListView().performItemClick(null, i, i);
        // Runs the work the click queued before the caller goes on.
        waitFor(() -> true);
    }

    /** The next started activity of the class, skipping others the app started on the way. */
    static Intent started(Class<?> cls) {
        // A one-element array lets the lambda hand back the intent it finds.
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            // Drains the started queue; intents for other classes are consumed and cannot be read
            // again.
            while ((i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            // Returning false lets waitFor try again once more starts are queued.
            return false;
        });
        return found[0];
    }

    static void drainStarted() {
        waitFor(() -> true);
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forget what the login opened
        }
    }

    /**
     * Builds the {"token": ...} request body from the token the app stored under "spf_token" at
     * login.
     */
    static String token() {
        return "{\"token\":\"" + ShareUtil.getStringValue("spf_token") + "\"}";
    }

    static JsonArray myVideos(int status) {
        return data(server.call("GetMyVideo", "{\"token\":\"" + ShareUtil.getStringValue("spf_token")
                + "\",\"page\":1,\"pagesize\":10,\"status\":" + status + "}")).getAsJsonArray();
    }

    static com.google.gson.JsonElement data(String envelope) {
        // Returns the Data field without checking Status.
        return new JsonParser().parse(envelope).getAsJsonObject().get("Data");
    }
}
