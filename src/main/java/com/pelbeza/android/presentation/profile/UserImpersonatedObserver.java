package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.domain.BaseObservableObserver;

import unnamed.NullChecks;

/**
 * Receives the access token for impersonating userId and hands it to the presenter, which closes
 * the current session next.
 */
public final class UserImpersonatedObserver extends BaseObservableObserver<String> {
    private final UserProfileView profileView;
    private final UserProfilePresenter profilePresenter;
    private final String userId;

    public UserImpersonatedObserver(UserProfileView userProfileView, UserProfilePresenter userProfilePresenter, String userId) {
        NullChecks.checkParameterIsNotNull(userProfileView, "profileView");
        NullChecks.checkParameterIsNotNull(userProfilePresenter, "profilePresenter");
        NullChecks.checkParameterIsNotNull(userId, "userId");
        this.profileView = userProfileView;
        this.profilePresenter = userProfilePresenter;
        this.userId = userId;
    }

    @Override
    public void onNext(String accessToken) {
        NullChecks.checkParameterIsNotNull(accessToken, "accessToken");
        this.profilePresenter.clearSessionAndSaveNewUser(this.userId, accessToken);
    }

    @Override
    public void onError(Throwable e) {
        NullChecks.checkParameterIsNotNull(e, "e");
        super.onError(e);
        // On failure the current session is left as it is. Only a loading error is shown.
        this.profileView.showLoadingError();
    }
}
