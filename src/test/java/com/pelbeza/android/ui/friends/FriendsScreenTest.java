/*
 * Robolectric tests drive the friends screens against a backend that is started fresh before each
 * test and stopped after it. Setup logs in four learners and readies Bob for the social tab, and
 * every check reads Bob's view back from the backend. One test sends a request from a correction
 * on the details page. The other answers two pending requests on the friend requests page, and
 * each answer waits for the backend's pending count to drop before the next one starts.
 */
package com.pelbeza.android.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.pelbeza.android.R;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.help_others.SocialWorld;
import com.pelbeza.android.ui.notifications.FriendRequestsFragment;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Friends: requests are sent from the community and answered from the friend requests page. */
@RunWith(RobolectricTestRunner.class)
public class FriendsScreenTest {
    /**
     * A new backend for each test, so no test sees another test's users, requests or friendships.
     */
    private PelbezaBackend backend;
    private UserLogin ann;
    private UserLogin cat;
    private UserLogin dan;
    private UserLogin bob;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
        ann = AppStarter.logIn(backend, "Ann", "ann@example.com");
        cat = AppStarter.logIn(backend, "Cat", "cat@example.com");
        dan = AppStarter.logIn(backend, "Dan", "dan@example.com");
        bob = AppStarter.logIn(backend, "Bob", "bob@example.com");
        // Cat and Dan are the learners who send requests or write corrections; only Bob is readied
        // for the social tab.
        SocialWorld.readyForSocial(backend, bob);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aRequestIsSentToTheAuthorOfACorrection() {
        String exercise = SocialWorld.shareExercise(backend, ann, "Yo soy estudiante");
        // Ann shares an exercise and Cat corrects it at the backend, so the details page shows the
        // exercise at row 0 and Cat's correction at row 1.
        SocialWorld.call(backend, cat, "POST", "exercises/" + exercise + "/corrections", "{\"body\":\"Yo soy una estudiante\"}");
        FragmentActivity bottomBar = SocialWorld.start(new AppStarter());
        SocialWorld.tab(bottomBar, R.id.dashboard_bottom_navigation_social);
        View card = AppStarter.await(() -> SocialWorld.withText(bottomBar.findViewById(R.id.discover_social_view_pager), "Yo soy estudiante"));
        // Climbs from the matched text view to its first ancestor that holds a container view,
        // which is the clickable area of the card.
        while (card.findViewById(R.id.container) == null) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.container).performClick();

        View correction = SocialWorld.row(SocialWorld.view(bottomBar, R.id.social_details_corrections_list), 1);
        // The friendship button on Cat's correction row sends Cat a request on Bob's behalf.
        correction.findViewById(R.id.friendship_button).performClick();

        // Polls Cat's profile as Bob, with request_sent as the value to wait for, because the
        // request from the click reaches the backend asynchronously.
        assertEquals("request_sent", AppStarter.await(() -> SocialWorld.call(backend, bob, "GET", "users/" + cat.getUID(), null)
                .get("is_friend").getAsString(), "request_sent"::equals));
    }

    @Test
    public void requestsAreAcceptedAndIgnored() {
        // Two requests are pending for Bob before the app starts, so the page has two rows to
        // answer.
        SocialWorld.call(backend, cat, "POST", "friends/send/" + bob.getUID(), null);
        SocialWorld.call(backend, dan, "POST", "friends/send/" + bob.getUID(), null);
        FragmentActivity bottomBar = SocialWorld.start(new AppStarter());
        SocialWorld.tab(bottomBar, R.id.dashboard_bottom_navigation_activity);
        // The requests' row heads the list once the pending requests have loaded, beside the notifications.
        RecyclerView notifications = SocialWorld.view(bottomBar, R.id.notifications_list);
        // Waits until row 0 of the notifications list carries the requests box, then opens the
        // friend requests page through it.
        AppStarter.<View>await(() -> SocialWorld.row(notifications, 0).findViewById(R.id.friend_requests_box)).performClick();

        FriendRequestsFragment page = (FriendRequestsFragment) AppStarter.await(() -> SocialWorld.shown(bottomBar), FriendRequestsFragment.class::isInstance);
        RecyclerView requests = page.requireView().findViewById(R.id.friend_requests);
        // Cat is accepted before Dan is ignored. Because each answer waits for the pending count
        // to drop, the count goes 2 to 1 to 0 in that order.
        answer(requests, "Cat", R.id.friend_request_accept);
        answer(requests, "Dan", R.id.friend_request_ignore);

        JsonArray friends = SocialWorld.call(backend, bob, "GET", "users/" + bob.getUID() + "/friends", null).getAsJsonArray("list");
        // Exactly one friend, Cat: ignoring Dan added nobody, and a pending count of 0 shows that
        // the ignored request was cleared as well.
        assertEquals(1, friends.size());
        assertEquals(cat.getUID(), friends.get(0).getAsJsonObject().get("uid").getAsString());
        assertEquals(0, pending());
    }

    /** Answers the request shown from the name, and waits till the backend has the answer (one request fewer pending). */
    private void answer(RecyclerView requests, String name, int button) {
        // Waits until the name is shown, then takes the pending count before clicking. The wait
        // after the click compares against that snapshot: for Cat's accept it starts at 2 and ends
        // at 1.
        AppStarter.waitFor(() -> SocialWorld.withText(requests, name) != null);
        int pending = pending();
        // Scans the adapter's rows for the first one that contains the name; only that row's
        // button is clicked.
        for (int i = 0; i < requests.getAdapter().getItemCount(); i++) {
            View row = SocialWorld.row(requests, i);
            if (SocialWorld.withText(row, name) != null) {
                row.findViewById(button).performClick();
                AppStarter.waitFor(() -> pending() < pending);
                return;
            }
        }
        // Reached only when no row contains the name after it was seen, and the test fails with
        // the name in the message.
        throw new AssertionError("no request from " + name);
    }

    private int pending() {
        // The count field of Bob's pending requests, read fresh from the backend on each call.
        return SocialWorld.call(backend, bob, "GET", "friends/pending", null).get("count").getAsInt();
    }
}
