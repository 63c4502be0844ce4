/*
 * Tests the settings screen opened from the My tab of HomeActivity. It covers logging out through
 * a confirm dialog, the version label, and the about and contact pages. Login state is read back
 * from the token and login flag stored in ShareUtil, and the user name on the home screen shows
 * whether the logout reached it.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.ui.fragment.my.MyTab;
import com.zensatro.frame.zhibo.utils.ShareUtil;
import com.zensatro.frame.zhibo.views.CommonDialog;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends ServerTest {

    /** SettingActivity as the My tab's "设置" cell opens it. */
    private static SettingActivity settings(ActivityController<HomeActivity> home) {
        // Index 6 is the My tab menu cell for settings, so the assert fails if the menu order
        // changes.
        Intent it = MyTab.menu(home, 6);
        assertEquals(SettingActivity.class.getName(), it.getComponent().getClassName());
        return (SettingActivity) open(it);
    }

    /**
     * Reads the user name label from the home activity that stays alive behind the settings
     * screen.
     */
    private static String name(ActivityController<HomeActivity> home) {
        return ((TextView) home.get().findViewById(R.id.my_user_name_tv)).getText().toString();
    }

    @Test
    public void logsOutAfterConfirming() {
        login("13800000003");
        ActivityController<HomeActivity> home = MyTab.open();
        assertEquals("观众小王", name(home));
        SettingActivity settings = settings(home);
        // The version label must read 版本号: v followed by a version with no spaces.
        assertTrue(((TextView) settings.findViewById(R.id.tv_version_code)).getText().toString().matches("版本号: v\\S+"));

        click(settings.findViewById(R.id.tv_logout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and leaves the session untouched: the screen stays open and the
        // login flag stays "true".
        click(dialog.findViewById(R.id.bt_cancle));
        assertFalse(dialog.isShowing());
        assertFalse(settings.isFinishing());
        assertEquals("true", ShareUtil.getStringValue("spf_is_login"));

        click(settings.findViewById(R.id.tv_logout));
        // Confirm clears the token to an empty string, sets the flag to "false" and finishes
        // settings. The home screen then switches to its login prompt.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_conform));
        assertTrue(settings.isFinishing());
        assertEquals("", ShareUtil.getStringValue("spf_token"));
        assertEquals("false", ShareUtil.getStringValue("spf_is_login"));
        assertEquals("立即登录", name(home));
    }

    @Test
    public void showsTheConfirmDialogMadeWithOnlyAContext() {
        // The dialog is built from the activity alone and must still show its confirm button.
        CommonDialog dialog = new CommonDialog(open(SettingActivity.class));
        dialog.show();
        assertTrue(dialog.findViewById(R.id.bt_conform).isShown());
    }

    @Test
    public void readsAboutAndContactUs() {
        login("13800000003");
        SettingActivity settings = settings(MyTab.open());

        // The tv_name cell opens AboutUsActivity and tv_about_us opens ConnectUsActivity; the
        // casts fail if that pairing changes.
        click(settings.findViewById(R.id.tv_name));
        AboutUsActivity about = (AboutUsActivity) open(nextStarted());
        // The title is filled in later, so the test waits for it before reading it.
        waitFor(() -> about.binding.tvTitle.getText().length() > 0);
        assertEquals("关于星河学堂", about.binding.tvTitle.getText().toString());
        // The page body reaches the web view through loadDataWithBaseURL, which the shadow records
        // for this check.
        assertTrue(Shadows.shadowOf(about.binding.connetWeb).getLastLoadDataWithBaseURL().data.contains("星河学堂是一个在线直播课堂"));

        click(settings.findViewById(R.id.tv_about_us));
        ConnectUsActivity contact = (ConnectUsActivity) open(nextStarted());
        waitFor(() -> contact.binding.tvTitle.getText().length() > 0);
        assertEquals("联系我们", contact.binding.tvTitle.getText().toString());
        assertTrue(Shadows.shadowOf(contact.binding.connetWeb).getLastLoadDataWithBaseURL().data.contains("service@liveschool.example"));
    }
}
