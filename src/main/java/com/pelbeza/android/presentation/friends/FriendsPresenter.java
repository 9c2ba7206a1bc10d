/*
 * Drives the friends screen by running use cases whose observers report to one of three views.
 * Each result is registered with addSubscription. On creation it loads pending friend requests,
 * but only when the id is the logged user's own. On demand it loads a user's friends, or searches
 * friends by name. Loading requests raises the idling-resource counter and passes the same holder
 * to FriendRequestsObserver. Searching also shows the requests section for an empty query and
 * hides it otherwise.
 */
package com.pelbeza.android.presentation.friends;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.friends.LoadFriendsUseCase;
import com.pelbeza.android.domain.friends.LoadFriendsUseCase;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.presentation.friends.search.SearchFriendsObserver;
import com.pelbeza.android.presentation.notifications.FriendRequestsObserver;
import com.pelbeza.android.presentation.profile.UserFriendsObserver;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FriendsPresenter extends BasePresenter {
    public static final FriendsPresenter.Companion Companion = new FriendsPresenter.Companion(null);
    /**
     * Label given to idlingResourceHolder.increment when friend requests start loading.
     */
    private static final String LOADING_FRIEND_REQUEST = "Loading friend requests";
    private final FriendRequestLoaderView friendRequestLoaderView;
    private final IdlingResourceHolder idlingResourceHolder;
    private final LoadFriendRequestsUseCase loadFriendRequestsUseCase;
    private final LoadFriendsUseCase loadFriendsUseCase;
    private final SearchFriendsView searchFriendsView;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final UserFriendsLoadedView userFriendsLoadedView;

    public FriendsPresenter(UserFriendsLoadedView userFriendsLoadedView, PelbezaCompositeSubscription compositeSubscription, FriendRequestLoaderView friendRequestLoaderView, SearchFriendsView searchFriendsView, IdlingResourceHolder idlingResourceHolder, LoadFriendRequestsUseCase loadFriendRequestsUseCase, LoadFriendsUseCase loadFriendsUseCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
        super(compositeSubscription);
        Intrinsics.checkNotNullParameter(userFriendsLoadedView, "view");
        Intrinsics.checkNotNullParameter(compositeSubscription, "pelbezaCompositeSubscription");
        Intrinsics.checkNotNullParameter(friendRequestLoaderView, "friendRequestLoaderView");
        Intrinsics.checkNotNullParameter(searchFriendsView, "searchFriendsView");
        Intrinsics.checkNotNullParameter(idlingResourceHolder, "idlingResourceHolder");
        Intrinsics.checkNotNullParameter(loadFriendRequestsUseCase, "loadFriendRequestsUseCase");
        Intrinsics.checkNotNullParameter(loadFriendsUseCase, "loadFriendsUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        this.userFriendsLoadedView = userFriendsLoadedView;
        this.friendRequestLoaderView = friendRequestLoaderView;
        this.searchFriendsView = searchFriendsView;
        this.idlingResourceHolder = idlingResourceHolder;
        this.loadFriendRequestsUseCase = loadFriendRequestsUseCase;
        this.loadFriendsUseCase = loadFriendsUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    /**
     * For any id that is not the logged user's, nothing runs and the idling counter is left
     * untouched. The increment comes before execute, so the count is already raised by the time
     * the observer can be called. The use case receives the values 0 and 50 as given.
     */
    public final void onCreate(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        if (this.sessionPreferencesDataSource.isLoggedUserId(userId)) {
            this.idlingResourceHolder.increment(LOADING_FRIEND_REQUEST);
            addSubscription(this.loadFriendRequestsUseCase.execute(new FriendRequestsObserver(this.friendRequestLoaderView, this.idlingResourceHolder, this.sessionPreferencesDataSource), new LoadFriendRequestsUseCase.InteractionArgument(0, 50)));
        }
    }

    /**
     * The null-check labels "userId" and "input" differ from the Java parameter names, so a
     * failure message shows those labels. With mask 17 (binary 10001), the first and fifth
     * constructor arguments, the null and the 0, are replaced by their defaults. The language,
     * name, id and true are passed through as given.
     */
    public final void requestFriends(String loggedUserId, int userLanguage, String userName) {
        Intrinsics.checkNotNullParameter(loggedUserId, "userId");
        Intrinsics.checkNotNullParameter(userName, "input");
        // Kotlin default-arguments constructor: the int mask marks the parameters left at their defaults
        addSubscription(this.loadFriendsUseCase.execute(new UserFriendsObserver(this.userFriendsLoadedView), new LoadFriendsUseCase.InteractionArgument(null, loggedUserId, userName, userLanguage, 0, true, 17, null)));
    }

    public final void searchFriendByName(String loggedUserId, String userName) {
        Intrinsics.checkNotNullParameter(loggedUserId, "userId");
        Intrinsics.checkNotNullParameter(userName, "input");
        updateFriendRequestsViewVisibility(userName);
        // Mask 25 (binary 11001) sets bits 0, 3 and 4, so the null, the language slot and the
        // following 0 all take their defaults. A search therefore sends no language value of its
        // own.
        addSubscription(this.loadFriendsUseCase.execute(new SearchFriendsObserver(this.searchFriendsView, this.idlingResourceHolder), new LoadFriendsUseCase.InteractionArgument(null, loggedUserId, userName, 0, 0, true, 25, null)));
    }

    private final void updateFriendRequestsViewVisibility(String userName) {
        // Only a truly empty string shows the requests section; any other text, even a single
        // space, hides it.
        if (userName.length() == 0) {
            this.friendRequestLoaderView.showFriendRequestsView();
        } else {
            this.friendRequestLoaderView.hideFriendRequestsView();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        // Synthetic constructor taking Kotlin's default-constructor marker
        public Companion(DefaultConstructorMarker marker) {
            // The public constructor ignores the marker and only delegates to the private one; the
            // companion has no members.
            this();
        }
    }
}
