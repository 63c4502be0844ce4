/*
 * Robolectric tests of the screen where an anchor publishes a trailer. The room is picked from a
 * list dialog and the theme and description are typed. The cover is taken through a simulated
 * camera result, and the start time is set through a date picker followed by a time picker. fill
 * runs these steps in order. The tests then submit and check the trailer the server stored, the
 * order of the validation toasts, or the redirect for a user who is not a certified anchor.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.my.AppliOrderActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReleaseForeShowActivityTest extends TrailerTestBase {

    /** Taps the item of the list dialog now showing. */
    private static void pick(int position) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Handles only an AlertDialog list. The item click passes null as the view and uses the
        // position also as the id.
        ListView items = ((AlertDialog) d).getListView();
        items.performItemClick(null, position, position);
        waitFor(() -> true);
    }

    private static void chooseRoom(ReleaseForeShowActivity a, int position) {
        click(a.findViewById(R.id.room_tv));
        // Waits until the latest dialog is a showing AlertDialog, so that pick does not act on an
        // older dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        pick(position);
    }

    /** Takes a photo for the cover as the camera app would answer, and lets it upload. */
    private static void takeCover(ReleaseForeShowActivity a) {
        click(a.findViewById(R.id.image_iv));
        // Item 1 of the image dialog starts the camera for a result. The simulated reply carries a
        // 600x400 bitmap in the data extra, the extra in which a camera returns its thumbnail.
        pick(1);
        Intent camera = startedForResult(a).intent;
        Bitmap photo = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(0x33, 0x99, 0xCC));
        Shadows.shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // Lets the upload finish before the next step.
        settle();
    }

    private static void setTime(ReleaseForeShowActivity a, int year, int month, int day, int hour, int minute) {
        click(a.findViewById(R.id.time_tv));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so year 2099, month 0 and day 7 show as 2099/1/7, and
        // 9 and 5 show as 09:05.
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens the time picker.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    private static void fill(ReleaseForeShowActivity a) {
        chooseRoom(a, 1);
        ((TextView) a.findViewById(R.id.theme_et)).setText("函数与图像");
        ((TextView) a.findViewById(R.id.description_et)).setText("从一次函数讲到二次函数");
        takeCover(a);
        setTime(a, 2099, 0, 7, 9, 5);
    }

    private static byte[] get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Asserts HTTP 200 before reading, then reads the whole body in 4096-byte chunks until
        // read stops returning bytes.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    @Test
    public void anchorPublishesATrailerWithRoomCoverAndStartTime() throws Exception {
        login(ANCHOR);
        ReleaseForeShowActivity a = open(ReleaseForeShowActivity.class);
        fill(a);
        assertEquals("数学", ((TextView) a.findViewById(R.id.room_tv)).getText().toString());
        assertEquals("2099/1/7 09:05", ((TextView) a.findViewById(R.id.time_tv)).getText().toString());
        click(a.findViewById(R.id.succeed_tv));
        waitForToast("发布预告成功！");
        assertTrue(a.isFinishing());

        // Lists the trailers for the stored token and takes the first entry as the one just
        // published.
        JsonObject t = list("GetMyTrailers", "{\"token\":\"" + ShareUtil.getStringValue("spf_token") + "\"}").get(0).getAsJsonObject();
        assertEquals("函数与图像", t.get("Theme").getAsString());
        assertEquals("从一次函数讲到二次函数", t.get("Discription").getAsString());
        // The server keeps the start time as 2099-01-07 09:05:00.
        assertEquals("2099-01-07 09:05:00", t.get("TimeMarker").getAsString());
        byte[] cover = get(t.get("CoverImg").getAsString());
        assertTrue(t.get("CoverImg").getAsString(), t.get("CoverImg").getAsString().contains("/files/"));
        // Bytes 1 to 3 of a PNG file spell PNG in ASCII, after the signature's first byte.
        assertEquals("PNG", new String(cover, 1, 3, "ISO-8859-1"));
    }

    @Test
    public void eachMissingFieldIsAskedForInTurn() {
        login(ANCHOR);
        ReleaseForeShowActivity a = open(ReleaseForeShowActivity.class);
        // Submits with every field empty. Filling each field in turn must reveal the next toast,
        // in the order room, theme, description, cover, time.
        click(a.findViewById(R.id.succeed_tv));
        assertEquals("请选择房间", lastToast());
        chooseRoom(a, 0);
        click(a.findViewById(R.id.succeed_tv));
        assertEquals("请输入主题", lastToast());
        ((TextView) a.findViewById(R.id.theme_et)).setText("函数与图像");
        click(a.findViewById(R.id.succeed_tv));
        assertEquals("请输入描述", lastToast());
        ((TextView) a.findViewById(R.id.description_et)).setText("从一次函数讲到二次函数");
        click(a.findViewById(R.id.succeed_tv));
        assertEquals("请上传封面", lastToast());
        takeCover(a);
        click(a.findViewById(R.id.succeed_tv));
        assertEquals("请设置开播时间", lastToast());
        // None of these refused submits reached the server.
        assertEquals(0, list("GetTrailers", "{}").size());
    }

    @Test
    public void theServerRefusesAUserWhoIsNotACertifiedAnchor() {
        login(VIEWER);
        ReleaseForeShowActivity a = open(ReleaseForeShowActivity.class);
        fill(a);
        // Clears the intents started while filling, including the camera's, so that nextStarted
        // returns the one the submit starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(a.findViewById(R.id.succeed_tv));
        // A user who is not a certified anchor is sent to AppliOrderActivity, and no trailer is
        // stored.
        assertEquals(AppliOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, list("GetTrailers", "{}").size());
    }
}
