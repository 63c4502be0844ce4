/*
 * Checks the first home tab: its banner, its category strip, the grid of recommended lives and
 * replays, the top bar and the create button. Lives and replays are created on the server before
 * home(0) opens the home screen on that tab. Taps are checked through the next started Intent or
 * screen name. Rows are compared as joined row text, and every read waits first on an adapter
 * count because both lists fill asynchronously.
 */
package com.zensatro.frame.zhibo.ui.fragment.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zensatro.frame.zhibo.LauncherActivity;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.ui.activity.HomeTest;
import com.zensatro.frame.zhibo.ui.activity.home.CreateZhiboActivity;
import com.zensatro.frame.zhibo.ui.activity.home.MessageListActivity;
import com.zensatro.frame.zhibo.ui.activity.home.SearchActivity;
import com.zensatro.frame.zhibo.ui.activity.home.WebActivity;
import com.zensatro.frame.zhibo.ui.activity.home.WebHomeActivity;
import com.zensatro.frame.zhibo.ui.activity.home.ZhiboListActivity;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCLiveLoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhibo.CCPlayLoginActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HotBroadcastFragmentTest extends HomeTest {

    private static RecyclerView grid(HomeActivity home) {
        return tab(home, 0).findViewById(R.id.direct_seed_recycler_view);
    }

    private static RecyclerView strip(HomeActivity home) {
        // More than six cells is taken as the sign that the strip has been filled; the lookup is
        // repeated on each call.
        RecyclerView strip = tab(home, 0).findViewById(R.id.table_recycler_view);
        waitFor(() -> strip.getAdapter().getItemCount() > 6);
        return strip;
    }

    @Test
    public void showsBannerCategoriesAndRecommendedLivesAndReplays() {
        String token = token(ANCHOR);
        // The replay is ended before the live starts, yet the expected grid lists the live first,
        // so lives come ahead of replays.
        long replay = createLive(token, 2, "数学竞赛");
        endLive(replay);
        long live = createLive(token, 1, "语文早读");
        HomeActivity home = home(0);
        RecyclerView grid = grid(home);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);

        ViewGroup banner = tab(home, 0).findViewById(R.id.convenientBanner);
        // The banner's first child is taken as its ViewPager, and two pages are expected.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        String strip = "";
        // Each cell's text is appended as it is, so the expected string keeps every cell's
        // trailing separator.
        for (int i = 0; i < strip(home).getAdapter().getItemCount(); i++) strip += text(row(strip(home), i));
        assertEquals("卓训首页 | 课堂 | 商城 | 热播 | 直播 | 回放 | 语文 | 数学 | 英语 | 化学 | 生物 | 历史 | 地理 | 政治 | 音乐 | 美术 | 体育 | 书法 | ", strip);
        assertEquals("直播 | 语文早读 | 语文 | 0 | ", text(row(grid, 0)));
        assertEquals("回放 | 数学竞赛 | 数学 | 0 | ", text(row(grid, 1)));

        // A live and a replay use different extra keys for their id: key_other_id for
        // CCLiveLoginActivity, key_id for CCPlayLoginActivity.
        click(row(grid, 0).findViewById(R.id.item_layout));
        Intent it = nextStarted();
        assertEquals(CCLiveLoginActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(live, it.getLongExtra("key_other_id", 0));
        click(row(grid, 1).findViewById(R.id.item_layout));
        it = nextStarted();
        assertEquals(CCPlayLoginActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(replay, it.getLongExtra("key_id", 0));

        // A live created after the screen opened is expected at the top after a pull-to-refresh,
        // ahead of the earlier live.
        createLive(token, 3, "英语听力");
        pull(tab(home, 0).findViewById(R.id.swipe_refresh_layout));
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals("直播 | 英语听力 | 英语 | 0 | ", text(row(grid, 0)));
    }

    @Test
    public void categoriesOpenTheWebPagesAndTheLists() {
        // LauncherActivity stores the class and shop addresses before the home screen opens.
        open(LauncherActivity.class);
        // The launcher's own next screen is taken off the queue, so later nextStarted calls see
        // only what the strip taps start.
        nextStarted();
        HomeActivity home = home(0);

        // Cell 0 opens WebHomeActivity with flag 1. Cells 1 and 2 open WebActivity with the class
        // and shop addresses the launcher stored, and cells 3 to 8 open ZhiboListActivity.
        click(row(strip(home), 0));
        Intent it = nextStarted();
        assertEquals(WebHomeActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(1, it.getIntExtra("key_flag", 0));

        click(row(strip(home), 1));
        it = nextStarted();
        assertEquals(WebActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("课堂", it.getStringExtra("key_title"));
        assertEquals(ShareUtil.getStringValue("spf_class_web_url"), it.getStringExtra("key_url"));
        assertTrue(it.getStringExtra("key_url").endsWith("/web/class"));

        click(row(strip(home), 2));
        it = nextStarted();
        assertEquals("商城", it.getStringExtra("key_title"));
        assertTrue(it.getStringExtra("key_url").endsWith("/web/shop"));

        for (int i = 3; i < 9; i++) {
            View cell = row(strip(home), i);
            String title = text(cell);
            click(cell);
            it = nextStarted();
            assertEquals(ZhiboListActivity.class.getName(), it.getComponent().getClassName());
            // The cell text carries the trailing " | " separator, so the title extra must equal it
            // with that suffix removed.
            assertEquals(title, it.getStringExtra("key_title") + " | ");
        }
    }

    @Test
    public void topBarOpensSearchMessagesAndMore() {
        HomeActivity home = home(0);
        View top = tab(home, 0);
        click(top.findViewById(R.id.search_et));
        assertEquals(SearchActivity.class.getName(), nextScreen());
        click(top.findViewById(R.id.message_iv));
        assertEquals(MessageListActivity.class.getName(), nextScreen());
        click(top.findViewById(R.id.more_tv));
        Intent it = nextStarted();
        assertEquals(ZhiboListActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("热播", it.getStringExtra("key_title"));
    }

    @Test
    public void createOpensCreateZhiboForACertifiedAnchor() {
        login(ANCHOR);
        click(tab(home(0), 0).findViewById(R.id.create_iv));
        assertEquals(CreateZhiboActivity.class.getName(), nextScreen());
    }

    @Test
    public void createAsksForLoginThenCertification() {
        HomeActivity home = home(0);
        click(tab(home, 0).findViewById(R.id.create_iv));
        assertEquals("请先登录！", lastToast());
        assertEquals(LoginActivity.class.getName(), nextScreen());

        login(VIEWER);
        click(tab(home(0), 0).findViewById(R.id.create_iv));
        assertEquals("认证主播后才能创建直播", lastToast());

        // The rejected case is waited for, whereas the first two toasts are expected as soon as
        // the click returns.
        login(REJECTED);
        click(tab(home(0), 0).findViewById(R.id.create_iv));
        waitForToast("您提交的申请未通过，请修改后重新提交");
    }
}
