/*
 * Forwards the result of the logged-user refresh to UpdateLoggedUserView. Each emitted user
 * reaches onUserUpdated, and an error shows the update error, always after the base handling.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseObservableObserver;

class UpdateLoggedUserObserver extends BaseObservableObserver<User> {
    private final UpdateLoggedUserView updateLoggedUserView;

    public UpdateLoggedUserObserver(UpdateLoggedUserView updateLoggedUserView) {
        this.updateLoggedUserView = updateLoggedUserView;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        updateLoggedUserView.showErrorUpdatingUser();
    }

    @Override
    public void onNext(User user) {
        super.onNext(user);

        updateLoggedUserView.onUserUpdated(user);
    }
}
