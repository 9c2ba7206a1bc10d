/*
 * Exercises the friends pages reached from the app user's own profile. The backend has four
 * registered users, with Bob readied for the social part and Ann and Bob already friends before
 * each test. Each test goes through friendsPage to the friends container, then through its child
 * pages: page waits for a child of a class, row waits for a name in a list, and search retypes a
 * query until a check holds. Outcomes are also checked by calling the backend as the users
 * concerned.
 */
package com.pelbeza.android.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelbeza.android.R;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.friends.adapter.FriendsAdapter;
import com.pelbeza.android.ui.help_others.SocialWorld;
import com.pelbeza.backend.PelbezaBackend;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** One's own profile's friends row opens the friends pages: search, the suggestions, removing a friend, the searched list paging on. */
@RunWith(RobolectricTestRunner.class)
public class FriendsFromProfileTest {
    private PelbezaBackend backend;
    private UserLogin ann;
    private UserLogin cat;
    private UserLogin dan;
    /**
     * The app user: friendsPage waits for his name on the profile tab.
     */
    private UserLogin bob;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
        ann = AppStarter.logIn(backend, "Ann", "ann@example.com");
        cat = AppStarter.logIn(backend, "Cat", "cat@example.com");
        dan = AppStarter.logIn(backend, "Dan", "dan@example.com");
        bob = AppStarter.logIn(backend, "Bob", "bob@example.com");
        SocialWorld.readyForSocial(backend, bob);
        // Ann asks and Bob accepts, so Ann is in Bob's friends list in every test, while Cat and
        // Dan start as strangers to him.
        befriend(ann, bob);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aFriendIsFoundAndASuggestedLearnerAskedWhoAccepts() {
        // Befriending Dan too gives the search a friend to leave out: the query nn matches Ann but
        // not Dan.
        befriend(dan, bob);
        FragmentActivity bottomBar = friendsPage();

        RecyclerView friends = page(bottomBar, FriendsFragment.class).findViewById(R.id.friends_list);
        // The unfiltered list holds both names, so the check holds only once the search has
        // answered.
        search(bottomBar, "nn", () -> SocialWorld.withText(friends, "Ann") != null && SocialWorld.withText(friends, "Dan") == null);
        assertNotNull(SocialWorld.withText(friends, "Ann"));
        assertNull(SocialWorld.withText(friends, "Dan"));

        SocialWorld.withText(bottomBar.getWindow().getDecorView(), "Suggestions").performClick();
        // The test expects Cat, who is no friend of Bob and has not been asked, among the
        // suggestions.
        View row = row(page(bottomBar, SuggestedFriendsFragment.class).findViewById(R.id.friends_list), "Cat");
        row.findViewById(R.id.btn_friend_recommendation).performClick();
        // Waits until the backend, asked as Bob about Cat, reports the request as sent, so Cat's
        // acceptance finds a request to accept.
        AppStarter.waitFor(() -> "request_sent".equals(SocialWorld.call(backend, bob, "GET", "users/" + cat.getUID(), null).get("is_friend").getAsString()));
        SocialWorld.call(backend, cat, "POST", "friends/validate", "{\"requesterId\":\"" + bob.getUID() + "\",\"accept\":1}");

        assertEquals("friends", SocialWorld.call(backend, bob, "GET", "users/" + cat.getUID(), null).get("is_friend").getAsString());
    }

    /** Its view built anew while the page itself stays (as the back stack does), the suggestions page shows them again. */
    @Test
    public void theSuggestionsShowAgainInARebuiltView() {
        FragmentActivity bottomBar = friendsPage();
        SocialWorld.withText(bottomBar.getWindow().getDecorView(), "Suggestions").performClick();
        row(page(bottomBar, SuggestedFriendsFragment.class).findViewById(R.id.friends_list), "Cat");
        Fragment suggestions = SocialWorld.shown(bottomBar).getChildFragmentManager().getFragments().stream()
                .filter(SuggestedFriendsFragment.class::isInstance).findFirst().get();
        // Detaching destroys the page's view and attaching builds a new one while the fragment
        // instance stays; commitNow applies each step at once.
        suggestions.getParentFragmentManager().beginTransaction().detach(suggestions).commitNow();
        suggestions.getParentFragmentManager().beginTransaction().attach(suggestions).commitNow();

        // The list is looked up in the new view, since the one found earlier belonged to the
        // destroyed view.
        RecyclerView rebuilt = suggestions.requireView().findViewById(R.id.friends_list);
        assertTrue(AppStarter.waitFor(() -> SocialWorld.withText(rebuilt, "Cat") != null));
    }

    @Test
    public void aFriendIsRemovedFromTheirProfile() {
        FragmentActivity bottomBar = friendsPage();
        // Opens Ann's profile; on a friend's profile, that button, once confirmed in the dialog,
        // ends the friendship.
        row(page(bottomBar, FriendsFragment.class).findViewById(R.id.friends_list), "Ann").performClick();
        SocialWorld.view(bottomBar, R.id.add_friend_button).performClick();
        ((AlertDialog) AppStarter.await(ShadowDialog::getLatestDialog)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Polls Bob's friends list until it is empty; in this test Ann was his only friend.
        assertEquals(0, AppStarter.await(() -> SocialWorld.call(backend, bob, "GET", "users/" + bob.getUID() + "/friends", null)
                .getAsJsonArray("list").size(), size -> size == 0).intValue());
    }

    @Test
    public void theSearchedFriendsPageOnWithTheSameQuery() {
        // Registers Pal 0 to Pal 100, which makes 101 friends of Bob besides Ann, one more than
        // the first page of 100 the test expects.
        for (int i = 0; i < 101; i++) {
            JsonObject pal = SocialWorld.call(backend, ann, "POST", "anon/register",
                    "{\"name\":\"Pal " + i + "\",\"email\":\"pal" + i + "@example.com\",\"password\":\"secret1\"}");
            befriend(new UserLogin(pal.get("uid").getAsString(), pal.get("access_token").getAsString()), bob);
        }
        FragmentActivity bottomBar = friendsPage();
        RecyclerView friends = page(bottomBar, FriendsFragment.class).findViewById(R.id.friends_list);
        FriendsAdapter listed = (FriendsAdapter) friends.getAdapter();
        // Pal does not match Ann, so her absence shows that the list is the searched one.
        search(bottomBar, "Pal", () -> listed.getFriendsCount() >= 100 && SocialWorld.withText(friends, "Ann") == null);
        assertEquals(100, listed.getFriendsCount());

        friends.scrollToPosition(listed.getItemCount() - 1);
        // Scrolling to the last row loads the next page, which must add the one remaining Pal and
        // nothing else for the count to reach 101.
        assertEquals(101, AppStarter.await(listed::getFriendsCount, count -> count > 100).intValue());
    }

    /**
     * The asking user sends the request and the answering user accepts it, each call made as that
     * user, so the two are friends when it returns.
     */
    private void befriend(UserLogin asking, UserLogin answering) {
        SocialWorld.call(backend, asking, "POST", "friends/send/" + answering.getUID(), null);
        SocialWorld.call(backend, answering, "POST", "friends/validate", "{\"requesterId\":\"" + asking.getUID() + "\",\"accept\":1}");
    }

    /**
     * Types the query into the friends page's search field until the list shows the search's answer, which replaces the
     * list the profile gave. The field takes no query typed within its first 400 ms (FriendsFragment's debounce drops
     * it as the field's initial text), nor one typed into a menu built anew: the user types again when the list has not
     * answered for two seconds.
     */
    private static void search(FragmentActivity bottomBar, String query, BooleanSupplier answered) {
        // Time of the last typing, kept in an array so the lambda can update it; because it starts
        // at 0, the first pass types at once.
        long[] typed = {0};
        AppStarter.waitFor(() -> {
            // Looked up on every pass so that a rebuilt menu's field is the one typed into; a pass
            // with no item only checks.
            MenuItem item = ((FriendsBottomBarFragment) SocialWorld.shown(bottomBar)).getToolbar2().getMenu().findItem(R.id.action_search);
            if (item != null && System.currentTimeMillis() - typed[0] > 2000) {
                SearchView search = (SearchView) item.getActionView();
                search.setIconified(false);
                // Clearing first makes setting the query a change even when the field already
                // holds it; neither call submits.
                search.setQuery("", false);
                search.setQuery(query, false);
                typed[0] = System.currentTimeMillis();
            }
            // The wait ends as soon as the given check holds, whether or not this pass typed.
            return answered.getAsBoolean();
        });
    }

    /** From the start to one's own profile, which offers no friendship with oneself, then its friends row. */
    private static FragmentActivity friendsPage() {
        FragmentActivity bottomBar = SocialWorld.start(new AppStarter());
        SocialWorld.tab(bottomBar, R.id.dashboard_bottom_navigation_profile);
        AppStarter.waitFor(() -> AppStarter.visibleTexts(bottomBar).contains("Bob"));
        assertFalse(AppStarter.visibleTexts(bottomBar).contains("Add friend"));
        View friends = SocialWorld.view(bottomBar, R.id.user_profile_friend_list);
        // While the profile loads its friends the row takes no click: the user taps it again.
        AppStarter.waitFor(() -> {
            if (!(SocialWorld.shown(bottomBar) instanceof FriendsBottomBarFragment)) {
                friends.performClick();
            }
            return SocialWorld.shown(bottomBar) instanceof FriendsBottomBarFragment;
        });
        return bottomBar;
    }

    /**
     * Waits until the shown container holds a child of the given class, then finds that child
     * again and returns its view.
     */
    private static View page(FragmentActivity bottomBar, Class<? extends Fragment> kind) {
        AppStarter.waitFor(() -> SocialWorld.shown(bottomBar).getChildFragmentManager().getFragments().stream().anyMatch(kind::isInstance));
        for (Fragment page : SocialWorld.shown(bottomBar).getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page)) {
                return page.requireView();
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /**
     * Waits until the name shows anywhere in the list, then scans the adapter's positions and
     * returns the first row that holds it.
     */
    private static View row(RecyclerView list, String name) {
        AppStarter.waitFor(() -> SocialWorld.withText(list, name) != null);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = SocialWorld.row(list, i);
            if (SocialWorld.withText(row, name) != null) {
                return row;
            }
        }
        throw new AssertionError("no row of " + name);
    }
}
