/*
 * Starts a load of the logged-in user when the social tab is entered or when a picture or language
 * step finishes, and hands each result to a new SocialOnboardingObserver. Every entry point runs
 * the same load, so finishing one step re-checks the whole sequence and moves on to the next unmet
 * step or to the tabs. Subscriptions are registered with the base presenter through
 * addSubscription.
 */
package com.pelbeza.android.presentation.help_others;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public final class SocialPresenter extends BasePresenter {
    private final SocialView view;
    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public SocialPresenter(PelbezaCompositeSubscription compositeSubscription, SocialView view, LoadLoggedUserUseCase loadLoggedUserUseCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
        super(compositeSubscription);
        this.view = view;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public final void onSocialTabClicked() {
        // The BaseInteractionArgument is built with no values, so the load takes no input from
        // this presenter.
        addSubscription(this.loadLoggedUserUseCase.execute(new SocialOnboardingObserver(this.view, this.sessionPreferencesDataSource), new BaseInteractionArgument()));
    }

    public final void onSocialPictureChosen() {
        addSubscription(this.loadLoggedUserUseCase.execute(new SocialOnboardingObserver(this.view, this.sessionPreferencesDataSource), new BaseInteractionArgument()));
    }

    public final void onSocialLanguagesSelectorCompleted() {
        addSubscription(this.loadLoggedUserUseCase.execute(new SocialOnboardingObserver(this.view, this.sessionPreferencesDataSource), new BaseInteractionArgument()));
    }
}
