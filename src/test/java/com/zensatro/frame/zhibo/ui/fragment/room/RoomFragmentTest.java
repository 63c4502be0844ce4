/*
 * Checks the rooms tab, tab 1 of the home screen. The grid fills in pages of 10, searches by
 * keyword from the box's search action, refreshes on a pull and opens a room. The + dialog leads
 * to trailer publishing or live creation for certified anchors. Grid contents are compared through
 * cells, which joins each row's text. Paging is driven with scrollToEnd or atEnd, and offline
 * makes requests fail, so paging and retries can be checked by row counts.
 */
package com.zensatro.frame.zhibo.ui.fragment.room;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.ui.activity.HomeTest;
import com.zensatro.frame.zhibo.ui.activity.home.CreateZhiboActivity;
import com.zensatro.frame.zhibo.ui.activity.home.ReleaseForeShowActivity;
import com.zensatro.frame.zhibo.ui.activity.room.RoomDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.zensatro.frame.zhibo.ui.activity.home.NewSearchActivityTest.atEnd;
import static com.zensatro.frame.zhibo.ui.activity.home.TrailerTestBase.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class RoomFragmentTest extends HomeTest {

    private static RecyclerView grid(View tab) {
        return tab.findViewById(R.id.recycler_view);
    }

    private static String cells(View tab) {
        RecyclerView grid = grid(tab);
        String s = "";
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) s += text(row(grid, i));
        return s;
    }

    private static void search(View tab, String key) {
        TextView box = tab.findViewById(R.id.search_et);
        box.setText(key);
        // Sending IME_ACTION_SEARCH to the box runs the search without a keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
    }

    /** Taps "+" and then the dialog's choice (R.id.post_tv or R.id.create_tv); answers the dialog. */
    private static Dialog plus(int choice) {
        View tab = tab(home(1), 1);
        click(tab.findViewById(R.id.create_iv));
        // The dialog is taken right after the + tap, so the latest dialog is the one + opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(choice));
        return dialog;
    }

    /** The GetRooms requests the app has sent, as its HTTP helper logs them. */
    @Test
    public void browsesSearchesRefreshesAndOpensRooms() {
        HomeActivity home = home(1);
        View tab = tab(home, 1);
        // The first page holds 10 rooms; 12 exist in all, so page 2 is short.
        waitFor(() -> grid(tab).getAdapter().getItemCount() == 10);
        assertEquals("语文 | 数学 | 英语 | 化学 | 生物 | 历史 | 地理 | 政治 | 音乐 | 美术 | ", cells(tab));

        search(tab, "数学");
        waitFor(() -> grid(tab).getAdapter().getItemCount() == 1);
        assertEquals("数学 | ", cells(tab));
        // A refresh starts from page 1 with the keyword in the box.
        pull(tab.findViewById(R.id.swipe_refresh_layout));
        assertEquals("数学 | ", cells(tab));

        click(row(grid(tab), 0));
        android.content.Intent it = nextStarted();
        assertEquals(RoomDetailsActivity.class.getName(), it.getComponent().getClassName());
        // The only row left is the searched room, and its id, 2, must travel as key_id.
        assertEquals(2, it.getLongExtra("key_id", 0));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheLastOne() {
        View tab = tab(home(1), 1);
        RecyclerView grid = grid(tab);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        scrollToEnd(grid);
        // 10 + 2 = 12 rows.
        waitFor(() -> grid.getAdapter().getItemCount() == 12);
        assertEquals("体育 | 书法 | ", text(row(grid, 10)) + text(row(grid, 11)));

        // Page 2 was short, so it was the last: a further scroll to the end asks the server nothing
        // (with no network, a request would fail with a toast).
        offline(true);
        scrollToEnd(grid);
        settle();
        assertNotEquals("请求失败！", lastToast());
        assertEquals(12, grid.getAdapter().getItemCount());
    }

    /** A page loads once however often the list settles, again after failing, and with the searched keyword, not the box's new text. */
    @Test
    public void nextPageLoadsOnceAgainAfterFailingAndForTheSearchedKeyword() throws Exception {
        View tab = tab(home(1), 1);
        RecyclerView grid = grid(tab);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        // The first try at page 2 fails while offline. The box then gets 数学 without a search, and
        // the end is reached twice. Page 2 must load once and without the typed keyword: 12 rows,
        // not 14 from a double load.
        offline(true);
        atEnd(grid);
        settle();
        offline(false);
        ((TextView) tab.findViewById(R.id.search_et)).setText("数学");
        atEnd(grid);
        atEnd(grid);
        settle();
        assertEquals(12, grid.getAdapter().getItemCount());
    }

    @Test
    public void searchRefusesABlankKeywordAndToastsAnEmptyResult() {
        View tab = tab(home(1), 1);
        waitFor(() -> grid(tab).getAdapter().getItemCount() == 10);
        // A blank keyword is refused with a toast, and the 10 rows already shown stay.
        search(tab, " ");
        assertEquals("请输入搜索内容", lastToast());
        assertEquals(10, grid(tab).getAdapter().getItemCount());

        // No room matches this keyword, so the grid empties and the server's message is toasted.
        search(tab, "物理");
        waitForToast("暂无数据");
        assertEquals(0, grid(tab).getAdapter().getItemCount());
    }

    @Test
    public void plusPublishesATrailerOrCreatesALiveForACertifiedAnchor() {
        login(ANCHOR);
        // An accepted choice closes the dialog, while a refused one leaves it showing.
        assertFalse(plus(R.id.post_tv).isShowing());
        assertEquals(ReleaseForeShowActivity.class.getName(), nextScreen());
        plus(R.id.create_tv);
        assertEquals(CreateZhiboActivity.class.getName(), nextScreen());
    }

    @Test
    public void plusIsRefusedWithoutCertification() {
        // Logged out there is no certification either.
        assertTrue(plus(R.id.post_tv).isShowing());
        assertEquals("认证主播后才能发布预告", lastToast());

        login(VIEWER);
        assertTrue(plus(R.id.create_tv).isShowing());
        assertEquals("认证主播后才能创建直播", lastToast());

        login(REJECTED);
        // The rejected and pending cases are waited for.
        plus(R.id.post_tv);
        waitForToast("您提交的申请未通过，请修改后重新提交");

        apply(VIEWER);
        login(VIEWER);
        plus(R.id.create_tv);
        waitForToast("您提交的申请正在审核中，请等待");
    }
}
