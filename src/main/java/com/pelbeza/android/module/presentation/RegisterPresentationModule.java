/*
 * Creates the registration screen's presenter. The view is fixed when the module is built.
 * provideLoginPresenter receives the two registration use cases, session preferences, the GDPR
 * feature flag, an idling resource holder and a subscription, and passes all of them with the view
 * to RegisterPresenter.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.login.UserRegisterUseCase;
import com.pelbeza.android.domain.login.UserRegisterWithSocialUseCase;
import com.pelbeza.android.presentation.login.RegisterPresenter;
import com.pelbeza.android.presentation.login.RegisterView;
import com.pelbeza.android.repository.feature_flag.GDPRFeatureFlag;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class RegisterPresentationModule {

    /**
     * Final and set once, so every presenter this module instance creates talks to the same
     * RegisterView.
     */
    private final RegisterView registerView;

    public RegisterPresentationModule(RegisterView registerView) {
        this.registerView = registerView;
    }

    public RegisterPresenter provideLoginPresenter(UserRegisterUseCase userRegisterUseCase,
                                                   SessionPreferencesDataSource sessionPreferencesDataSource,
                                                   GDPRFeatureFlag gdprFeatureFlag,
                                                   IdlingResourceHolder idlingResourceHolder,
                                                   PelbezaCompositeSubscription compositeSubscription,
                                                   UserRegisterWithSocialUseCase userRegisterWithSocialUseCase) {
        // The constructor order is subscription, view, register use case, preferences, idling
        // holder, social use case, then the flag. This differs from this method's parameter order,
        // so keep both aligned when editing.
        return new RegisterPresenter(compositeSubscription, registerView, userRegisterUseCase, sessionPreferencesDataSource, idlingResourceHolder, userRegisterWithSocialUseCase, gdprFeatureFlag);
    }
}
