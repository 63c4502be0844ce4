/*
 * Drives the launcher against the test API server from ServerTest. The first test expects the
 * guide page to open with both web URLs stored in preferences, and then the home screen after the
 * guide's enter button is tapped. The second stops the server and expects the guide to open
 * anyway, with the class URL left empty.
 */
package com.zensatro.frame.zhibo;

import android.content.Intent;

import com.zensatro.frame.zhibo.ui.activity.HomeActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LauncherActivityTest extends ServerTest {

    @Test
    public void storesSettledUrlsThenGoesThroughGuideToHome() {
        open(LauncherActivity.class);
        Intent guide = nextStarted();
        assertEquals(GuidePageActivity.class.getName(), guide.getComponent().getClassName());
        assertFalse(ShareUtil.getStringValue("spf_class_web_url").isEmpty());
        assertFalse(ShareUtil.getStringValue("spf_shop_web_url").isEmpty());
        click(open(guide).findViewById(R.id.enter_tv));
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void goesOnWhenTheServerIsDown() {
        server.stop();
        // Clearing the shared server makes the next test's startServer start a new one.
        server = null;
        open(LauncherActivity.class);
        assertEquals(GuidePageActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", ShareUtil.getStringValue("spf_class_web_url"));
    }
}
