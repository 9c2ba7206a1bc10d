/*
 * Forwards each loaded User to the view's onUserLoaded. Errors and completion are not overridden,
 * so they get only the base observer's handling, and the view hears nothing on failure.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;

import kotlin.jvm.internal.Intrinsics;

public final class UserLoadedObserver extends BaseObservableObserver<User> {
    private final UserLoadedView userLoadedView;

    public UserLoadedObserver(UserLoadedView userLoadedView) {
        Intrinsics.checkNotNullParameter(userLoadedView, "view");
        this.userLoadedView = userLoadedView;
    }

    @Override
    public void onNext(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.userLoadedView.onUserLoaded(user);
    }
}
