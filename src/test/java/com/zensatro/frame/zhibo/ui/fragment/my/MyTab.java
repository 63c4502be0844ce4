package com.zensatro.frame.zhibo.ui.fragment.my;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zensatro.frame.zhibo.R;
import com.zensatro.frame.zhibo.ServerTest;
import com.zensatro.frame.zhibo.ui.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The "我的" tab as the user reaches it: HomeActivity with its my tab tapped. */
public class MyTab {

    public static ActivityController<HomeActivity> open() {
        // A phone's screen (1080x1920): the tab's 3-column menu shows all its rows below the header.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ServerTest.click(home.get().findViewById(R.id.my_tab));
        return home;
    }

    /** Back on the tab from a screen it opened: HomeActivity resumes. */
    public static void back(ActivityController<HomeActivity> home) {
        home.pause().resume();
        ServerTest.waitFor(() -> true);
    }

    /** Taps the menu cell at position (MyListAdapter) and answers the screen it starts. */
    public static Intent menu(ActivityController<HomeActivity> home, int position) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RecyclerView list = home.get().findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder cell = list.findViewHolderForAdapterPosition(position);
        ServerTest.click(cell.itemView);
        return ServerTest.nextStarted();
    }

    /** Taps a view of the tab's header (avatar, name) and answers the screen it starts. */
    public static Intent tap(ActivityController<HomeActivity> home, int id) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View v = home.get().findViewById(id);
        ServerTest.click(v);
        return ServerTest.nextStarted();
    }
}
