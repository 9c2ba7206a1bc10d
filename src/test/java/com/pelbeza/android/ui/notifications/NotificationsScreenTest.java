/*
 * Runs one end-to-end test against a backend started before it and stopped after it. Two users log
 * in through the backend: Cat corrects an exercise that Bob shares and sends Bob a friend request.
 * The app is then started on the social screen, and the test reads the bottom bar counter, opens
 * the notifications tab and the correction, and polls the backend until that notification is read.
 * The list and counter fill only after the backend answers, so every check goes through
 * AppStarter's polling helpers.
 */
package com.pelbeza.android.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.help_others.SocialWorld;
import com.pelbeza.android.ui.help_others.details.fragment.SocialDetailsFragment;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The notifications tab, whose bottom bar button counts the unseen notifications, lists what others did with the
 * user's exercises, under the friend requests waiting; a correction's notification opens the exercise and stays read.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsScreenTest {
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void correctionsAndRequestsAreListed() {
        UserLogin cat = AppStarter.logIn(backend, "Cat", "cat@example.com");
        UserLogin bob = AppStarter.logIn(backend, "Bob", "bob@example.com");
        String exercise = SocialWorld.shareExercise(backend, bob, "Yo soy estudiante");
        SocialWorld.call(backend, cat, "POST", "exercises/" + exercise + "/corrections", "{\"body\":\"Yo soy una estudiante\"}");
        SocialWorld.call(backend, cat, "POST", "friends/send/" + bob.getUID(), null);

        FragmentActivity bottomBar = SocialWorld.start(new AppStarter());
        TextView unseen = bottomBar.findViewById(R.id.dashboard_bottom_navigation_activity).findViewById(R.id.notification_counter);
        // The result of waitFor is ignored here; the two assertions after it are what fail if the
        // counter never reaches 2.
        AppStarter.waitFor(() -> unseen.isShown() && "2".equals(unseen.getText().toString()));
        assertTrue(unseen.isShown());
        assertEquals("2", unseen.getText().toString());
        SocialWorld.tab(bottomBar, R.id.dashboard_bottom_navigation_activity);
        RecyclerView list = SocialWorld.view(bottomBar, R.id.notifications_list);

        // Three rows are expected: row 0 shows the number of waiting friend requests, "1", then
        // comes the friend request notification, then the correction.
        assertEquals(3, AppStarter.await(() -> list.getAdapter().getItemCount(), count -> count >= 3).intValue());
        assertNotNull(SocialWorld.withText(SocialWorld.row(list, 0), "1"));
        assertNotNull(SocialWorld.withText(SocialWorld.row(list, 1), "You have a friend request"));
        assertNotNull(SocialWorld.withText(SocialWorld.row(list, 2), "Your exercise got a correction"));

        SocialWorld.row(list, 2).performClick();
        assertEquals(SocialDetailsFragment.class, AppStarter.await(() -> SocialWorld.shown(bottomBar), SocialDetailsFragment.class::isInstance).getClass());

        // The tab opened again marks the list seen; the notification opened stays read, and shows so.
        SocialWorld.tab(bottomBar, R.id.dashboard_bottom_navigation_activity);
        SocialWorld.tab(bottomBar, R.id.dashboard_bottom_navigation_activity);
        // The correction is at index 1 of Bob's notification list, so its status is polled there
        // until it reads read.
        String status = AppStarter.await(() -> SocialWorld.call(backend, bob, "GET", "notifications?offset=0&limit=10", null)
                .getAsJsonArray("notifications").get(1).getAsJsonObject().get("status").getAsString(), "read"::equals);
        assertEquals("read", status);
        RecyclerView seen = SocialWorld.view(bottomBar, R.id.notifications_list);
        // The list is looked up again after the tab is reopened; the read row's alpha is a float,
        // so it is compared with 0.6 within 0.01.
        assertEquals(0.6f, AppStarter.await(() -> SocialWorld.row(seen, 2).getAlpha(), alpha -> Math.abs(alpha - 0.6f) < 0.01f), 0.01f);
    }
}
