/*
 * Drives the wealth screens through the UI while the test server from ServerTest holds coins,
 * orders and sessions; the screens covered are balance, recharge, VIP plans, withdrawal, records
 * and gift lists. Most tests log in one of two preset accounts, open MyWealthActivity and tap an
 * entry through go. Lists are read through rows, which waits for data and then forces a layout so
 * rows exist. Each outcome is checked twice: on screen through toasts, started intents and
 * finishing state, and by calling the server directly with the stored token, as coins and the
 * record queries do.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.activity.HomeTest;
import com.zensatro.frame.zhibo.ui.activity.home.TrailerTestBase;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyWealthActivityTest extends ServerTest {

    private static final String ANCHOR = "13800000001";
    private static final String VIEWER = "13800000003";

    /** Taps an entry of the wealth screen and opens the screen it starts. */
    private static Activity go(int entry, Class<?> expected) {
        MyWealthActivity wealth = open(MyWealthActivity.class);
        click(wealth.findViewById(entry));
        Intent next = nextStarted();
        // Fails the test when the tapped entry starts any other screen; the activity returned is
        // the one that intent opens.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** Waits until the list shows at least n rows. */
    private static RecyclerView rows(Activity a, int id, int n) {
        final RecyclerView rv = a.findViewById(id);
        // Waits on the adapter count rather than on child views, because the list has no children
        // until it is measured and laid out below.
        waitFor(() -> rv.getAdapter().getItemCount() >= n);
        // Measuring and laying out at a fixed 1080x1920 creates the child views, so getChildAt and
        // text have rows to work on afterwards.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String call(String name, String json) {
        return server.call(name, json);
    }

    private static String token() {
        return ShareUtil.getStringValue("spf_token");
    }

    /**
     * Returns the raw JSON reply, so callers check the balance by substring, for example
     * "Data":50.0 for a balance of 50 coins.
     */
    private static String coins() {
        return call("GetMemberCoins", "{\"token\":\"" + token() + "\"}");
    }

    @Test
    public void showsBalanceAndLevelAndOpensEachEntry() {
        // The balance is set before login, so the screen's first load already sees 75.
        server.setCoins(VIEWER, 75);
        login(VIEWER);
        MyWealthActivity wealth = open(MyWealthActivity.class);
        TextView balance = wealth.findViewById(R.id.accountBalance);
        waitFor(() -> "75".equals(balance.getText().toString()));
        // An account without VIP shows the ordinary-user level label.
        assertEquals("普通用户", ((TextView) wealth.findViewById(R.id.membership_level_tv)).getText().toString());

        // The two arrays are read in pairs by index, so each entry and its expected screen must
        // sit at the same position, and both arrays must have the same length.
        int[] entries = {R.id.getCashLL, R.id.tv_right, R.id.charge_ll, R.id.beMemberLL, R.id.giftLL};
        Class<?>[] screens = {GetCashActivity.class, DetailsActivity.class, RechargeActivity.class,
                GetMembershipActivity.class, GiftListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Every tap is made on the same wealth screen, and each tap's started intent is
            // checked before the next tap.
            click(wealth.findViewById(entries[i]));
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void entriesLeadToLoginWithoutToken() {
        // No login is done here, so no token is stored; the recharge entry shows a login prompt
        // toast and starts LoginActivity instead of the recharge screen.
        MyWealthActivity wealth = open(MyWealthActivity.class);
        click(wealth.findViewById(R.id.charge_ll));
        waitForToast("请先登录！");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rechargePackageFailsUnpaidThenSucceedsWhenPaid() {
        login(VIEWER);
        Activity recharge = go(R.id.charge_ll, RechargeActivity.class);
        // Waits for at least three packages. The grid's joined text lists coins and then price for
        // each package, starting with 60 coins for 6.0.
        RecyclerView grid = rows(recharge, R.id.GetPropsRV, 3);
        assertTrue(text(grid).startsWith("60金币 | 6.0元 | 300金币 | 30.0元 | 980金币 | 98.0元"));
        // Tapping the first package opens the payment screen with that package's price, 6.0, in
        // the amount field.
        click(grid.getChildAt(0).findViewById(R.id.itemGridLL));
        Activity pay = open(nextStarted());
        assertEquals("6.0", ((TextView) pay.findViewById(R.id.amountOfMoneyEdit)).getText().toString());

        // No payment result has been set yet, so this first submit fails; the screen stays open
        // and the viewer's balance stays at 50.
        click(pay.findViewById(R.id.submitBtn));
        waitForToast("支付失败");
        assertFalse(pay.isFinishing());
        assertTrue(coins().contains("\"Data\":50.0"));

        // Switching to WeChat before the second submit leaves the failed first attempt as a
        // pending Alipay order, which the order list check relies on.
        click(pay.findViewById(R.id.wechatpayLL));
        // With this test result set on PayTask, the next submit is reported as paid.
        PayTask.setTestResult("9000");
        click(pay.findViewById(R.id.submitBtn));
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        TextView balance = open(MyWealthActivity.class).findViewById(R.id.accountBalance);
        // The 50 coins held before plus the 60-coin package give 110. A fresh wealth screen is
        // opened so the balance is loaded again from the server.
        waitFor(() -> "110".equals(balance.getText().toString()));
        String orders = call("GetChargeDetails", "{\"token\":\"" + token() + "\"}");
        // Both orders must be listed: the paid WeChat one and the pending Alipay one from the
        // failed attempt.
        assertTrue(orders.contains("\"PayType\":\"weixin\",\"State\":\"已支付\"") && orders.contains("\"PayType\":\"alipay\",\"State\":\"待支付\""));
        // No log message may contain the Alipay order call name or a payment result status.
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            assertFalse(item.msg, item.msg.contains("alipay.trade.app.pay") || item.msg.contains("resultStatus"));
    }

    @Test
    public void vipPlanFailsUnpaidThenSucceedsWhenPaid() {
        login(VIEWER);
        Activity plans = go(R.id.beMemberLL, GetMembershipActivity.class);
        // Waits for at least two plans; the first is a 30-day monthly plan priced at 30.0.
        RecyclerView list = rows(plans, R.id.memberList, 2);
        assertTrue(text(list).startsWith("月度会员 | 30天会员，创建直播免费 | ¥30.0"));
        click(list.getChildAt(0).findViewById(R.id.getMemberLL));
        Intent it = nextStarted();
        // This extra tells the payment screen which server address to post the payment to.
        assertEquals("common/ZhiBoApi/AuthorVip", it.getStringExtra("postAddress"));
        Activity pay = open(it);

        click(pay.findViewById(R.id.submitBtn));
        waitForToast("支付失败");
        // A failed payment must not grant VIP, so the server still reports IsVip false.
        assertTrue(call("GetMemberVipTime", "{\"token\":\"" + token() + "\"}").contains("\"IsVip\":false"));

        PayTask.setTestResult("9000");
        click(pay.findViewById(R.id.submitBtn));
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        // The expiry label is read from the home screen's tab at index 3, not from the plan
        // screen.
        TextView expiry = HomeTest.tab(HomeTest.home(3), 3).findViewById(R.id.vip_expire_tv);
        // The expected expiry is today plus 30 days, 30 * 86400000 ms, formatted as yyyy-MM-dd.
        // The long literal matters because the product, 2592000000, would overflow int.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 30 * 86400000L));
        waitFor(() -> ("会员到期: " + day).equals(expiry.getText().toString()));
    }

    @Test
    public void withdrawalRefusedForTooFewCoinsRedirectsToRechargeAndAcceptedForEnough() {
        // The anchor account starts with 200 coins, as the balance check after the refusal shows.
        login(ANCHOR);
        Activity cash = go(R.id.getCashLL, GetCashActivity.class);
        ((TextView) cash.findViewById(R.id.amountOfMoneyEdit)).setText("300");
        ((TextView) cash.findViewById(R.id.aliOrWechatAccount)).setText("teacher@alipay");
        // 300 exceeds the 200-coin balance, so the request is refused with a recharge prompt and
        // RechargeActivity is started.
        click(cash.findViewById(R.id.submitBtn));
        waitForToast("余额不足，请先充值！");
        assertEquals(RechargeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(coins().contains("\"Data\":200.0"));

        ((TextView) cash.findViewById(R.id.amountOfMoneyEdit)).setText("120");
        // 120 fits within 200. Once the request is accepted the screen finishes and 200 - 120 = 80
        // coins remain.
        click(cash.findViewById(R.id.submitBtn));
        waitForToast("提现申请已提交");
        assertTrue(cash.isFinishing());
        assertTrue(coins().contains("\"Data\":80.0"));
    }

    @Test
    public void withdrawalNeedsAmountAccountAndPayPassword() {
        // The checks run in this order: amount, then account, then pay password. Each step fixes
        // only the earlier problem, so the next message appears.
        login(VIEWER);
        GetCashActivity cash = open(GetCashActivity.class);
        click(cash.findViewById(R.id.submitBtn));
        waitForToast("请输入金额");
        ((TextView) cash.findViewById(R.id.amountOfMoneyEdit)).setText("10");
        click(cash.findViewById(R.id.submitBtn));
        waitForToast("请输入微信号/支付宝号");
        ((TextView) cash.findViewById(R.id.amountOfMoneyEdit)).setText(".");
        // A lone dot is not taken as an amount. The amount prompt shows again even though the
        // account is still empty, because the amount is checked first.
        click(cash.findViewById(R.id.submitBtn));
        waitForToast("请输入金额");
        ((TextView) cash.findViewById(R.id.amountOfMoneyEdit)).setText("0");
        ((TextView) cash.findViewById(R.id.aliOrWechatAccount)).setText("wx_wang");
        // Zero also counts as no amount, now with an account filled in.
        click(cash.findViewById(R.id.submitBtn));
        waitForToast("请输入金额");
        ((TextView) cash.findViewById(R.id.amountOfMoneyEdit)).setText("10");
        click(cash.findViewById(R.id.submitBtn));
        // With a valid amount and account, the viewer is stopped for having no pay password, and
        // the balance stays at 50.
        waitForToast("请先设置支付密码！");
        assertTrue(coins().contains("\"Data\":50.0"));
    }

    @Test
    public void listsWithdrawalAndChargeRecords() {
        login(ANCHOR);
        // The server is called directly for one withdrawal of 20 and one recharge, so both records
        // exist before the details screen loads.
        call("WithDraw", "{\"token\":\"" + token() + "\",\"accoun\":\"teacher@alipay\",\"amount\":20,\"type\":1}");
        call("ReCharge", "{\"token\":\"" + token() + "\",\"poprsid\":22,\"paytype\":\"alipay\"}");
        Activity details = go(R.id.tv_right, DetailsActivity.class);
        // The withdrawal tab shows first, and its row reads as a withdrawal to Alipay of 20.0.
        assertTrue(text(rows(details, R.id.detail_list, 1)).startsWith("提现到支付宝 | 20.0 | "));
        // Switching to the recharge tab refills the same list view with recharge rows, here 300
        // coins for 30.0.
        click(details.findViewById(R.id.payCashDetailTV));
        assertTrue(text(rows(details, R.id.detail_list, 1)).startsWith("充值300金币 | 30.0 | "));
    }

    /** Each record tab pages on its own: the withdrawal list's last page and page number do not end or move the recharge tab's paging. */
    @Test
    public void recordTabsPageSeparately() throws Exception {
        // This gives enough coins for eleven withdrawals of 20 each.
        server.setCoins(ANCHOR, 1000);
        login(ANCHOR);
        // Eleven records of each kind make two pages per tab: ten rows on the first load and one
        // more after a scroll.
        for (int i = 0; i < 11; i++) {
            call("WithDraw", "{\"token\":\"" + token() + "\",\"accoun\":\"teacher@alipay\",\"amount\":20,\"type\":1}");
            call("ReCharge", "{\"token\":\"" + token() + "\",\"poprsid\":22,\"paytype\":\"alipay\"}");
        }
        Activity details = go(R.id.tv_right, DetailsActivity.class);
        // dispatchOnScrollStateChanged is not public, so it is reached by reflection to report
        // that scrolling came to rest; after that the 11th record appears.
        java.lang.reflect.Method scrolled = RecyclerView.class.getDeclaredMethod("dispatchOnScrollStateChanged", int.class);
        scrolled.setAccessible(true);
        scrolled.invoke(rows(details, R.id.detail_list, 10), RecyclerView.SCROLL_STATE_IDLE);
        rows(details, R.id.detail_list, 11);
        // After the withdrawal tab has reached its last page, the recharge tab must still load its
        // own first ten rows and then its eleventh.
        click(details.findViewById(R.id.payCashDetailTV));
        scrolled.invoke(rows(details, R.id.detail_list, 10), RecyclerView.SCROLL_STATE_IDLE);
        rows(details, R.id.detail_list, 11);
    }

    @Test
    public void listsGiftsReceivedAndSent() {
        login(ANCHOR);
        String anchor = token();
        // The anchor opens a free live in room 1 so the viewer has something to reward. The regex
        // keeps the digits that follow "Id": in the reply.
        String video = call("CreateVideo", "{\"token\":\"" + anchor + "\",\"roomid\":1,\"theme\":\"数学课\",\"isfree\":true}");
        String id = video.replaceAll("(?s).*\"Id\":(\\d+).*", "$1");
        login(VIEWER);
        // The viewer sends gift 2 once, which later shows as one gift worth 5.0 coins.
        call("Reward", "{\"token\":\"" + token() + "\",\"id\":" + id + ",\"propsid\":2}");

        Activity gifts = go(R.id.giftLL, GiftListActivity.class);
        // The received tab shows first, and the viewer has received nothing.
        waitForToast("暂无数据");
        click(gifts.findViewById(R.id.send_ll));
        assertTrue(text(rows(gifts, R.id.recycler_view, 1)).contains("星河老师 | "));
        assertTrue(text(gifts.findViewById(R.id.recycler_view)).contains("掌声x1 | 金币:5.0"));
        // The page still due for a tab left at once is dropped.
        gifts.findViewById(R.id.send_ll).performClick();
        // performClick is called directly, with settle only after the second tap, so the sent
        // tab's load is still outstanding when the received tab takes over. The list must end up
        // empty.
        gifts.findViewById(R.id.receive_ll).performClick();
        TrailerTestBase.settle();
        assertEquals(0, ((RecyclerView) gifts.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // Logged in as the anchor, the received tab lists the viewer as the sender.
        login(ANCHOR);
        gifts = go(R.id.giftLL, GiftListActivity.class);
        assertTrue(text(rows(gifts, R.id.recycler_view, 1)).contains("观众小王 | "));
    }
}
