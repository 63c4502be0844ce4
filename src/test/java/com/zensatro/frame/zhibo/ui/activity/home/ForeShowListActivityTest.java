/*
 * Robolectric tests of ForeShowListActivity, the trailer list. row lays out the activity before
 * each lookup so that recycled rows exist. onServer reads the first trailer from GetTrailers to
 * check IsFocus and Count. The tests cover booking and cancelling from a row, the login prompt for
 * visitors, and paging with pull-to-refresh. They also check the toast on an empty list and the
 * per-user checks on the publish button.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.HomeTest;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForeShowListActivityTest extends TrailerTestBase {

    private static View row(ForeShowListActivity a, int i) {
        // Without a layout pass, findViewByPosition can return null for rows the adapter just
        // filled.
        layout(a);
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).getLayoutManager().findViewByPosition(i);
    }

    private static JsonObject onServer(String token) {
        // Only the first trailer is read; each test here creates at most one, apart from the
        // paging test, which does not call this.
        return list("GetTrailers", "{\"token\":\"" + token + "\"}").get(0).getAsJsonObject();
    }

    @Test
    public void booksAndCancelsFromTheListAndOpensTheDetail() {
        long id = trailer(token(ANCHOR), "几何入门");
        login(VIEWER);
        ForeShowListActivity a = open(ForeShowListActivity.class);
        waitFor(() -> row(a, 0) != null);
        String shown = text(row(a, 0));
        assertTrue(shown, shown.contains("几何入门") && shown.contains("星河老师") && shown.contains("0人预约") && shown.contains("立即预约"));

        click(row(a, 0).findViewById(R.id.subscribe_tv));
        waitFor(() -> text(row(a, 0)).contains("取消预约"));
        // The count in the row goes from 0 to 1 together with the button text.
        assertTrue(text(row(a, 0)).contains("1人预约"));
        String token = ShareUtil.getStringValue("spf_token");
        assertTrue(onServer(token).get("IsFocus").getAsBoolean());

        click(row(a, 0).findViewById(R.id.subscribe_tv));
        waitFor(() -> text(row(a, 0)).contains("立即预约"));
        assertTrue(text(row(a, 0)).contains("0人预约"));
        // Cancelling returns the server's Count to 0.
        assertEquals(0, onServer(token).get("Count").getAsInt());

        click(row(a, 0));
        Intent detail = nextStarted();
        assertEquals(ForeShowDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getLongExtra("key_id", 0));
    }

    @Test
    public void bookingWhileLoggedOutLeadsToLogin() {
        trailer(token(ANCHOR), "几何入门");
        ForeShowListActivity a = open(ForeShowListActivity.class);
        waitFor(() -> row(a, 0) != null);
        click(row(a, 0).findViewById(R.id.subscribe_tv));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The toast is read right after the click, so it is shown without waiting on the server.
        assertEquals("请先登录！", lastToast());
        assertTrue(text(row(a, 0)).contains("立即预约"));
    }

    /** A page asked before a refresh is dropped; a page loads once however often the list settles, and again after failing. */
    @Test
    public void pagesLoadOnceAndNotAfterARefresh() throws Exception {
        String token = token(ANCHOR);
        // Eleven trailers make a first page of 10 and a second page holding one.
        for (int i = 0; i < 11; i++) trailer(token, "课" + i);
        ForeShowListActivity a = open(ForeShowListActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Reaching the end asks for page 2, and the pull that follows must drop that reply, so the
        // count stays 10.
        NewSearchActivityTest.atEnd(list);
        HomeTest.pull(a.findViewById(R.id.swipe_refresh_layout));
        settle();
        assertEquals(10, list.getAdapter().getItemCount());

        // After a failed load and two more requests at the end, page 2 is added once, giving 11
        // rows.
        NewSearchActivityTest.failThenAskTwice(list);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyListShowsTheServersMessage() {
        open(ForeShowListActivity.class);
        waitForToast("暂无数据");
    }

    @Test
    public void publishingIsForCertifiedAnchorsOnly() {
        login(VIEWER);
        ForeShowListActivity a = open(ForeShowListActivity.class);
        click(a.findViewById(R.id.add));
        // A plain viewer is refused at once, while the rejected applicant's toast needs waitFor.
        assertEquals("认证主播后才能发布预告", lastToast());

        login(REJECTED);
        ForeShowListActivity b = open(ForeShowListActivity.class);
        click(b.findViewById(R.id.add));
        waitForToast("您提交的申请未通过，请修改后重新提交");

        login(ANCHOR);
        ForeShowListActivity c = open(ForeShowListActivity.class);
        // Clears earlier starts so nextStarted returns the one from this click.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(c.findViewById(R.id.add));
        assertEquals(ReleaseForeShowActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
