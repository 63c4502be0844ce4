/*
 * Robolectric tests of the search screen reached from home tab 0. They reuse
 * NewSearchActivityTest's helpers to create lives, run searches, lay out the result grid and drive
 * paging. classify_tv shows the video count and sort_tv shows the anchor count. A history list,
 * read from history_recycler_view, outlasts reopening the screen until it is cleared.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;

import org.junit.Test;

import static com.zensatro.frame.zhibo.ui.activity.home.NewSearchActivityTest.createLive;
import static com.zensatro.frame.zhibo.ui.activity.home.NewSearchActivityTest.failThenAskTwice;
import static com.zensatro.frame.zhibo.ui.activity.home.NewSearchActivityTest.grid;
import static com.zensatro.frame.zhibo.ui.activity.home.NewSearchActivityTest.openFromHome;
import static com.zensatro.frame.zhibo.ui.activity.home.NewSearchActivityTest.rows;
import static com.zensatro.frame.zhibo.ui.activity.home.NewSearchActivityTest.typeAndSearch;
import static org.junit.Assert.assertEquals;

public class SearchActivityTest extends ServerTest {

    private static RecyclerView history(SearchActivity a) {
        RecyclerView rv = a.findViewById(R.id.history_recycler_view);
        // The height is AT_MOST 1920, and layout uses the measured height, so the history list
        // takes only as much space as its rows need.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    private static String label(SearchActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabSearchFindsVideosThenAnchorsWithTheirCounts() {
        createLive("星河几何课");
        createLive("代数入门");
        SearchActivity a = openFromHome(0, R.id.search_et, SearchActivity.class);
        // Only the first of the two lives matches, so the video count reads 1.
        typeAndSearch(a.findViewById(R.id.search_et), "几何");
        waitFor(() -> rows(a) == 1);
        assertEquals("视频(1)", label(a, R.id.classify_tv));
        assertEquals("直播 | 星河几何课 | ", text(grid(a).getChildAt(0)));
        assertEquals(View.GONE, a.findViewById(R.id.history_recycler_view).getVisibility());

        typeAndSearch(a.findViewById(R.id.search_et), "星河");
        // The new term gives a video count of 2, and sort_ll then switches to the anchor results,
        // which count 1.
        waitFor(() -> "视频(2)".equals(label(a, R.id.classify_tv)));
        click(a.findViewById(R.id.sort_ll));
        waitFor(() -> "主播(1)".equals(label(a, R.id.sort_tv)));
        assertEquals("星河老师 | ", text(grid(a).getChildAt(0)));
    }

    @Test
    public void historyRowSearchesAgainAndClearEmptiesIt() {
        SearchActivity a = open(SearchActivity.class);
        // A search with no result is still kept in history. The live created afterwards makes the
        // same term find one row when it is rerun from history.
        typeAndSearch(a.findViewById(R.id.search_et), "没有这个视频");
        waitForToast("暂无数据");
        assertEquals("视频(0)", label(a, R.id.classify_tv));
        createLive("没有这个视频");
        a.finish();

        SearchActivity b = open(SearchActivity.class);
        RecyclerView rows = history(b);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Tapping a history row puts its text back in the search box and runs the search again.
        click(rows.getChildAt(0));
        assertEquals("没有这个视频", ((EditText) b.findViewById(R.id.search_et)).getText().toString());
        waitFor(() -> rows(b) == 1);
        b.finish();

        SearchActivity c = open(SearchActivity.class);
        // clear_tv empties the history, both at once and after the screen is reopened.
        click(c.findViewById(R.id.clear_tv));
        assertEquals(0, history(c).getAdapter().getItemCount());
        c.finish();
        assertEquals(0, history(open(SearchActivity.class)).getAdapter().getItemCount());
    }

    /** A new search drops the old one's reply; a page loads once however often the list settles, and again after failing. */
    @Test
    public void repliesOfAnOldSearchAreDroppedAndPagesLoadOnce() throws Exception {
        for (int i = 0; i < 11; i++) createLive("几何" + i);
        createLive("代数");
        SearchActivity a = open(SearchActivity.class);
        EditText et = a.findViewById(R.id.search_et);
        et.setText("代数");
        // The first search is fired without waiting and is then replaced. Only the later term's
        // first page of 10 may show, not the single match of the first term.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        typeAndSearch(et, "几何");
        TrailerTestBase.settle();
        assertEquals(10, rows(a));

        // One failed request and two repeated end events must then add only the 11th row.
        failThenAskTwice(grid(a));
        assertEquals(11, rows(a));
    }

    @Test
    public void emptySearchIsRefused() {
        SearchActivity a = open(SearchActivity.class);
        // An empty term is refused with a toast, and the video label keeps its text without a
        // count.
        typeAndSearch(a.findViewById(R.id.search_et), "");
        waitForToast("请输入视频 主播");
        assertEquals("视频", label(a, R.id.classify_tv));
    }
}
