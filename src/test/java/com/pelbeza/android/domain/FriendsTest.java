/*
 * Runs the friend-request flow through the wired use cases against the backend, switching the
 * session between two signed-up users. A call acts for whichever user signUp or logIn stored last
 * in the session preferences. The order of these steps therefore decides who sends, sees and
 * answers the request.
 */
package com.pelbeza.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.common.notifications.FriendRequestsHolder;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.domain.friends.LoadFriendsUseCase;
import com.pelbeza.android.domain.friends.RespondToFriendRequestUseCase;
import com.pelbeza.android.domain.friends.SendFriendRequestUseCase;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A friend request answered makes two users friends; offline, another user's friends can't be
 * loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    private AppGraph graph;

    @Before
    public void setUp() throws Exception {
        graph = new AppGraph().connect();
    }

    @After
    public void tearDown() {
        graph.close();
    }

    /**
     * Sets the session as signUp does, to act as a user who is already registered.
     */
    private void logIn(UserLogin login) {
        graph.get(SessionPreferencesDataSource.class).setLoggedUserId(login.getUID());
        graph.get(SessionPreferencesDataSource.class).setSessionToken(login.getAccessToken());
    }

    private Results<List<Friend>> friendsOf(String userId) throws InterruptedException {
        Results<List<Friend>> friends = new Results<>();
        // Built through get; await returns at the first emission, which the checks read with
        // values.get(0).
        graph.get(LoadFriendsUseCase.class).execute(friends, new LoadFriendsUseCase.InteractionArgument(null, userId, "", 0, 50, false));
        return friends.await();
    }

    @Test
    public void anAcceptedRequestMakesFriends() throws Exception {
        UserLogin ana = graph.signUp("Ana", "ana@example.com");
        // Ben signed up last, so the request below is sent by Ben to Ana.
        UserLogin ben = graph.signUp("Ben", "ben@example.com");

        Results<Friendship> sent = new Results<>();
        graph.get(SendFriendRequestUseCase.class).execute(sent, new SendFriendRequestUseCase.InteractionArgument(ana.getUID()));
        assertNull(sent.await().error);

        // Back to Ana, who must see and answer Ben's request.
        logIn(ana);
        Results<FriendRequestsHolder> requests = new Results<>();
        graph.get(LoadFriendRequestsUseCase.class).execute(requests, new LoadFriendRequestsUseCase.InteractionArgument(0, 10));
        assertEquals("Ben", requests.await().values.get(0).getFriendRequestList().get(0).getName());

        Results<Friendship> answered = new Results<>();
        // Ana accepts Ben's request; the first value is the new friendship state.
        graph.get(RespondToFriendRequestUseCase.class).execute(answered, new RespondToFriendRequestUseCase.InteractionArgument(ben.getUID(), true));
        assertEquals(Friendship.FRIENDS, answered.await().values.get(0));

        assertEquals("Ben", friendsOf(ana.getUID()).values.get(0).get(0).getName());

        // Stopped only after Ana's friend list has loaded, so the failure below comes from the
        // backend being down, not from the friendship.
        graph.backend.stop();
        assertNotNull(friendsOf(ben.getUID()).error);
    }
}
