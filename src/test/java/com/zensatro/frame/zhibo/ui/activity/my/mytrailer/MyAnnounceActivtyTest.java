/*
 * Tests the screen that lists the trailers the logged-in anchor has published. TrailerTestBase
 * supplies the accounts, trailer creation, layout, offline switching and pull gestures. Trailers
 * are created through the test server before MyAnnounceActivty starts, and the list then fills
 * from the server in pages of ten as the user pulls up.
 */
package com.zensatro.frame.zhibo.ui.activity.my.mytrailer;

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

public class MyAnnounceActivtyTest extends TrailerTestBase {

    private static MyAnnounceActivty openMine() {
        MyAnnounceActivty.actionStart(RuntimeEnvironment.getApplication());
        // started returns the activity that actionStart launched from the application context.
        return started();
    }

    @Test
    public void listsTheTrailersIPublishedAndOpensOne() {
        login(ANCHOR);
        String mine = ShareUtil.getStringValue("spf_token");
        long first = trailer(mine, "几何入门", System.currentTimeMillis() + 86400000L);
        trailer(mine, "函数与图像", System.currentTimeMillis() + 2 * 86400000L);
        // The viewer follows only the first trailer, so the rows show one booking and zero
        // bookings.
        server.call("FocusTrailer", "{\"token\":\"" + token(VIEWER) + "\",\"id\":" + first + "}");
        // Another account, after certification, publishes a trailer that must not show in the
        // anchor's own list.
        server.certify(REJECTED);
        trailer(token(REJECTED), "英语口语");

        MyAnnounceActivty a = openMine();
        ListView list = a.findViewById(R.id.reclv_content);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Laying out the activity creates the list's rows, so text can read them and getChildAt(0)
        // returns a row.
        layout(a);
        String shown = text(a);
        assertTrue(shown, shown.contains("我的预告") && shown.contains("几何入门") && shown.contains("函数与图像"));
        assertTrue(shown, shown.contains("1人预约") && shown.contains("0人预约") && shown.contains("星河老师"));
        assertFalse(shown.contains("英语口语"));

        // Tapping the first row opens the trailer details carrying that trailer's id.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ForeShowDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first, detail.getLongExtra("key_id", 0));
    }

    @Test
    public void anAnchorWithoutTrailersIsToldThereIsNoData() {
        login(ANCHOR);
        openMine();
        waitForToast("暂无数据");
    }

    @Test
    public void aFailedLoadStopsTheSpinnerAndItsPageLoadsOnTheNextPullUp() {
        login(ANCHOR);
        // Twenty-one trailers give pages of 10, 10 and 1.
        for (int i = 0; i < 21; i++) trailer(ShareUtil.getStringValue("spf_token"), "课" + i);
        MyAnnounceActivty a = openMine();
        ListView list = a.findViewById(R.id.reclv_content);
        waitFor(() -> list.getAdapter().getCount() == 10);
        // While offline, both the refresh and the pull-up fail and nothing is added.
        offline(true);
        HomeTest.pull(a.refreshLayout);
        pullUp(a.refreshLayout);
        settle();
        offline(false);
        // Back online, the page that failed loads on the next pull-up, bringing the count to 20.
        pullUp(a.refreshLayout);
        waitFor(() -> list.getAdapter().getCount() == 20);
        offline(true);
        HomeTest.pull(a.refreshLayout);
        settle();
        // A failed refresh must still stop the spinner.
        assertFalse(a.refreshLayout.isRefreshing());
        offline(false);
        // The failed refresh does not disturb the paging, so the next pull-up brings the last
        // trailer, 21 in all.
        pullUp(a.refreshLayout);
        waitFor(() -> list.getAdapter().getCount() == 21);
    }
}
