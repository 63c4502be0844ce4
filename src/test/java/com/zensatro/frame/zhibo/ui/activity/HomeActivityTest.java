/*
 * Robolectric tests of HomeActivity's four bottom tabs, each opened through home(index) from
 * HomeTest. Each tab's fragment is found in the support fragment manager under the tag "home_tab_"
 * plus its index. assertShown checks the shown tab in two ways: its fragment is the only visible
 * one, and its label alone has the selected text color. The switching test walks all four tabs and
 * then comes back to the first, showing that the first fragment instance is kept and shown again
 * rather than rebuilt.
 */
package com.zensatro.frame.zhibo.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.fragment.home.HotBroadcastFragment;
import com.zensatro.frame.zhibo.ui.fragment.my.MyFragment;
import com.zensatro.frame.zhibo.ui.fragment.room.RoomFragment;
import com.zensatro.frame.zhibo.ui.fragment.zhubo.ZhuBoFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class HomeActivityTest extends HomeTest {

    /**
     * Label ids in tab-index order, so TABS[i] is the label of the fragment tagged "home_tab_" +
     * i; the label test reads them in this order too.
     */
    private static final int[] TABS = {R.id.home_tab, R.id.room_tab, R.id.zhubo_tab, R.id.my_tab};

    private static Fragment fragment(HomeActivity home, int index) {
        // A null result means that tab's fragment was never added, which assertShown accepts for a
        // tab that is not shown.
        return home.getSupportFragmentManager().findFragmentByTag("home_tab_" + index);
    }

    /** The tab shown: its fragment is visible, the others hidden or not made, and its label is highlighted. */
    private static void assertShown(HomeActivity home, int index) {
        for (int i = 0; i < 4; i++) {
            Fragment f = fragment(home, i);
            if (i == index) assertTrue(f.isVisible());
            else assertTrue(f == null || f.isHidden());
            // Labels are compared by color resource, tabSelectedTextColor for the shown tab and
            // tabTextColor for the rest, so a theme change to either color must keep them
            // distinct.
            int color = ((TextView) home.findViewById(TABS[i])).getCurrentTextColor();
            assertEquals(ContextCompat.getColor(home, i == index ? R.color.tabSelectedTextColor : R.color.tabTextColor), color);
        }
    }

    @Test
    public void showsFourTabsAndIndexThreeSelectsMy() {
        HomeActivity home = home(3);
        String labels = "";
        for (int id : TABS) labels += text(home.findViewById(id));
        // Each label is followed by " | " in the expected string, so renaming, adding or
        // reordering a tab changes this value.
        assertEquals("首页 | 直播间 | 主播 | 我的 | ", labels);
        assertShown(home, 3);
        assertTrue(fragment(home, 3) instanceof MyFragment);
        // Opening straight on index 3 must leave the home tab's fragment uncreated.
        assertNull(fragment(home, 0));
    }

    @Test
    public void opensOnTheHomeTabAndSwitchesTabsKeepingEach() {
        HomeActivity home = home(0);
        assertShown(home, 0);
        Fragment hot = fragment(home, 0);
        assertTrue(hot instanceof HotBroadcastFragment);
        click(home.findViewById(R.id.room_tab));
        assertShown(home, 1);
        assertTrue(fragment(home, 1) instanceof RoomFragment);
        click(home.findViewById(R.id.zhubo_tab));
        assertShown(home, 2);
        assertTrue(fragment(home, 2) instanceof ZhuBoFragment);
        click(home.findViewById(R.id.my_tab));
        assertShown(home, 3);
        click(home.findViewById(R.id.home_tab));
        assertShown(home, 0);
        // assertSame shows that going back to tab 0 reuses the HotBroadcastFragment made at start
        // instead of replacing it.
        assertSame(hot, fragment(home, 0));
        assertFalse(hot.isHidden());
    }
}
