package com.pelbeza.android.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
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
    private UserLogin bob;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
        ann = AppStarter.logIn(backend, "Ann", "ann@example.com");
        cat = AppStarter.logIn(backend, "Cat", "cat@example.com");
        dan = AppStarter.logIn(backend, "Dan", "dan@example.com");
        bob = AppStarter.logIn(backend, "Bob", "bob@example.com");
        SocialWorld.readyForSocial(backend, bob);
        befriend(ann, bob);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aFriendIsFoundAndASuggestedLearnerAskedWhoAccepts() {
        befriend(dan, bob);
        FragmentActivity bottomBar = friendsPage();

        SearchView search = (SearchView) ((FriendsBottomBarFragment) SocialWorld.shown(bottomBar)).getToolbar2()
                .getMenu().findItem(R.id.action_search).getActionView();
        search.setIconified(false);
        search.setQuery("nn", false);
        SocialWorld.settle(1500L);
        RecyclerView friends = page(bottomBar, FriendsFragment.class).findViewById(R.id.friends_list);
        assertNotNull(SocialWorld.withText(friends, "Ann"));
        assertNull(SocialWorld.withText(friends, "Dan"));

        SocialWorld.withText(bottomBar.getWindow().getDecorView(), "Suggestions").performClick();
        SocialWorld.settle(1500L);
        View row = row(page(bottomBar, SuggestedFriendsFragment.class).findViewById(R.id.friends_list), "Cat");
        row.findViewById(R.id.btn_friend_recommendation).performClick();
        SocialWorld.settle(1000L);
        SocialWorld.call(backend, cat, "POST", "friends/validate", "{\"requesterId\":\"" + bob.getUID() + "\",\"accept\":1}");

        assertEquals("friends", SocialWorld.call(backend, bob, "GET", "users/" + cat.getUID(), null).get("is_friend").getAsString());
    }

    @Test
    public void aFriendIsRemovedFromTheirProfile() {
        FragmentActivity bottomBar = friendsPage();
        row(page(bottomBar, FriendsFragment.class).findViewById(R.id.friends_list), "Ann").performClick();
        SocialWorld.settle(1500L);
        bottomBar.findViewById(R.id.add_friend_button).performClick();
        SocialWorld.settle(500L);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SocialWorld.settle(1000L);

        assertEquals(0, SocialWorld.call(backend, bob, "GET", "users/" + bob.getUID() + "/friends", null).getAsJsonArray("list").size());
    }

    @Test
    public void theSearchedFriendsPageOnWithTheSameQuery() {
        for (int i = 0; i < 101; i++) {
            JsonObject pal = SocialWorld.call(backend, ann, "POST", "anon/register",
                    "{\"name\":\"Pal " + i + "\",\"email\":\"pal" + i + "@example.com\",\"password\":\"secret1\"}");
            befriend(new UserLogin(pal.get("uid").getAsString(), pal.get("access_token").getAsString()), bob);
        }
        FragmentActivity bottomBar = friendsPage();
        SearchView search = (SearchView) ((FriendsBottomBarFragment) SocialWorld.shown(bottomBar)).getToolbar2()
                .getMenu().findItem(R.id.action_search).getActionView();
        search.setIconified(false);
        search.setQuery("Pal", false);
        SocialWorld.settle(1500L);
        RecyclerView friends = page(bottomBar, FriendsFragment.class).findViewById(R.id.friends_list);
        FriendsAdapter listed = (FriendsAdapter) friends.getAdapter();
        assertEquals(100, listed.getFriendsCount());

        friends.scrollToPosition(listed.getItemCount() - 1);
        SocialWorld.settle(1500L);
        assertEquals(101, listed.getFriendsCount());
    }

    private void befriend(UserLogin asking, UserLogin answering) {
        SocialWorld.call(backend, asking, "POST", "friends/send/" + answering.getUID(), null);
        SocialWorld.call(backend, answering, "POST", "friends/validate", "{\"requesterId\":\"" + asking.getUID() + "\",\"accept\":1}");
    }

    /** From the start to one's own profile, which offers no friendship with oneself, then its friends row. */
    private static FragmentActivity friendsPage() {
        FragmentActivity bottomBar = SocialWorld.start(new AppStarter());
        SocialWorld.tab(bottomBar, R.id.dashboard_bottom_navigation_profile);
        assertFalse(AppStarter.visibleTexts(bottomBar).contains("Add friend"));
        bottomBar.findViewById(R.id.user_profile_friend_list).performClick();
        SocialWorld.settle(1500L);
        return bottomBar;
    }

    private static View page(FragmentActivity bottomBar, Class<? extends Fragment> kind) {
        for (Fragment page : SocialWorld.shown(bottomBar).getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page)) {
                return page.requireView();
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = SocialWorld.row(list, i);
            if (SocialWorld.withText(row, name) != null) {
                return row;
            }
        }
        throw new AssertionError("no row of " + name);
    }
}
