package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Intent;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.activity.my.saveaccount.ReviseMiMaActivity;
import com.zensatro.frame.zhibo.ui.activity.my.saveaccount.TiXianActivity;
import com.zensatro.frame.zhibo.ui.activity.my.saveaccount.XiGaiPhoneActivity;
import com.zensatro.frame.zhibo.ui.fragment.my.MyTab;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/**
 * Tests the account security screen behind the My tab's menu cell 5. The tests check the masked
 * phone, the three settings links, and the login requirement when logged out. account() logs in
 * first, opens the cell, checks the target and opens it. opened() clicks a view and returns the
 * class name of the activity that the click started.
 */
public class AccountSaveActivityTest extends ServerTest {

    /** AccountSaveActivity as the My tab's "账户安全" cell opens it. */
    public static AccountSaveActivity account(String phone) {
        login(phone);
        Intent it = MyTab.menu(MyTab.open(), 5);
        assertEquals(AccountSaveActivity.class.getName(), it.getComponent().getClassName());
        return (AccountSaveActivity) open(it);
    }

    private static String opened(AccountSaveActivity a, int id) {
        click(a.findViewById(id));
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void showsTheMaskedPhoneAndLinksToTheThreeSettings() {
        AccountSaveActivity a = account("13800000003");
        // Only the first three and last four digits are kept: 13800000003 shows as 138****0003.
        assertEquals("138****0003", ((TextView) a.findViewById(R.id.phone_num)).getText().toString());
        assertEquals(XiGaiPhoneActivity.class.getName(), opened(a, R.id.shji_yanz_container));
        assertEquals(TiXianActivity.class.getName(), opened(a, R.id.zhif_container));
        assertEquals(ReviseMiMaActivity.class.getName(), opened(a, R.id.xg_mima_container));
    }

    @Test
    public void asksForLoginWhenLoggedOut() {
        ActivityController<HomeActivity> home = MyTab.open();
        // Logged out, the same cell shows 请先登录！ and leads to LoginActivity instead of the account
        // screen.
        Intent it = MyTab.menu(home, 5);
        assertEquals("请先登录！", lastToast());
        assertEquals(LoginActivity.class.getName(), it.getComponent().getClassName());
    }
}
