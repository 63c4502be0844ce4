/*
 * Checks the screen listing who follows the signed-in anchor, user id 1. Follows are made through
 * the server before the screen opens with actionAct and is picked up with started(). One test
 * checks row text and that only a certified follower's row opens a profile; the other checks that
 * a failed page load is retried on a later drag.
 */
package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.home.TrailerTestBase;
import com.zensatro.frame.zhibo.ui.activity.zhubo.ZhuBoDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AttentionMyActivityTest extends TrailerTestBase {

    @Test
    public void listsMyFansAndOpensTheAnchorsAmongThem() {
        // Certifying the rejected seed user gives the list one anchor row and one ordinary row.
        server.certify(REJECTED);
        server.call("AuthorFocus", "{\"token\":\"" + token(VIEWER) + "\",\"Id\":1}");
        server.call("AuthorFocus", "{\"token\":\"" + token(REJECTED) + "\",\"Id\":1}");
        login(ANCHOR);
        AttentionMyActivity.actionAct(RuntimeEnvironment.getApplication());
        AttentionMyActivity a = started();
        RecyclerView rows = a.findViewById(R.id.zb_rv_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        layout(a);
        assertTrue(text(a), text(a).contains("关注我的 | 小雨老师 | 主播 | 观众小王 | 普通用户"));

        // Row 1 is the uncertified viewer: a toast and no new screen.
        click(rows.getChildAt(1));
        assertEquals("该用户尚未认证主播", lastToast());
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());

        click(rows.getChildAt(0));
        Intent profile = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ZhuBoDetailsActivity.class.getName(), profile.getComponent().getClassName());
        // Row 0 opens the certified follower's profile with their user id, 2.
        assertEquals(2, profile.getLongExtra("key_id", 0));
    }

    @Test
    public void aPageThatFailedLoadsOnTheNextScroll() {
        // i runs from 10 to 20, registering eleven users, 13900000010 to 13900000020, each
        // following user 1.
        for (int i = 10; i < 21; i++) {
            String phone = "139000000" + i;
            server.call("SendSMSCode", "{\"phone\":\"" + phone + "\",\"type\":\"1\"}");
            server.call("Register", "{\"phone\":\"" + phone + "\",\"password\":\"123456\",\"code\":\"" + server.smsCode(phone) + "\"}");
            server.call("AuthorFocus", "{\"token\":\"" + token(phone) + "\",\"Id\":1}");
        }
        login(ANCHOR);
        AttentionMyActivity.actionAct(RuntimeEnvironment.getApplication());
        AttentionMyActivity a = started();
        RecyclerView rows = a.findViewById(R.id.zb_rv_view);
        // The first page holds 10 rows, so the eleventh follower needs a second page.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        layout(a);
        offline(true);
        // The drag asks for the next page while offline, so the load fails with a toast.
        drag(rows);
        waitForToast("请求失败！");
        offline(false);
        drag(rows);
        // The failed page is requested again, and its one row is added.
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
    }

    /** A finger drags the list up and lets go; the rows all fit, so it settles where it was. */
    private static void drag(View v) {
        // Down at y 600, moved to y 300 after 500 ms and lifted at 1000 ms: a 300-pixel upward
        // drag.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 100, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 300, 0));
        waitFor(() -> true);
    }
}
