/*
 * Forwards each loaded user to a RegisteredUserLoadedView, together with the registration type
 * given at construction. Errors and completion are left to the base class.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseObservableObserver;

public class RegisteredUserLoadedObserver extends BaseObservableObserver<User> {

    private final RegisteredUserLoadedView registeredUserLoadedView;
    /**
     * The same type is sent with every user this observer receives.
     */
    private final RegistrationType registrationType;

    public RegisteredUserLoadedObserver(RegistrationType registrationType,
            RegisteredUserLoadedView registeredUserLoadedView) {
        this.registrationType = registrationType;
        this.registeredUserLoadedView = registeredUserLoadedView;
    }

    @Override
    public void onNext(User user) {
        registeredUserLoadedView.onRegisteredUserLoaded(user, registrationType);
    }
}
