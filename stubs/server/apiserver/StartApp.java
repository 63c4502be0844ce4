// The start command's runner: starts the API server replacement on 127.0.0.1 and opens LauncherActivity under Robolectric,
// the app's host here, letting the app run on (splash -> guide -> home) and printing each screen it reaches with its text.
package apiserver;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensatro.frame.zhibo.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        ApiServer server = ApiServer.start(Integer.getInteger("server.port", 9005));
        try {
            Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            show(screen);
            Intent next;
            while ((next = nextStarted()) != null || tapGuide(screen)) {
                if (next == null) continue;
                @SuppressWarnings("unchecked")
                Class<Activity> cls = (Class<Activity>) Class.forName(next.getComponent().getClassName());
                screen = Robolectric.buildActivity(cls, next).setup().get();
                show(screen);
            }
        } finally {
            server.stop();
        }
    }

    /** The guide waits for a tap on its enter button, as a person would give it. */
    private static boolean tapGuide(Activity screen) {
        View enter = screen.findViewById(com.zensatro.frame.zhibo.R.id.enter_tv);
        return screen instanceof com.zensatro.frame.zhibo.GuidePageActivity && enter.performClick();
    }

    /** The next activity the app starts by itself within 10 s, or null. */
    private static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    private static void show(Activity screen) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        StringBuilder sb = new StringBuilder();
        collect(screen.getWindow().getDecorView(), sb);
        System.out.println("SCREEN " + screen.getClass().getSimpleName() + ": " + sb);
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append("[").append(((TextView) v).getText()).append("] ");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
