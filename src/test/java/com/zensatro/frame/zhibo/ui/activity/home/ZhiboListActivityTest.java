package com.zensatro.frame.zhibo.ui.activity.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.ui.activity.HomeTest;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCLiveLoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPlayLoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Checks the live list screen that the home strip opens: its grid of live and replay cells, the
 * tab switches, keyword search, paging, and the create button's login and certification gates.
 * Each test first seeds the test server through createLive and endLive with the anchor's token,
 * then opens the screen through fromStrip. It compares the grid against cells(), which joins every
 * row's text. Most steps poll with waitFor, because the list loads over HTTP and shows each answer
 * only after the main thread has handled it.
 */
public class ZhiboListActivityTest extends HomeTest {

    /** ZhiboListActivity as the home tab's category strip opens it from the row at pos (3 热播, 4 直播, 5 回放). */
    private static ZhiboListActivity fromStrip(int pos) {
        HomeActivity home = home(0);
        RecyclerView strip = tab(home, 0).findViewById(R.id.table_recycler_view);
        waitFor(() -> strip.getAdapter().getItemCount() > 6);
        click(row(strip, pos));
        ZhiboListActivity list = (ZhiboListActivity) open(nextStarted());
        // An always-true wait is the same step that TrailerTestBase.settle uses after the HTTP
        // calls are done, so the screen's handling of its first answer runs before the caller
        // looks at it.
        waitFor(() -> true);
        return list;
    }

    private static RecyclerView grid(ZhiboListActivity a) {
        return a.findViewById(R.id.recycler_view);
    }

    /** The visible text of the grid's cells. */
    private static String cells(ZhiboListActivity a) {
        RecyclerView grid = grid(a);
        String s = "";
        // The texts are joined with no separator, so each row's own text ends in " | ". Two rows
        // give, for example, "直播 | 语文早读 | 回放 | 数学竞赛 | ".
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) s += text(row(grid, i));
        return s;
    }

    private static void search(ZhiboListActivity a, String key) {
        TextView box = a.findViewById(R.id.search_et);
        box.setText(key);
        // Sending IME_ACTION_SEARCH to the box starts the search the way the keyboard's search key
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
    }

    @Test
    public void browsesHotLivesAndReplays() {
        String token = token(ANCHOR);
        long replay = createLive(token, 2, "数学竞赛");
        // Ending the first live turns it into a replay; the second live stays live, so the hot tab
        // shows one cell of each kind.
        endLive(replay);
        long live = createLive(token, 1, "语文早读");
        ZhiboListActivity a = fromStrip(3);
        waitFor(() -> grid(a).getAdapter().getItemCount() == 2);
        // The live cell comes before the replay cell.
        assertEquals("直播 | 语文早读 | 回放 | 数学竞赛 | ", cells(a));

        // The sort_ll tab narrows the grid to lives only, and charge_ll narrows it to replays
        // only.
        click(a.findViewById(R.id.sort_ll));
        waitFor(() -> grid(a).getAdapter().getItemCount() == 1);
        assertEquals("直播 | 语文早读 | ", cells(a));
        click(row(grid(a), 0).findViewById(R.id.item_layout));
        Intent it = nextStarted();
        assertEquals(CCLiveLoginActivity.class.getName(), it.getComponent().getClassName());
        // A live cell passes its id to CCLiveLoginActivity as key_other_id, while a replay cell
        // passes its id to CCPlayLoginActivity as key_id.
        assertEquals(live, it.getLongExtra("key_other_id", 0));

        click(a.findViewById(R.id.charge_ll));
        waitFor(() -> cells(a).equals("回放 | 数学竞赛 | "));
        click(row(grid(a), 0).findViewById(R.id.item_layout));
        it = nextStarted();
        assertEquals(CCPlayLoginActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(replay, it.getLongExtra("key_id", 0));
    }

    @Test
    public void opensOnTheTabTheStripNamed() {
        String token = token(ANCHOR);
        endLive(createLive(token, 2, "数学竞赛"));
        createLive(token, 1, "语文早读");
        // Row 5 of the strip opens the screen on the replay tab, so only the ended live shows.
        ZhiboListActivity a = fromStrip(5);
        waitFor(() -> grid(a).getAdapter().getItemCount() > 0);
        assertEquals("回放 | 数学竞赛 | ", cells(a));
    }

    @Test
    public void searchesByKeywordAndRefusesABlankOne() {
        String token = token(ANCHOR);
        createLive(token, 2, "数学竞赛");
        createLive(token, 1, "语文早读");
        ZhiboListActivity a = fromStrip(3);
        waitFor(() -> grid(a).getAdapter().getItemCount() == 2);

        // A key of spaces only is refused with a toast and sends no request, so the grid keeps its
        // 2 cells.
        search(a, "  ");
        assertEquals("请输入搜索内容", lastToast());
        assertEquals(2, grid(a).getAdapter().getItemCount());

        search(a, "竞赛");
        waitFor(() -> grid(a).getAdapter().getItemCount() == 1);
        // 数学竞赛 was never ended, so its cell still reads 直播.
        assertEquals("直播 | 数学竞赛 | ", cells(a));

        search(a, "物理");
        // A search with no match toasts 暂无数据 and empties the grid.
        waitForToast("暂无数据");
        assertEquals(0, grid(a).getAdapter().getItemCount());
    }

    @Test
    public void pagesOnScrollToTheEndAndRefreshesOnPull() {
        String token = token(ANCHOR);
        for (int i = 0; i < 12; i++) createLive(token, 1, "直播" + i);
        ZhiboListActivity a = fromStrip(3);
        RecyclerView grid = grid(a);
        // With 12 lives the first page holds 10; scrolling to the end loads the remaining 2.
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        scrollToEnd(grid);
        waitFor(() -> grid.getAdapter().getItemCount() == 12);

        createLive(token, 1, "新直播");
        row(grid, 0);
        pull(a.findViewById(R.id.swipe_refresh_layout));
        // A pull reloads only the first page, so the count falls back from 12 to 10, with the
        // newest live at the top.
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals("直播 | 新直播 | ", text(row(grid, 0)));
    }

    /** A page loads once however often the list settles, again after failing, and with the searched keyword, not the box's new text. */
    @Test
    public void nextPageLoadsOnceAgainAfterFailingAndForTheSearchedKeyword() throws Exception {
        String token = token(ANCHOR);
        for (int i = 0; i < 11; i++) createLive(token, 1, "直播" + i);
        ZhiboListActivity a = fromStrip(3);
        RecyclerView grid = grid(a);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        // Offline, the first next-page request fails; after going back online, that same page must
        // load again.
        offline(true);
        NewSearchActivityTest.atEnd(grid);
        TrailerTestBase.settle();
        offline(false);
        ((TextView) a.findViewById(R.id.search_et)).setText("直播1");
        NewSearchActivityTest.atEnd(grid);
        NewSearchActivityTest.atEnd(grid);
        TrailerTestBase.settle();
        // 10 + 1 = 11. A second request for the same page would give 12, which is why atEnd is
        // called twice.
        assertEquals(11, grid.getAdapter().getItemCount());
    }

    @Test
    public void createOpensCreateZhiboForACertifiedAnchor() {
        login(ANCHOR);
        click(fromStrip(3).findViewById(R.id.create_iv));
        assertEquals(CreateZhiboActivity.class.getName(), nextScreen());
    }

    @Test
    public void createAsksForLoginThenCertification() {
        ZhiboListActivity a = fromStrip(3);
        click(a.findViewById(R.id.create_iv));
        assertEquals("请先登录！", lastToast());
        assertEquals(LoginActivity.class.getName(), nextScreen());

        // A logged-in viewer who is not a certified anchor gets the refusal right after the click.
        login(VIEWER);
        click(fromStrip(3).findViewById(R.id.create_iv));
        assertEquals("认证主播后才能创建直播", lastToast());

        login(REJECTED);
        click(fromStrip(3).findViewById(R.id.create_iv));
        // The rejected applicant's message needs a wait, unlike the viewer's toast, which is
        // already shown when the click returns.
        waitForToast("您提交的申请未通过，请修改后重新提交");
    }
}
