/*
 * Applies the server's answer to accepting or ignoring a friend request to the profile view.
 * onNext fires a tracking event, runs one-time onboarding when the result is FRIENDS, then always
 * repaints the friendship controls with the returned value. onError reports the failure and resets
 * the controls to RESPOND so the request can be answered again.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class RespondFriendRequestObserver extends BaseObservableObserver<Friendship> {
    private final UserProfileView userProfileView;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public RespondFriendRequestObserver(UserProfileView userProfileView, SessionPreferencesDataSource sessionPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(userProfileView, "userProfileView");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        this.userProfileView = userProfileView;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        this.userProfileView.showLoadingError();
        this.userProfileView.populateFriendData(Friendship.RESPOND);
    }

    @Override
    public void onNext(Friendship friendship) {
        Intrinsics.checkNotNullParameter(friendship, "friendship");
        // Only FRIENDS and NOT_FRIENDS get extra work; any other value goes straight to the
        // repaint below.
        switch (friendship) {
            case FRIENDS:
                this.handleAcceptedFriend();
                break;
            case NOT_FRIENDS:
                this.userProfileView.sendIgnoredFriendRequestEvent();
                break;
        }
        this.userProfileView.populateFriendData(friendship);
    }

    /**
     * The onboarding flag is set right after the onboarding is shown, so later acceptances skip
     * it, while the accepted event is sent every time.
     */
    private final void handleAcceptedFriend() {
        if (!this.sessionPreferencesDataSource.hasSeenFriendOnboarding()) {
            this.userProfileView.showFirstFriendOnboarding();
            this.sessionPreferencesDataSource.setFriendOnboardingShown();
        }
        this.userProfileView.sendAcceptedFriendRequestEvent();
    }
}
