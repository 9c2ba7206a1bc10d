/*
 * Handles the result of an impersonation request. The stream yields only an access token, so the
 * target userId is captured at construction, and both are handed to the presenter, which then
 * closes the current session. On failure only a loading error is shown, and
 * clearSessionAndSaveNewUser is never reached.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.domain.BaseObservableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class UserImpersonatedObserver extends BaseObservableObserver<String> {
    private final UserProfileView profileView;
    private final UserProfilePresenter profilePresenter;
    private final String userId;

    public UserImpersonatedObserver(UserProfileView userProfileView, UserProfilePresenter userProfilePresenter, String userId) {
        Intrinsics.checkNotNullParameter(userProfileView, "profileView");
        Intrinsics.checkNotNullParameter(userProfilePresenter, "profilePresenter");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.profileView = userProfileView;
        this.profilePresenter = userProfilePresenter;
        this.userId = userId;
    }

    @Override
    public void onNext(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.profilePresenter.clearSessionAndSaveNewUser(this.userId, accessToken);
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        this.profileView.showLoadingError();
    }
}
