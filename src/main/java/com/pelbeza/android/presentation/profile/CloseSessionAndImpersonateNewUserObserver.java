/*
 * Waits for the current session to close, then switches the stored credentials to another user and
 * sends the view to the course page. On completion it writes the new user id and session token,
 * stores the impersonation timestamp and redirects. On error it reports a loading failure and
 * leaves the stored session values as they were.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public final class CloseSessionAndImpersonateNewUserObserver extends BaseObservableObserver<CloseSessionUseCase.SessionClosedEvent> {

    private final UserProfileView profileView;
    private final String userId;
    private final String accessToken;
    private final SessionPreferencesDataSource preferencesDataSource;

    public CloseSessionAndImpersonateNewUserObserver(UserProfileView profileView, String userId, String accessToken, SessionPreferencesDataSource preferencesDataSource) {
        this.profileView = profileView;
        this.userId = userId;
        this.accessToken = accessToken;
        this.preferencesDataSource = preferencesDataSource;
    }

    public void onComplete() {
        this.preferencesDataSource.setLoggedUserId(this.userId);
        this.preferencesDataSource.setSessionToken(this.accessToken);
        this.preferencesDataSource.saveImpersonatedModeTimeStamp();
        // The redirect runs last, after the id, the token and the timestamp are already stored.
        this.profileView.redirectToCoursePage();
    }

    public void onError(Throwable e) {
        super.onError(e);
        this.profileView.showLoadingError();
    }
}
