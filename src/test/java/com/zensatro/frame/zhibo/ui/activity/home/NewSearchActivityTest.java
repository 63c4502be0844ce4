/*
 * Robolectric tests of the search screen reached from the home screen's tab 2, run against the
 * test server. A search sets the text and fires the keyboard's search action. Results are counted
 * from the adapter of recycler_view after a forced 1080x1920 layout. The live_ll, anchor_ll and
 * live_on_ll tabs rerun the same text. History chips in history_wll outlast reopening the screen.
 * Paging is driven by faking an idle scroll at the list's end. The package-static helpers are
 * reused by SearchActivityTest.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCLiveLoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhubo.ZhuBoDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NewSearchActivityTest extends ServerTest {

    /** Opens the home screen on a tab, taps its search control and opens the screen it starts, which must be screen. */
    static <T extends android.app.Activity> T openFromHome(int tab, int searchId, Class<T> screen) {
        // The tab index travels in the index extra.
        HomeActivity home = open(HomeActivity.class, new Intent().putExtra("index", tab));
        click(home.findViewById(searchId));
        Intent it = nextStarted();
        // Fails the test unless the tapped control started exactly the expected screen.
        assertEquals(screen.getName(), it.getComponent().getClassName());
        return screen.cast(open(it));
    }

    private static NewSearchActivity reopen(NewSearchActivity a) {
        // Finishing first and then opening a new instance means that any history shown afterwards
        // was kept beyond the old instance.
        a.finish();
        return open(NewSearchActivity.class);
    }

    /** Types the text and presses the keyboard's search key. */
    static void typeAndSearch(EditText et, String text) {
        et.setText(text);
        // Calls onEditorAction with IME_ACTION_SEARCH, which reaches the same handler as the
        // keyboard key. The waitFor that follows has a condition that always holds, so it waits on
        // no result.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
    }

    static RecyclerView grid(android.app.Activity a) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // RecyclerView creates no child views until it is measured and laid out, so getChildAt
        // would return null. A fixed 1080x1920 frame gives it rows to read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static int rows(android.app.Activity a) {
        // Counts adapter items rather than laid-out children, so rows below the visible frame also
        // count.
        return grid(a).getAdapter().getItemCount();
    }

    /** A next page fails as with no network; back online, the list settles at its end twice before the reply comes. */
    public static void failThenAskTwice(RecyclerView list) throws Exception {
        // Goes offline and reaches the end, so the page request fails. Back online, it reaches the
        // end twice before settling, so the caller can check that exactly one more page arrives,
        // as when 10 rows become 11 in the tests.
        offline(true);
        atEnd(list);
        TrailerTestBase.settle();
        offline(false);
        atEnd(list);
        atEnd(list);
        TrailerTestBase.settle();
    }

    /** The list's scroll settles with its last row in view, while the replies wait on the paused looper. */
    public static void atEnd(RecyclerView list) throws Exception {
        // Scrolling to the last adapter position and then laying out brings that row into view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // dispatchOnScrollStateChanged is not public in RecyclerView, so reflection calls it with
        // SCROLL_STATE_IDLE. Scroll listeners then see the scroll settle without any real fling.
        java.lang.reflect.Method m = RecyclerView.class.getDeclaredMethod("dispatchOnScrollStateChanged", int.class);
        m.setAccessible(true);
        m.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    }


    /** A free live of the seed anchor in room 2, created through the API. */
    static void createLive(String theme) {
        server.call("CreateVideo", "{\"token\":\"" + token("13800000001") + "\",\"roomid\":2,\"theme\":\"" + theme
                + "\",\"isfree\":true,\"kind\":1}");
    }

    private static String chips(NewSearchActivity a) {
        // The text of history_wll is read only while history_rl is visible, so a hidden history
        // and an empty one both give an empty string.
        return a.findViewById(R.id.history_rl).getVisibility() == View.VISIBLE
                ? text(a.findViewById(R.id.history_wll)) : "";
    }

    @Test
    public void anchorsTabSearchFindsACreatedVideoAndOpensIt() {
        createLive("勾股定理讲解");
        NewSearchActivity a = openFromHome(2, R.id.search_iv, NewSearchActivity.class);
        // Selects the live tab before searching.
        click(a.findViewById(R.id.live_ll));
        typeAndSearch(a.findViewById(R.id.search_et), "勾股");
        waitFor(() -> rows(a) == 1);
        View row = grid(a).getChildAt(0);
        assertEquals("直播 | 勾股定理讲解 | ", text(row));
        // A search with results hides the history area.
        assertEquals(View.GONE, a.findViewById(R.id.history_rl).getVisibility());
        // Tapping the row's item_layout must start CCLiveLoginActivity.
        click(row.findViewById(R.id.item_layout));
        Intent it = nextStarted();
        assertEquals(CCLiveLoginActivity.class.getName(), it.getComponent().getClassName());
    }

    @Test
    public void anchorsTabSearchesByLiveNumberAndAnotherTabFindsNothing() {
        NewSearchActivity a = openFromHome(2, R.id.search_iv, NewSearchActivity.class);
        // The term 100001 finds one row on this tab.
        typeAndSearch(a.findViewById(R.id.search_et), "100001");
        waitFor(() -> rows(a) == 1);
        assertEquals("星河老师 | ", text(grid(a).getChildAt(0)));
        // The anchor tab runs the same text against anchor names: nothing.
        click(a.findViewById(R.id.anchor_ll));
        waitForToast("暂无数据");
        assertEquals(0, rows(a));
        // Switching to live_on_ll reruns the search. Its single row opens ZhuBoDetailsActivity
        // with key_id 1.
        click(a.findViewById(R.id.live_on_ll));
        waitFor(() -> rows(a) == 1);
        click(grid(a).getChildAt(0).findViewById(R.id.item_layout));
        Intent it = nextStarted();
        assertEquals(ZhuBoDetailsActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(1L, it.getLongExtra("key_id", 0));
    }

    @Test
    public void historyIsKeptAcrossReopeningSearchedAgainAndCleared() {
        NewSearchActivity a = open(NewSearchActivity.class);
        assertEquals("", chips(a));
        // The searches run 100001, then a second term, then 100001 again. The chips later read the
        // repeated term once and first, then the second term, so a repeat moves to the front
        // instead of being added twice.
        typeAndSearch(a.findViewById(R.id.search_et), "100001");
        waitFor(() -> rows(a) == 1);
        typeAndSearch(a.findViewById(R.id.search_et), "星河");
        waitFor(() -> rows(a) == 0);
        typeAndSearch(a.findViewById(R.id.search_et), "100001");
        waitFor(() -> rows(a) == 1);

        NewSearchActivity b = reopen(a);
        assertEquals("100001 | 星河 | ", chips(b));
        // Tapping the first chip runs its text as a new search.
        click(((ViewGroup) b.findViewById(R.id.history_wll)).getChildAt(0));
        waitFor(() -> rows(b) == 1);
        assertEquals("星河老师 | ", text(grid(b).getChildAt(0)));

        NewSearchActivity c = reopen(b);
        assertEquals("100001 | 星河 | ", chips(c));
        // clear_iv empties the history, both on screen and after the screen is reopened.
        click(c.findViewById(R.id.clear_iv));
        assertEquals("", chips(c));
        assertEquals("", chips(reopen(c)));
    }

    /** A tab left while it loads shows nothing of it; a page loads once however often the list settles, and again after failing. */
    @Test
    public void repliesOfALeftTabAreDroppedAndPagesLoadOnce() throws Exception {
        // Eleven matching lives make a first page of 10 rows and a second page of 1.
        for (int i = 0; i < 11; i++) createLive("勾股" + i);
        NewSearchActivity a = open(NewSearchActivity.class);
        click(a.findViewById(R.id.live_ll));
        EditText et = a.findViewById(R.id.search_et);
        et.setText("勾股");
        // The search is fired and the tab is switched before any reply is handled. The live tab's
        // reply therefore arrives after that tab was left, and the check below expects it to add
        // no rows.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        a.findViewById(R.id.anchor_ll).performClick();
        TrailerTestBase.settle();
        assertEquals(0, rows(a));

        click(a.findViewById(R.id.live_ll));
        waitFor(() -> rows(a) == 10);
        // The failed request and the two repeated end events together must add only the 11th row.
        failThenAskTwice(grid(a));
        assertEquals(11, rows(a));
    }

    @Test
    public void emptySearchIsRefusedAndNotKept() {
        NewSearchActivity a = open(NewSearchActivity.class);
        ((EditText) a.findViewById(R.id.search_et)).setText("   ");
        click(a.findViewById(R.id.search_iv));
        waitForToast("搜索内容不能为空");
        assertEquals(0, rows(a));
        assertEquals("", chips(reopen(a)));
    }
}
