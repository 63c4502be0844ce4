/*
 * Checks the My tab, tab 3 of HomeActivity. It covers the header for logged-out, viewer, anchor
 * and VIP users, the expired-session path, logout from settings, and the nine-cell menu with its
 * login and certification gates. Most tests log in and then call myTab. myTab clears
 * spf_expiration_time and waits until it is stored again, which is the sign that the VIP request
 * has answered; views read earlier could show the state before that reply. shown turns any
 * non-visible TextView into "(hidden)", so one assertion checks both visibility and text.
 */
package com.zensatro.frame.zhibo.ui.fragment.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.ui.activity.HomeTest;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.activity.my.AccountSaveActivity;
import com.zensatro.frame.zhibo.ui.activity.my.AppliAnchorActivity;
import com.zensatro.frame.zhibo.ui.activity.my.AppliOrderActivity;
import com.zensatro.frame.zhibo.ui.activity.my.AttentionMyActivity;
import com.zensatro.frame.zhibo.ui.activity.my.FeedbackActivity;
import com.zensatro.frame.zhibo.ui.activity.my.FocusActivity;
import com.zensatro.frame.zhibo.ui.activity.my.GetMembershipActivity;
import com.zensatro.frame.zhibo.ui.activity.my.MyAttentionActivity;
import com.zensatro.frame.zhibo.ui.activity.my.MyDataActivity;
import com.zensatro.frame.zhibo.ui.activity.my.MyOrderActivity;
import com.zensatro.frame.zhibo.ui.activity.my.MyVideoActivity;
import com.zensatro.frame.zhibo.ui.activity.my.MyWealthActivity;
import com.zensatro.frame.zhibo.ui.activity.my.SettingActivity;
import com.zensatro.frame.zhibo.ui.activity.my.mytrailer.MyAnnounceActivty;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyFragmentTest extends HomeTest {

    private static String shown(View tab, int id) {
        TextView v = tab.findViewById(id);
        // INVISIBLE as well as GONE gives "(hidden)".
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : "(hidden)";
    }

    /** The My tab of a logged-in user once GetMemberVipTime has answered (the answer stores spf_expiration_time, as the login did). */
    private static View myTab() {
        // Clearing the key first is needed because a login has already stored a value, which would
        // make the wait below pass at once.
        ShareUtil.setValue("spf_expiration_time", null);
        View tab = tab(home(3), 3);
        waitFor(() -> ShareUtil.getStringValue("spf_expiration_time", null) != null);
        waitFor(() -> true);
        return tab;
    }

    private static View menu(View tab, int pos) {
        // Positions follow the menu order checked in menuOpensItsScreens, so 1 is the apply entry
        // and 6 is settings.
        return row((RecyclerView) tab.findViewById(R.id.recycler_view), pos);
    }

    @Test
    public void showsTheProfileCountsAnchorNumberAndVipExpiry() {
        // The viewer follows the author with Id 1 before the anchor logs in; the anchor's tab must
        // then show 1 in attention_my_tv and 0 in my_attention_tv.
        server.call("AuthorFocus", "{\"token\":\"" + token(VIEWER) + "\",\"Id\":1}");
        server.setVip(ANCHOR, 30);
        login(ANCHOR);
        View tab = myTab();
        assertEquals("星河老师", shown(tab, R.id.my_user_name_tv));
        assertEquals("直播号:" + ShareUtil.getStringValue("spf_athor_code"), shown(tab, R.id.zhibo_number_tv));
        assertTrue(ShareUtil.getStringValue("spf_athor_code").length() > 0);
        assertEquals("1", shown(tab, R.id.attention_my_tv));
        assertEquals("0", shown(tab, R.id.my_attention_tv));
        // The expiry must follow the 会员到期 prefix as yyyy-MM-dd, and the open-VIP button must be
        // hidden for a VIP.
        assertTrue(shown(tab, R.id.vip_expire_tv).matches("会员到期: \\d{4}-\\d{2}-\\d{2}"));
        assertEquals("(hidden)", shown(tab, R.id.open_vip_tv));
        assertEquals("true", ShareUtil.getStringValue("spf_is_vip"));
    }

    @Test
    public void aViewerWithoutVipIsOfferedVipAndALoggedOutUserTheLogin() {
        // Logged out, the tab is read as soon as it exists, without myTab's wait for the VIP
        // reply.
        View tab = tab(home(3), 3);
        assertEquals("立即登录", shown(tab, R.id.my_user_name_tv));
        assertEquals(View.GONE, tab.findViewById(R.id.vip_layout).getVisibility());
        assertEquals("(hidden)", shown(tab, R.id.zhibo_number_tv));

        login(VIEWER);
        tab = myTab();
        assertEquals("观众小王", shown(tab, R.id.my_user_name_tv));
        assertEquals("(hidden)", shown(tab, R.id.zhibo_number_tv));
        assertEquals("开通会员", shown(tab, R.id.open_vip_tv));
        assertEquals("(hidden)", shown(tab, R.id.vip_expire_tv));
        // A viewer without VIP has spf_is_vip stored as the string false, not as an empty value.
        assertEquals("false", ShareUtil.getStringValue("spf_is_vip"));
    }

    @Test
    public void anExpiredSessionSendsToTheLoginAndShowsLoggedOut() {
        login(VIEWER);
        // Resetting the server after the login leaves the client holding a token the server no
        // longer accepts. The tab must then toast, open the login, show the logged-out header and
        // store the token as an empty string.
        server.reset();
        View tab = tab(home(3), 3);
        waitForToast("登录过期，请重新登录账号");
        assertEquals(LoginActivity.class.getName(), nextScreen());
        assertEquals("立即登录", shown(tab, R.id.my_user_name_tv));
        assertEquals("", ShareUtil.getStringValue("spf_token"));
    }

    @Test
    public void showsTheLoginAfterLogoutFromSettings() {
        login(VIEWER);
        View tab = myTab();
        // Menu position 6 is the settings entry.
        click(menu(tab, 6));
        SettingActivity settings = (SettingActivity) open(nextStarted());
        click(settings.findViewById(R.id.tv_logout));
        // Logout goes through a confirmation dialog; only its confirm button ends the session.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_conform));
        assertTrue(settings.isFinishing());
        // The "loginOut" event refreshes the tab while it is still behind the settings screen.
        assertEquals("立即登录", shown(tab, R.id.my_user_name_tv));
        assertEquals(View.GONE, tab.findViewById(R.id.vip_layout).getVisibility());
    }

    @Test
    public void loginFromTheTabShowsTheNameOnReturn() {
        // The controller is built by hand instead of home(3), so the home screen can be paused,
        // stopped and restarted around the login as when the user comes back to it.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("index", 3)).setup();
        View tab = tab(c.get(), 3);
        click(tab.findViewById(R.id.my_user_name_tv));
        Intent it = nextStarted();
        assertEquals(LoginActivity.class.getName(), it.getComponent().getClassName());
        // The name must be refreshed by the later restart and resume, not by the login screen
        // itself.
        c.pause().stop();
        Activity login = open(it);
        ((TextView) login.findViewById(R.id.phone_et)).setText(VIEWER);
        ((TextView) login.findViewById(R.id.password_et)).setText("123456");
        click(login.findViewById(R.id.login_ll));
        // The login screen finishing is the sign that the login succeeded.
        waitFor(login::isFinishing);
        c.restart().resume();
        assertEquals("观众小王", shown(tab, R.id.my_user_name_tv));
        // Logged in, the name no longer opens the login.
        assertTrue(!tab.findViewById(R.id.my_user_name_tv).isEnabled());
    }

    @Test
    public void avatarAndOpenVipOpenProfileAndMembership() {
        login(VIEWER);
        View tab = myTab();
        click(tab.findViewById(R.id.user_head_iv));
        assertEquals(MyDataActivity.class.getName(), nextScreen());
        click(tab.findViewById(R.id.open_vip_tv));
        assertEquals(GetMembershipActivity.class.getName(), nextScreen());
    }

    @Test
    public void fansAreForCertifiedAnchorsAndFollowingsForAll() {
        login(VIEWER);
        View tab = myTab();
        // The fans entry needs a certified anchor, while the followings entry opens for any
        // logged-in user.
        click(tab.findViewById(R.id.attention_my_tv));
        assertEquals("您尚未认证主播", lastToast());
        click(tab.findViewById(R.id.my_attention_tv));
        assertEquals(MyAttentionActivity.class.getName(), nextScreen());

        login(ANCHOR);
        click(myTab().findViewById(R.id.attention_my_tv));
        assertEquals(AttentionMyActivity.class.getName(), nextScreen());
    }

    @Test
    public void menuOpensItsScreens() {
        login(VIEWER);
        View tab = myTab();
        // Position i must start screens[i], and the joined labels check the cell texts in the same
        // order.
        Class<?>[] screens = {MyVideoActivity.class, AppliOrderActivity.class, MyWealthActivity.class, MyAnnounceActivty.class,
                FocusActivity.class, AccountSaveActivity.class, SettingActivity.class, FeedbackActivity.class, MyOrderActivity.class};
        String labels = "";
        for (int i = 0; i < screens.length; i++) {
            View cell = menu(tab, i);
            labels += text(cell);
            click(cell);
            assertEquals(screens[i].getName(), nextScreen());
        }
        assertEquals("我的视频 | 申请主播 | 我的财富 | 我的预告 | 我的关注 | 账户安全 | 设置 | 意见反馈 | 我的预约 | ", labels);
    }

    @Test
    public void applyFollowsTheApplicationState() {
        // A rejected user reaches AppliAnchorActivity with non-empty extras, an anchor gets a
        // toast, and a viewer with a pending application made by apply gets the waiting toast.
        login(REJECTED);
        click(menu(myTab(), 1));
        Intent it = nextStarted();
        assertEquals(AppliAnchorActivity.class.getName(), it.getComponent().getClassName());
        assertTrue(it.getExtras() != null && !it.getExtras().isEmpty());

        login(ANCHOR);
        click(menu(myTab(), 1));
        waitForToast("您已经是主播了");

        apply(VIEWER);
        login(VIEWER);
        click(menu(myTab(), 1));
        waitForToast("您提交的申请在审核，请等待");
    }

    @Test
    public void menuAsksForLoginWhenLoggedOut() {
        View tab = tab(home(3), 3);
        // All nine positions, 0 to 8, must refuse a logged-out user in the same way.
        for (int i = 0; i < 9; i++) {
            click(menu(tab, i));
            assertEquals("请先登录！", lastToast());
            assertEquals(LoginActivity.class.getName(), nextScreen());
        }
    }
}
