/*
 * Drives the screens that follow a finished login or registration. After registration,
 * onRegisterProcessFinished loads the logged user through a use case whose observer reports to the
 * registered-user view. handleLoadedUser then stores the user's default learning language, reads
 * the last learning language back from session preferences, opens the follow-up screens and sends
 * a registration event. After login, onLoginProcessFinished loads a partner splash screen when
 * online, or goes straight to the course screen when offline. Every asynchronous call is added to
 * the composite subscription held by BasePresenter.
 */
package com.pelbeza.android.presentation.login;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.partners.LoadPartnerSplashScreenUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.bootstrap.PartnerSplashcreenView;
import com.pelbeza.android.presentation.bootstrap.PartnerSplashscreenObserver;
import com.pelbeza.android.presentation.profile.RegisteredUserLoadedObserver;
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

public final class OnBoardingPresenter extends BasePresenter {

    private final RegisteredUserLoadedView registeredUserLoadedView;
    private final OnBoardingView onBoardingView;
    private final PartnerSplashcreenView partnerSplashcreenView;
    private final LoadPartnerSplashScreenUseCase loadPartnerSplashScreenUseCase;
    /**
     * Not used for any screen decision; it is passed unchanged into the registration event.
     */
    private final Language interfaceLanguage;
    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final HowPelbezaWorksFeatureFlag howPelbezaWorksFeatureFlag;
    private final FreeTrialFirstUserExperienceAbTest freeTrialAbTest;
    private final GDPRFeatureFlag gdprFeatureFlag;
    private final GDPROptInFlowAbTest gdprOptInFlowAbTest;
    private final UserRepository userRepository;
    private final PartnersDataSource partnersDataSource;
    private final ApplicationDataSource applicationDataSource;
    private final OfflineChecker offlineChecker;

    /**
     * Stores the collaborators as given; the composite subscription goes to BasePresenter, which
     * collects the subscriptions made through addSubscription.
     */
    public OnBoardingPresenter(PelbezaCompositeSubscription subscription,
                               RegisteredUserLoadedView registeredUserLoadedView,
                               OnBoardingView onBoardingView,
                               PartnerSplashcreenView partnerSplashcreenView,
                               ApplicationDataSource applicationDataSource,
                               LoadPartnerSplashScreenUseCase loadPartnerSplashScreenUseCase,
                               Language interfaceLanguage,
                               LoadLoggedUserUseCase loadLoggedUserUseCase,
                               SessionPreferencesDataSource sessionPreferencesDataSource,
                               HowPelbezaWorksFeatureFlag howPelbezaWorksFeatureFlag,
                               FreeTrialFirstUserExperienceAbTest freeTrialAbTest,
                               GDPRFeatureFlag gdprFeatureFlag,
                               GDPROptInFlowAbTest gdprOptInFlowAbTest,
                               UserRepository userRepository,
                               PartnersDataSource partnersDataSource,
                               OfflineChecker offlineChecker) {
        super(subscription);

        this.registeredUserLoadedView = registeredUserLoadedView;
        this.onBoardingView = onBoardingView;
        this.partnerSplashcreenView = partnerSplashcreenView;
        this.applicationDataSource = applicationDataSource;
        this.loadPartnerSplashScreenUseCase = loadPartnerSplashScreenUseCase;
        this.interfaceLanguage = interfaceLanguage;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.howPelbezaWorksFeatureFlag = howPelbezaWorksFeatureFlag;
        this.freeTrialAbTest = freeTrialAbTest;
        this.gdprFeatureFlag = gdprFeatureFlag;
        this.gdprOptInFlowAbTest = gdprOptInFlowAbTest;
        this.userRepository = userRepository;
        this.partnersDataSource = partnersDataSource;
        this.offlineChecker = offlineChecker;
    }

    public final void onRegisterProcessFinished(RegistrationType registrationType) {
        // Loading the logged user needs no input, so an empty BaseInteractionArgument is passed.
        // The observer gets the registration type and the registered-user view, so the result goes
        // to that view and not straight back to this presenter.
        addSubscription(loadLoggedUserUseCase.execute(new RegisteredUserLoadedObserver(registrationType, this.registeredUserLoadedView), new BaseInteractionArgument()));
    }

    public final void onLoginProcessFinished(String simOperator, boolean vodTokenLesson) {
        // When offline, the partner splash lookup is skipped entirely and simOperator and
        // vodTokenLesson are ignored.
        if(offlineChecker.isOnline()) {
            // The SIM operator and vodTokenLesson flag go to the splash use case as its argument.
            // The observer gets both the splash view and the partners data source to handle the
            // result.
            addSubscription(loadPartnerSplashScreenUseCase.execute(new PartnerSplashscreenObserver(this.partnerSplashcreenView, this.partnersDataSource), new LoadPartnerSplashScreenUseCase.InteractionArgument(simOperator, vodTokenLesson)));
        } else {
            // The course screen is launched before onboarding is closed, so the next screen is
            // requested while this view still exists.
            onBoardingView.launchCourseScreen();
            onBoardingView.close();
        }
    }

    public final void handleLoadedUser(RegistrationType registrationType, User user) {
        Language lastLearningLanguage = user.getDefaultLearningLanguage();
        // The user's default learning language is saved as the last learning language in the
        // repository before anything is opened.
        userRepository.saveLastLearningLanguage(lastLearningLanguage);

        // The screens and the event use the language read from session preferences, not the value
        // taken from the user object two lines above.
        Language lastLearningLanguageFromSession = sessionPreferencesDataSource.getLastLearningLanguage();
        openScreenAfterRegistration(user, lastLearningLanguageFromSession);
        // The event is sent only after all follow-up screens have been requested, and it carries
        // the user's role string.
        this.onBoardingView.sendUserRegisteredEvent(registrationType, this.interfaceLanguage, lastLearningLanguageFromSession, user.getRole());
    }

    /**
     * Every check below runs on each call, so one loaded user can trigger several screens. First
     * comes the placement test or the first unit, then the optional opt-in, free trial, opt-in and
     * how-pelbeza-works steps in this order.
     */
    private void openScreenAfterRegistration(User user, Language lastLearningLanguage) {
        // Exactly one of the placement test or the first unit is opened on every call.
        if (shouldShowPlacementTest(user, lastLearningLanguage)) {
            this.onBoardingView.openPlacementTest();
        } else {
            this.onBoardingView.openFirstUnitAfterRegistration();
        }

        // Both opt-in checks need the GDPR flag on and the user not already opted in to
        // promotions. For example, if both A/B getters return true, the flag is on and the user
        // has not opted in, the opt-in page is requested twice: once before and once after the
        // free trial call.
        if (this.gdprOptInFlowAbTest.getShouldShowAfterFreeTrial() && this.gdprFeatureFlag.isFeatureFlagOn() && !user.getOptInPromotions()) {
            this.onBoardingView.openOptInPromotionPage();
        }

        if (this.freeTrialAbTest.isEnabled()) {
            this.onBoardingView.openFreeTrialOnboarding();
        }

        if (this.gdprOptInFlowAbTest.getShouldShowBeforeFreeTrial() && this.gdprFeatureFlag.isFeatureFlagOn() && !user.getOptInPromotions()) {
            this.onBoardingView.openOptInPromotionPage();
        }

        // The user's name is handed to the how-it-works screen.
        if (this.howPelbezaWorksFeatureFlag.isFeatureFlagOn()) {
            this.onBoardingView.openHowPelbezaWorksOnboarding(user.getName());
        }
    }

    public final void onRegisterButtonClicked() {
        // A split app skips course selection and opens registration directly with the app's fixed
        // language.
        if (this.applicationDataSource.isSplitApp()) {
            Language specificLanguage = this.applicationDataSource.getSpecificLanguage();
            this.onBoardingView.openRegisterFragment(specificLanguage);
        } else {
            this.onBoardingView.openCourseSelectionFragment();
        }
    }

    private boolean shouldShowPlacementTest(User user, Language lastLearningLanguage) {
        // A travel app never gets the placement test. The && short-circuits, so the user check is
        // not called in that case; otherwise the user decides for the given language.
        return !this.applicationDataSource.isTravelApp() && user.shouldShowPlacementTestForTheFirstTime(lastLearningLanguage);
    }
}
