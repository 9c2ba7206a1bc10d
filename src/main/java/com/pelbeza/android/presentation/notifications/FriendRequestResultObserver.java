/*
 * Handles the result of accepting or declining one friend request. A friends outcome shows the
 * first-friend onboarding only once, tracked in session preferences. A failure reports the error
 * and resets that user's request in the view.
 */
package com.pelbeza.android.presentation.notifications;

import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public final class FriendRequestResultObserver extends BaseObservableObserver<Friendship> {
    private final FriendRequestsView view;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final String userId;

    public FriendRequestResultObserver(FriendRequestsView view, SessionPreferencesDataSource sessionPreferencesDataSource, String userId) {
        this.view = view;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.userId = userId;
    }

    @Override
    public void onNext(Friendship friendship) {
        // Onboarding shows only for a FRIENDS result when the shown flag is still unset; any other
        // Friendship value leaves the view untouched.
        if (friendship == Friendship.FRIENDS && !this.sessionPreferencesDataSource.hasSeenFriendOnboarding()) {
            this.view.showFirstFriendOnboarding();
            this.sessionPreferencesDataSource.setFriendOnboardingShown();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.view.showErrorRespondingToFriendRequest();
        // The userId given at construction identifies which request row to reset.
        this.view.resetFriendRequestForUser(this.userId);
    }
}
