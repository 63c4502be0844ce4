package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.home.ForeShowDetailsActivity;
import com.zensatro.frame.zhibo.ui.activity.home.TrailerTestBase;
import com.zensatro.frame.zhibo.ui.activity.zhubo.ZhuBoDetailsActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FocusActivityTest extends TrailerTestBase {

    @Test
    public void showsFollowedAnchorsThenTrailersAndOpensEach() {
        server.certify(REJECTED);
        login(ANCHOR);
        String mine = ShareUtil.getStringValue("spf_token");
        server.call("AuthorFocus", "{\"token\":\"" + mine + "\",\"Id\":2}");
        long id = trailer(mine, "几何入门");

        FocusActivity.actionStart(RuntimeEnvironment.getApplication());
        FocusActivity a = started();
        RecyclerView anchors = a.findViewById(R.id.zb_rv_view);
        waitFor(() -> anchors.getAdapter().getItemCount() == 1);
        layout(a);
        assertTrue(text(a), text(a).contains("英语 | 粉丝1 | 人数0"));
        click(anchors.getChildAt(0));
        Intent profile = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ZhuBoDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2, profile.getLongExtra("key_id", 0));

        click(a.findViewById(R.id.yy_lay));
        RecyclerView trailers = a.findViewById(R.id.yy_rv_view);
        waitFor(() -> trailers.getAdapter().getItemCount() == 1);
        layout(a);
        assertEquals(View.GONE, a.findViewById(R.id.zb_refresh_layout).getVisibility());
        assertTrue(text(a), text(a).contains("几何入门") && text(a).contains("开播时间: ") && text(a).contains("0人预约"));
        assertFalse(text(a).contains("粉丝1"));
        click(trailers.getChildAt(0));
        Intent detail = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ForeShowDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getLongExtra("key_id", 0));

        click(a.findViewById(R.id.zb_lay));
        waitFor(() -> anchors.getAdapter().getItemCount() == 1);
        layout(a);
        assertTrue(text(a).contains("英语 | 粉丝1") && !text(a).contains("几何入门"));
    }
}
