/*
 * Builds a FriendsPresenter that reports to three views fixed at construction: loaded friends,
 * friend-request loading and friend search. Its provider method combines those views with the
 * subscription, idling-resource holder, two load use cases and session preferences supplied by the
 * injection graph.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.friends.LoadFriendsUseCase;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.presentation.friends.FriendRequestLoaderView;
import com.pelbeza.android.presentation.friends.FriendsPresenter;
import com.pelbeza.android.presentation.friends.SearchFriendsView;
import com.pelbeza.android.presentation.friends.UserFriendsLoadedView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class FriendsPresentationModule {

    private final UserFriendsLoadedView userFriendsLoadedView;
    private final FriendRequestLoaderView friendRequestLoaderView;
    private final SearchFriendsView searchFriendsView;

    /**
     * The three views are stored as given, with no null checks, and are reused by every presenter
     * this module builds.
     */
    public FriendsPresentationModule(UserFriendsLoadedView userFriendsLoadedView,
                                     FriendRequestLoaderView friendRequestLoaderView,
                                     SearchFriendsView searchFriendsView) {

        this.userFriendsLoadedView = userFriendsLoadedView;
        this.friendRequestLoaderView = friendRequestLoaderView;
        this.searchFriendsView = searchFriendsView;
    }

    public FriendsPresenter provideFriendsPresenter(PelbezaCompositeSubscription
            compositeSubscription,

            IdlingResourceHolder idlingResourceHolder,
            LoadFriendRequestsUseCase loadFriendRequestsUseCase,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            LoadFriendsUseCase loadFriendsUseCase) {
        // The presenter constructor expects loadFriendsUseCase before
        // sessionPreferencesDataSource, the reverse of this method's parameter order. It also
        // interleaves the views with the subscription and holder, so keep both orders matched when
        // adding a dependency.
        return new FriendsPresenter(userFriendsLoadedView, compositeSubscription,
                friendRequestLoaderView, searchFriendsView, idlingResourceHolder,
                loadFriendRequestsUseCase, loadFriendsUseCase, sessionPreferencesDataSource);
    }
}
