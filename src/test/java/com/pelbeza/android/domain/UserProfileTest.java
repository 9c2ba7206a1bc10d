/*
 * Checks that loading a user's profile first gives a header whose friends are still loading, and
 * later the friends from the API. Each test gets its own connected AppGraph, closed afterwards,
 * and objects are taken from it by class.
 */
package com.pelbeza.android.domain;

import static org.junit.Assert.assertEquals;

import com.pelbeza.android.common.Lce;
import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.common.profile.model.UserProfile;
import com.pelbeza.android.domain.friends.LoadFriendsUseCase;
import com.pelbeza.android.domain.help_others.LoadUserProfileUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.friends.FriendRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.start.AppStarter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A profile shows a loading placeholder first, then the friends the API gives.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    private AppGraph graph;

    @Before
    public void setUp() throws Exception {
        graph = new AppGraph().connect();
    }

    @After
    public void tearDown() {
        graph.close();
    }

    @Test
    public void aProfileLoadsItsFriendsAfterAPlaceholder() throws Exception {
        UserLogin ana = graph.signUp("Ana", "ana@example.com");
        UserLogin ben = graph.signUp("Ben", "ben@example.com");
        // The friend request goes out before the session is set to Ana; Ben's request is then
        // answered while Ana's id and token are the session.
        graph.get(FriendRepository.class).sendFriendRequest(ana.getUID()).blockingFirst();
        graph.get(SessionPreferencesDataSource.class).setLoggedUserId(ana.getUID());
        graph.get(SessionPreferencesDataSource.class).setSessionToken(ana.getAccessToken());
        graph.get(FriendRepository.class).respondToFriendRequest(ben.getUID(), true).blockingFirst();

        Results<UserProfile> profile = new Results<>();
        // Results collects each profile value the use case emits, in order, so the first and last
        // states can both be checked.
        graph.get(LoadUserProfileUseCase.class).execute(profile, new LoadUserProfileUseCase.InteractionArgument(ana.getUID(), Language.es, "written",
                new LoadFriendsUseCase.InteractionArgument(null, ana.getUID(), "", 0, 50, false)));
        profile.await();
        // The first value emitted has the loading marker in place of the friends list.
        assertEquals(Lce.Loading.INSTANCE, profile.values.get(0).getHeader().getFriends());

        // Polls until the latest value's friends have turned to content, because content arrives
        // after the first value.
        AppStarter.waitFor(() -> profile.values.get(profile.values.size() - 1).getHeader().getFriends() instanceof Lce.Content);
        Lce<List<Friend>> friends = profile.values.get(profile.values.size() - 1).getHeader().getFriends();
        // Ben, whose request Ana accepted, is the first friend listed.
        assertEquals("Ben", ((Lce.Content<List<Friend>>) friends).getData().get(0).getName());
    }
}
