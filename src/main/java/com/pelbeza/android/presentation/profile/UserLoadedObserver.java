package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;

import unnamed.NullChecks;

/**
 * Passes the loaded user to the view. Errors get only the base handling, because onError is not
 * overridden here.
 */
public final class UserLoadedObserver extends BaseObservableObserver<User> {
    private final UserLoadedView userLoadedView;

    public UserLoadedObserver(UserLoadedView userLoadedView) {
        NullChecks.checkParameterIsNotNull(userLoadedView, "view");
        this.userLoadedView = userLoadedView;
    }

    @Override
    public void onNext(User user) {
        NullChecks.checkParameterIsNotNull(user, "user");
        this.userLoadedView.onUserLoaded(user);
    }
}
