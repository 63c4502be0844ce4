package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.home.TrailerTestBase;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.activity.zhubo.ZhuBoDetailsActivity;
import com.zensatro.frame.zhibo.utils.ShareUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyAttentionActivityTest extends TrailerTestBase {

    private static MyAttentionActivity openFollows() {
        MyAttentionActivity.actionAct(RuntimeEnvironment.getApplication());
        return started();
    }

    @Test
    public void listsTheAnchorsIFollowAndOpensOne() {
        login(VIEWER);
        server.call("AuthorFocus", "{\"token\":\"" + ShareUtil.getStringValue("spf_token") + "\",\"Id\":1}");
        MyAttentionActivity a = openFollows();
        RecyclerView rows = a.findViewById(R.id.zb_rv_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        layout(a);
        assertTrue(text(a), text(a).contains("我的关注 | 数学,物理 | 粉丝1 | 人数0"));
        click(rows.getChildAt(0));
        Intent profile = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ZhuBoDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1, profile.getLongExtra("key_id", 0));
    }

    @Test
    public void followingNobodyShowsTheServersMessage() {
        login(VIEWER);
        openFollows();
        waitForToast("暂无数据");
    }

    @Test
    public void aVisitorIsSentToLogIn() {
        openFollows();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
