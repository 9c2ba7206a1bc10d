/*
 * Holds the onboarding view, a registered-user view and a partner splash-screen view, and builds
 * an OnBoardingPresenter from them. The presenter also receives data sources, a feature flag per
 * flow, two A/B tests, the interface language, a user repository and an offline checker. The three
 * views are fixed when the module is constructed and shared by every presenter it builds.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.partners.LoadPartnerSplashScreenUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.bootstrap.PartnerSplashcreenView;
import com.pelbeza.android.presentation.login.OnBoardingPresenter;
import com.pelbeza.android.presentation.login.OnBoardingView;
import com.pelbeza.android.presentation.profile.RegisteredUserLoadedView;
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest;
import com.pelbeza.android.repository.ab_test.GDPROptInFlowAbTest;
import com.pelbeza.android.repository.feature_flag.GDPRFeatureFlag;
import com.pelbeza.android.repository.feature_flag.HowPelbezaWorksFeatureFlag;
import com.pelbeza.android.repository.profile.OfflineChecker;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.PartnersDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class OnBoardingPresentationModule {
    private final OnBoardingView onBoardingView;
    private final PartnerSplashcreenView partnerSplashcreenView;
    private final RegisteredUserLoadedView registeredUserLoadedView;

    /**
     * The parameter order (onboarding, registered-user, partner splash) differs from the field
     * order; callers must follow the parameters.
     */
    public OnBoardingPresentationModule(OnBoardingView onBoardingView, RegisteredUserLoadedView registeredUserLoadedView, PartnerSplashcreenView partnerSplashcreenView) {
        this.onBoardingView = onBoardingView;
        this.registeredUserLoadedView = registeredUserLoadedView;
        this.partnerSplashcreenView = partnerSplashcreenView;
    }

    /**
     * Each call allocates a new presenter. The constructor receives the subscription, then the
     * registered-user, onboarding and partner-splash views, then the application data source. The
     * splash-screen use case comes before interfaceLanguage, the reverse of this method's own
     * parameters. The remaining arguments keep this method's order, ending with the offline
     * checker.
     */
    public OnBoardingPresenter providePresenter(PelbezaCompositeSubscription compositeSubscription, ApplicationDataSource applicationDataSource, Language interfaceLanguage, LoadPartnerSplashScreenUseCase loadPartnerSplashScreenUseCase, LoadLoggedUserUseCase loadLoggedUserUseCase, SessionPreferencesDataSource sessionPreferencesDataSource, HowPelbezaWorksFeatureFlag howPelbezaWorksFeatureFlag, FreeTrialFirstUserExperienceAbTest freeTrialFirstUserExperienceAbTest, GDPRFeatureFlag gdprFeatureFlag, GDPROptInFlowAbTest gdprOptInFlowAbTest, UserRepository userRepository, PartnersDataSource partnersDataSource, OfflineChecker offlineChecker) {
        return new OnBoardingPresenter(compositeSubscription, this.registeredUserLoadedView, this.onBoardingView, this.partnerSplashcreenView, applicationDataSource, loadPartnerSplashScreenUseCase, interfaceLanguage, loadLoggedUserUseCase, sessionPreferencesDataSource, howPelbezaWorksFeatureFlag, freeTrialFirstUserExperienceAbTest, gdprFeatureFlag, gdprOptInFlowAbTest, userRepository, partnersDataSource, offlineChecker);
    }
}
