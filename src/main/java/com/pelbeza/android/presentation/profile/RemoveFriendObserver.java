/*
 * Reports the result of removing a friend to the user profile view.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.domain.BaseObservableObserver;

public final class RemoveFriendObserver extends BaseObservableObserver<Friendship> {

    private final UserProfileView view;

    public RemoveFriendObserver(UserProfileView view) {
        this.view = view;
    }

    public void onError(Throwable e) {
        super.onError(e);
        this.view.showLoadingError();
        // On failure the view is filled in again with FRIENDS, treating the friendship as still in
        // place.
        this.view.populateFriendData(Friendship.FRIENDS);
    }

    public void onNext(Friendship friendship) {
        this.view.sendRemoveFriendEvent();
        this.view.populateFriendData(friendship);
    }
}
