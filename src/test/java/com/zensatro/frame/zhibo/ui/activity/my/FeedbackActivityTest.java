package com.zensatro.frame.zhibo.ui.activity.my;

import android.content.Intent;
import android.widget.EditText;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.fragment.my.MyTab;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FeedbackActivityTest extends ServerTest {

    @Test
    public void sendsFeedbackWithAContactAfterCheckingBothFields() {
        login("13800000003");
        Intent it = MyTab.menu(MyTab.open(), 7);
        assertEquals(FeedbackActivity.class.getName(), it.getComponent().getClassName());
        FeedbackActivity feedback = (FeedbackActivity) open(it);
        click(feedback.findViewById(R.id.submit_btn));
        assertEquals("请输入反馈,我们将不断为您改进", lastToast());
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("回放偶尔卡顿");
        click(feedback.findViewById(R.id.submit_btn));
        assertEquals("请留下您的邮箱或手机号", lastToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.email_or_phone)).setText("wang@example.com");
        click(feedback.findViewById(R.id.submit_btn));
        waitForToast("感谢您的反馈！");
        assertTrue(feedback.isFinishing());
    }
}
