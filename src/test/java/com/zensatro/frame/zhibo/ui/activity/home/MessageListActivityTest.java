/*
 * Robolectric tests of the message list screen, which switches between a trailer list and a
 * private-letter list. Letters are first written through the chat screen as one user and then read
 * after logging in as another. Helpers search a view tree for the first view of a type, find the
 * fragment of a type that is added and not hidden, and read a label's text colour. The tests use
 * them to check which tab is shown and to pick the conversation list out of the chat_content
 * container. Tapping a conversation row must start ChatActivity for that row's user id.
 */
package com.zensatro.frame.zhibo.ui.activity.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.EaseConstant;
import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ui.activity.easemob.ChatActivity;
import com.zensatro.frame.zhibo.ui.fragment.easemob.PrivateLetterFragment;
import com.zensatro.frame.zhibo.ui.fragment.home.ForeShowListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MessageListActivityTest extends TrailerTestBase {

    /**
     * Depth-first, pre-order search that returns v itself if it matches, otherwise the first match
     * among its children in index order, or null if there is none. With several EditTexts or
     * Buttons under one root, the one earliest in layout order wins.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Takes the first fragment of the type in the manager's list that is both added and not
     * hidden. Null means that no fragment of the type is visible, which the tests use to prove
     * that the other tab was hidden.
     */
    private static Fragment shown(MessageListActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    private static int colour(MessageListActivity a, int id) {
        return ((TextView) a.findViewById(id)).getCurrentTextColor();
    }

    /** A private letter to the anchor, written in the chat screen the live room opens. */
    private static void writeToAnchor(String text) {
        // Opens the chat with user zb1 from the application context, and the started() call that
        // follows is relied on to return that ChatActivity, so the two calls must stay in this
        // order.
        ChatActivity.actionStart(RuntimeEnvironment.getApplication(), "zb1", "", "星河老师");
        ChatActivity chat = started();
        View root = chat.findViewById(R.id.chat_container);
        // The first EditText and the first Button under chat_container are taken as the message
        // box and the send button.
        find(root, EditText.class).setText(text);
        click(find(root, Button.class));
    }

    @Test
    public void aLetterReachesTheAnchorsPrivateLetters() {
        login(VIEWER);
        writeToAnchor("老师，作业写完了");
        // After the anchor logs in, the viewer's letter must show under the viewer's id, zb3, in
        // the anchor's list.
        login(ANCHOR);
        MessageListActivity a = open(MessageListActivity.class);
        click(a.findViewById(R.id.private_letter_ll));
        // Lays out the activity so that the list has child rows to read and tap.
        layout(a);
        assertTrue(text(a), text(a).contains("zb3 | 老师，作业写完了"));

        ListView conversations = find(a.findViewById(R.id.chat_content), ListView.class);
        int row = 0;
        while (!"zb3".equals(((TextView) ((ViewGroup) conversations.getChildAt(row)).getChildAt(0)).getText().toString())) row++;
        // Passes the row view, its position and the same number as the id, as the list itself
        // would on a tap.
        conversations.performItemClick(conversations.getChildAt(row), row, row);
        Intent chat = nextStarted();
        assertEquals("zb3", chat.getStringExtra(EaseConstant.EXTRA_USER_ID));
        ChatActivity c = (ChatActivity) open(chat);
        waitFor(() -> text(c).contains("老师，作业写完了"));
    }

    @Test
    public void switchesBetweenTrailersAndPrivateLettersAndOpensAChat() {
        // A trailer by the anchor and a letter from the viewer give each tab one item to find.
        trailer(token(ANCHOR), "几何入门");
        login(VIEWER);
        writeToAnchor("老师好");

        MessageListActivity a = open(MessageListActivity.class);
        waitFor(() -> text(a).contains("几何入门"));
        assertTrue(shown(a, ForeShowListFragment.class) != null);
        // The trailer tab starts as the shown one, and its label carries 0xFFDAB16D. After the
        // switch the two labels trade colours, to 0xFFDAB16D for the shown tab and 0xFF666666 for
        // the other.
        assertEquals(0xFFDAB16D, colour(a, R.id.trailer_tv));

        click(a.findViewById(R.id.private_letter_ll));
        assertTrue(shown(a, PrivateLetterFragment.class) != null);
        assertTrue(shown(a, ForeShowListFragment.class) == null);
        assertEquals(0xFFDAB16D, colour(a, R.id.private_letter_tv));
        assertEquals(0xFF666666, colour(a, R.id.trailer_tv));
        layout(a);
        // Letters written as the viewer are listed under the partner's id, zb1.
        assertTrue(text(a), text(a).contains("zb1 | 老师好"));
        assertFalse(text(a).contains("几何入门"));

        ListView conversations = find(a.findViewById(R.id.chat_content), ListView.class);
        // Row 0 is the only conversation, and tapping it must start ChatActivity with zb1 as the
        // user id and the partner's name under key_username.
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("zb1", chat.getStringExtra(EaseConstant.EXTRA_USER_ID));
        assertEquals("星河老师", chat.getStringExtra("key_username"));

        // Switching back must hide the letters fragment and show the trailer again.
        click(a.findViewById(R.id.trailer_ll));
        assertTrue(shown(a, ForeShowListFragment.class) != null);
        assertTrue(shown(a, PrivateLetterFragment.class) == null);
        assertEquals(0xFFDAB16D, colour(a, R.id.trailer_tv));
        assertTrue(text(a).contains("几何入门"));
    }
}
