/*
 * Drives the home tab's category strip into its web pages and checks what each page loads and
 * where its buttons lead. Both tests reach their page through fromStrip, which opens the home
 * screen on its first tab, clicks one strip row and opens whatever activity that click started.
 * Row 0 is the in-app view of the mobile site. Rows 1 and 2 load addresses that the launcher
 * screen stored, so the second test opens LauncherActivity before touching the strip.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.zensatro.frame.zhibo.LauncherActivity;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.ui.activity.HomeTest;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web pages of the home tab's category strip: 卓训首页 (WebHomeActivity), 课堂 and 商城 (WebActivity). */
public class WebHomeActivityTest extends HomeTest {

    /**
     * The strip fills after the home screen loads, so the wait on more than six items comes before
     * row(strip, pos); clicking earlier could find no row at pos.
     */
    private static android.app.Activity fromStrip(int pos) {
        HomeActivity home = home(0);
        RecyclerView strip = tab(home, 0).findViewById(R.id.table_recycler_view);
        waitFor(() -> strip.getAdapter().getItemCount() > 6);
        click(row(strip, pos));
        return open(nextStarted());
    }

    @Test
    public void browsesTheMobileSiteInsideTheApp() {
        WebHomeActivity web = (WebHomeActivity) fromStrip(0);
        WebView view = web.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(view);
        assertEquals("http://www.site.example/m/", shadow.getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // A link stays in the page's WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, "http://www.site.example/m/news"));
        assertEquals("http://www.site.example/m/news", shadow.getLastLoadedUrl());

        click(web.findViewById(R.id.home_iv));
        Intent it = nextStarted();
        assertEquals(HomeActivity.class.getName(), it.getComponent().getClassName());
        // The flags are compared exactly, so the home button must restart HomeActivity as a fresh
        // task and add no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, it.getFlags());

        // Opened from the strip (flag 1), back closes the page at once.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void classAndShopShowTheAddressesTheLauncherStored() {
        // The launcher stores the class and shop addresses; the nextStarted call consumes the
        // intent the launcher starts, so that the nextStarted call in fromStrip gets the strip's
        // intent.
        open(LauncherActivity.class);
        nextStarted();
        for (int pos = 1; pos <= 2; pos++) {
            WebActivity web = (WebActivity) fromStrip(pos);
            // Row 1 must be titled 课堂 and row 2 商城, and each loads the address stored under its
            // own key.
            assertEquals(pos == 1 ? "课堂" : "商城", ((android.widget.TextView) web.findViewById(R.id.title)).getText().toString());
            assertEquals(ShareUtil.getStringValue(pos == 1 ? "spf_class_web_url" : "spf_shop_web_url"),
                    shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
            click(web.findViewById(R.id.home_iv));
            assertEquals(HomeActivity.class.getName(), nextScreen());
            click(web.findViewById(R.id.back));
            assertTrue(web.isFinishing());
        }
    }
}
