package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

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

        click(rows.getChildAt(1));
        assertEquals("该用户尚未认证主播", lastToast());
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());

        click(rows.getChildAt(0));
        Intent profile = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ZhuBoDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2, profile.getLongExtra("key_id", 0));
    }
}
