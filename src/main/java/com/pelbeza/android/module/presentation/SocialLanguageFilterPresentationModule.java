/*
 * Supplies SocialLanguageFilterPresenter to the dependency graph, pairing the UserLoadedView fixed
 * at construction with graph-provided dependencies. Each call creates a new presenter around that
 * same view.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.SocialLanguageFilterPresenter;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class SocialLanguageFilterPresentationModule {
    private final UserLoadedView userLoadedView;

    public SocialLanguageFilterPresentationModule(UserLoadedView userLoadedView) {
        this.userLoadedView = userLoadedView;
    }

    public SocialLanguageFilterPresenter providePresenter(PelbezaCompositeSubscription compositeSubscription,
            LoadLoggedUserUseCase loadLoggedUserUseCase,
            SessionPreferencesDataSource sessionPreferencesDataSource) {
        // The view goes second, between the subscription and the use case, unlike its absence from
        // this method's parameters.
        return new SocialLanguageFilterPresenter(compositeSubscription,
                userLoadedView, loadLoggedUserUseCase, sessionPreferencesDataSource);
    }

}
