/*
 * Delivers loaded friend requests to a loader view and releases one idling-resource count when
 * loading ends. Each emission pushes the total count, the request list and the badge state. The
 * badge state is read from session preferences at that moment, not from the holder.
 */
package com.pelbeza.android.presentation.notifications;

import com.pelbeza.android.common.notifications.FriendRequestsHolder;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.presentation.friends.FriendRequestLoaderView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class FriendRequestsObserver extends BaseObservableObserver<FriendRequestsHolder> {
    private final FriendRequestLoaderView loaderView;
    private final IdlingResourceHolder idlingResourceHolder;
    private final SessionPreferencesDataSource sessionPreferences;

    public FriendRequestsObserver(FriendRequestLoaderView friendRequestLoaderView, IdlingResourceHolder idlingResourceHolder, SessionPreferencesDataSource sessionPreferences) {
        this.loaderView = friendRequestLoaderView;
        this.idlingResourceHolder = idlingResourceHolder;
        this.sessionPreferences = sessionPreferences;
    }

    @Override
    public void onNext(FriendRequestsHolder friendRequestsHolder) {
        this.loaderView.showFriendRequestsCount(friendRequestsHolder.getFriendRequestsCount());
        this.loaderView.showFriendRequests(friendRequestsHolder.getFriendRequestList());
        this.loaderView.showFriendRequestsNotificationBadge(this.sessionPreferences.hasNewPendingFriendRequests());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Error and completion each decrement once, balancing the single increment in
        // NotificationsPresenter.loadFriendsData. An Rx stream ends with exactly one of the two,
        // so the count drops once per load.
        this.idlingResourceHolder.decrement("Friend requests loading finished");
    }

    @Override
    public void onComplete() {
        super.onComplete();
        this.idlingResourceHolder.decrement("Friend requests loading finished");
    }
}
