/*
 * Passes each emitted friend requests holder to the first page presenter for its new-request
 * check. Error and completion handling come from the base observer.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.common.notifications.FriendRequestsHolder;
import com.pelbeza.android.domain.BaseObservableObserver;

public class FirstPageFriendRequestsObserver extends BaseObservableObserver<FriendRequestsHolder> {

    private final FirstPagePresenter presenter;

    public FirstPageFriendRequestsObserver(FirstPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(FriendRequestsHolder friendRequests) {
        presenter.checkForNewFriendRequests(friendRequests);
    }
}
