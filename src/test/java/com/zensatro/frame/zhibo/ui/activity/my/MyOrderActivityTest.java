package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Intent;
import android.widget.ListView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.HomeTest;
import com.zensatro.frame.zhibo.ui.activity.home.ForeShowDetailsActivity;
import com.zensatro.frame.zhibo.ui.activity.home.TrailerTestBase;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyOrderActivityTest extends TrailerTestBase {

    private static MyOrderActivity openBookings() {
        MyOrderActivity.actionAct(RuntimeEnvironment.getApplication());
        return started();
    }

    @Test
    public void listsTheTrailersIBookedAndOpensOne() {
        String anchor = token(ANCHOR);
        long booked = trailer(anchor, "几何入门");
        trailer(anchor, "函数与图像");
        login(VIEWER);
        server.call("FocusTrailer", "{\"token\":\"" + ShareUtil.getStringValue("spf_token") + "\",\"id\":" + booked + "}");

        MyOrderActivity a = openBookings();
        ListView list = a.findViewById(R.id.order_lv);
        waitFor(() -> list.getAdapter().getCount() == 1);
        layout(a);
        String shown = text(a);
        assertTrue(shown, shown.contains("我的预约") && shown.contains("几何入门") && shown.contains("星河老师") && shown.contains("1人预约"));
        assertFalse(shown.contains("函数与图像"));

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ForeShowDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(booked, detail.getLongExtra("key_id", 0));
    }

    @Test
    public void aFailedRefreshStopsItsSpinner() {
        login(VIEWER);
        MyOrderActivity a = openBookings();
        waitForToast("暂无数据");
        offline(true);
        HomeTest.pull(a.findViewById(R.id.order_swipe));
        assertEquals("请求失败！", lastToast());
    }

    @Test
    public void aPageThatFailedOrWasRefreshedInVainLoadsOnce() {
        String anchor = token(ANCHOR);
        login(VIEWER);
        for (int i = 0; i < 21; i++) {
            server.call("FocusTrailer", "{\"token\":\"" + ShareUtil.getStringValue("spf_token") + "\",\"id\":" + trailer(anchor, "课" + i) + "}");
        }
        MyOrderActivity a = openBookings();
        ListView list = a.findViewById(R.id.order_lv);
        waitFor(() -> list.getAdapter().getCount() == 10);
        offline(true);
        pullUp(a.findViewById(R.id.order_swipe));
        settle();
        offline(false);
        pullUp(a.findViewById(R.id.order_swipe));
        waitFor(() -> list.getAdapter().getCount() == 20);
        offline(true);
        HomeTest.pull(a.findViewById(R.id.order_swipe));
        offline(false);
        pullUp(a.findViewById(R.id.order_swipe));
        waitFor(() -> list.getAdapter().getCount() == 21);
    }

    @Test
    public void noBookingsIsToldThereIsNoData() {
        login(VIEWER);
        openBookings();
        waitForToast("暂无数据");
    }
}
