/*
 * Keeps the social view and builds a SocialPresenter for it from a subscription, session
 * preferences and a use case that loads the logged-in user.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.SocialPresenter;
import com.pelbeza.android.presentation.help_others.SocialView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class SocialPresentationModule {
    private final SocialView view;

    public SocialPresentationModule(SocialView view) {
        this.view = view;
    }

    /**
     * None of the arguments is null-checked here. The presenter constructor takes the use case
     * before the session preferences, the reverse of this method's order.
     */
    public SocialPresenter providePresenter(PelbezaCompositeSubscription subscription, SessionPreferencesDataSource sessionPreferencesDataSource, LoadLoggedUserUseCase useCase) {
        return new SocialPresenter(subscription, this.view, useCase, sessionPreferencesDataSource);
    }
}
