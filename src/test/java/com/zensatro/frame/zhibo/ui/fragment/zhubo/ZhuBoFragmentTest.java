/*
 * Checks the home screen's anchor tab against the test server. The first test builds fans and one
 * gift through server calls, then waits for the list under each sort button and opens the top
 * anchor. The second test checks that the search icon opens the search screen. cells turns the
 * whole list into one string, so each waitFor compares the full order at once.
 */
package com.zensatro.frame.zhibo.ui.fragment.zhubo;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.HomeTest;
import com.zensatro.frame.zhibo.ui.activity.home.NewSearchActivity;
import com.zensatro.frame.zhibo.ui.activity.zhubo.ZhuBoDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ZhuBoFragmentTest extends HomeTest {

    /**
     * Joins text(row(grid, i)) for every position up to the adapter's item count, each ending in "
     * | "; an empty adapter gives "".
     */
    private static String cells(View tab) {
        RecyclerView grid = tab.findViewById(R.id.zhubo_recycler_view);
        String s = "";
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) s += text(row(grid, i));
        return s;
    }

    @Test
    public void sortsAnchorsByPopularityEarningsAndNewestAndOpensOne() {
        // Three anchors, certified in the order 星河老师, 小雨老师 (her application's name), 观众小王.
        server.certify(REJECTED);
        server.certify(VIEWER);
        String anchor = token(ANCHOR);
        String rejected = token(REJECTED);
        String viewer = token(VIEWER);
        // Fans: 小雨老师 2, 观众小王 1, 星河老师 0.
        server.call("AuthorFocus", "{\"token\":\"" + anchor + "\",\"Id\":2}");
        server.call("AuthorFocus", "{\"token\":\"" + viewer + "\",\"Id\":2}");
        server.call("AuthorFocus", "{\"token\":\"" + rejected + "\",\"Id\":3}");
        // Earnings: only 星河老师 gets a gift.
        long live = createLive(anchor, 1, "语文早读");
        server.call("Reward", "{\"token\":\"" + viewer + "\",\"id\":" + live + ",\"propsid\":2}");

        View tab = tab(home(2), 2);
        // Popularity is the order before any click, so the list follows the fan counts 2, 1, 0.
        waitFor(() -> cells(tab).equals("小雨老师 | 观众小王 | 星河老师 | "));
        click(tab.findViewById(R.id.earnings_ll));
        waitFor(() -> cells(tab).equals("星河老师 | 小雨老师 | 观众小王 | "));
        click(tab.findViewById(R.id.news_ll));
        // Newest reverses the certification order, which puts 观众小王, certified last, at the top.
        waitFor(() -> cells(tab).equals("观众小王 | 小雨老师 | 星河老师 | "));
        click(tab.findViewById(R.id.popularity_ll));
        // Clicking popularity again must bring back the first order.
        waitFor(() -> cells(tab).equals("小雨老师 | 观众小王 | 星河老师 | "));

        click(row(tab.findViewById(R.id.zhubo_recycler_view), 0));
        Intent it = nextStarted();
        assertEquals(ZhuBoDetailsActivity.class.getName(), it.getComponent().getClassName());
        // Row 0 is 小雨老师, and the extra equals 2, the Id that two accounts followed.
        assertEquals(2, it.getLongExtra("key_id", 0));
    }

    @Test
    public void searchOpensTheSearchScreen() {
        View tab = tab(home(2), 2);
        // Without any setup only the one anchor is listed.
        waitFor(() -> cells(tab).equals("星河老师 | "));
        click(tab.findViewById(R.id.search_iv));
        assertEquals(NewSearchActivity.class.getName(), nextScreen());
    }
}
