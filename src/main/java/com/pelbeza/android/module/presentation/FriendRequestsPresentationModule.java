/*
 * Keeps one FriendRequestsView and builds a FriendRequestsPresenter wired to it. The respond and
 * load use cases, the subscription and the session preferences come from the injection graph.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.friends.RespondToFriendRequestUseCase;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.presentation.notifications.FriendRequestsPresenter;
import com.pelbeza.android.presentation.notifications.FriendRequestsView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class FriendRequestsPresentationModule {

    private final FriendRequestsView friendRequestsView;

    public FriendRequestsPresentationModule(FriendRequestsView friendRequestsView) {
        this.friendRequestsView = friendRequestsView;
    }

    /**
     * The parameter order here differs from the presenter constructor's. That constructor takes
     * the view first, then the respond use case, subscription, load use case and session
     * preferences. Each call returns a new presenter.
     */
    public FriendRequestsPresenter providePResenter(RespondToFriendRequestUseCase
            respondToFriendRequestUseCase, PelbezaCompositeSubscription compositeSubscription,
            LoadFriendRequestsUseCase loadFriendRequestsUseCase,
            SessionPreferencesDataSource sessionPreferencesDataSource) {
        return new FriendRequestsPresenter(friendRequestsView, respondToFriendRequestUseCase,
                compositeSubscription, loadFriendRequestsUseCase, sessionPreferencesDataSource);
    }
}
