/*
 * Drives the friend requests page: it answers a single request and loads further pages. Each
 * action runs through a use case whose observer reports back to the same view, and every
 * subscription is registered through the base presenter's addSubscription. Constructing the
 * presenter clears the new-requests flag and records the visit time at once, so just opening the
 * page marks pending requests as seen.
 */
package com.pelbeza.android.presentation.notifications;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.friends.RespondToFriendRequestUseCase;
import com.pelbeza.android.domain.friends.RespondToFriendRequestUseCase;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.domain.notifications.LoadFriendRequestsUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FriendRequestsPresenter extends BasePresenter {
    public static final FriendRequestsPresenter.Companion Companion = new FriendRequestsPresenter.Companion(null);
    private final FriendRequestsView view;
    private final RespondToFriendRequestUseCase respondToFriendRequestUseCase;
    private final LoadFriendRequestsUseCase loadFriendRequestsUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public FriendRequestsPresenter(FriendRequestsView view, RespondToFriendRequestUseCase respondToFriendRequestUseCase, PelbezaCompositeSubscription pelbezaCompositeSubscription, LoadFriendRequestsUseCase loadFriendRequestsUseCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
        super(pelbezaCompositeSubscription);
        this.view = view;
        this.respondToFriendRequestUseCase = respondToFriendRequestUseCase;
        this.loadFriendRequestsUseCase = loadFriendRequestsUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        markFriendRequestsAsSeen();
    }

    /**
     * accepted decides between accepting and declining. userId goes both to the use case and to
     * the observer, so a failure can reset that user's row.
     */
    public final void respondToFriendRequest(String userId, boolean accepted) {
        addSubscription(this.respondToFriendRequestUseCase.execute(new FriendRequestResultObserver(this.view, this.sessionPreferencesDataSource, userId), new RespondToFriendRequestUseCase.InteractionArgument(userId, accepted)));
    }

    /**
     * offset is where the next page starts. The page size is fixed at 50, the same size
     * NotificationsPresenter uses for the first load at offset 0.
     */
    public final void loadMoreFriendRequests(int offset) {
        addSubscription(this.loadFriendRequestsUseCase.execute(new FriendRequestsMoreResultObserver(this.view), new LoadFriendRequestsUseCase.InteractionArgument(offset, 50)));
    }

    private final void markFriendRequestsAsSeen() {
        this.sessionPreferencesDataSource.setHasNewPendingFriendRequests(false);
        this.sessionPreferencesDataSource.setLastTimeUserVisitedFriendsRequestsPage();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
