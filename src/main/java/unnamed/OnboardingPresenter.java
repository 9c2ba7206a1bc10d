/*
 * Drives the onboarding screens: picks the first screen, reacts to register and login completion,
 * and starts background use cases whose results reach the views through subscriber objects. Each
 * use case call is wrapped in addSubscription, so the base presenter keeps it in the composite
 * subscription given at construction. Session preferences supply the referrer token, deep link
 * data and two-factor configuration that steer these choices. Several views receive the outcomes,
 * with view handling loading state and navigation.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain_model.premium.Tier;
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType;
import com.pelbeza.libraries.core.DeepLinkType;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

public final class OnboardingPresenter extends BasePresenter2 {
    public final Language interfaceLanguage;
    public final LoadLoggedUserUseCase loadLoggedUserUseCase;
    public final LoadNextStepOnboardingUseCase loadNextStepOnboardingUseCase;
    public final LoadPartnerSplashScreenUseCase loadPartnerSplashScreenUseCase;
    public final LoadReferrerUser loadReferrerUserUseCase;
    public final OfflineChecker offlineChecker;
    public final PartnersDataSource partnersDataSource;
    public final RegisteredUserLoadedView registeredUserLoadedView;
    public final NextStepView nextStepView;
    public final PartnerSplashScreenView partnerSplashScreenView;
    public final ApplicationDataSource applicationDataSource;
    public final RestorePurchasesUseCase restorePurchasesUseCase;
    public final SessionPreferencesDataSource sessionPreferencesDataSource;
    public final OnBoardingView view;

    public OnboardingPresenter(BaseCompositeSubscription subscription, RegisteredUserLoadedView registeredUserLoadedView, OnBoardingView view, NextStepView nextStepView, PartnerSplashScreenView partnerSplashScreenView, ApplicationDataSource applicationDataSource, LoadPartnerSplashScreenUseCase loadPartnerSplashScreenUseCase, Language interfaceLanguage, LoadLoggedUserUseCase loadLoggedUserUseCase, LoadNextStepOnboardingUseCase loadNextStepOnboardingUseCase, PartnersDataSource partnersDataSource, OfflineChecker offlineChecker, RestorePurchasesUseCase restorePurchasesUseCase, SessionPreferencesDataSource sessionPreferencesDataSource, LoadReferrerUser loadReferrerUserUseCase) {
        super(subscription);
        // Every dependency is checked non-null before any is stored, so a missing one fails
        // construction; subscription reaches the base presenter before its own check runs.
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(registeredUserLoadedView, "registeredUserLoadedView");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(nextStepView, "nextStepView");
        Intrinsics.checkNotNullParameter(partnerSplashScreenView, "partnerSplashScreenView");
        Intrinsics.checkNotNullParameter(applicationDataSource, "applicationDataSource");
        Intrinsics.checkNotNullParameter(loadPartnerSplashScreenUseCase, "loadPartnerSplashScreenUseCase");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(loadLoggedUserUseCase, "loadLoggedUserUseCase");
        Intrinsics.checkNotNullParameter(loadNextStepOnboardingUseCase, "loadNextStepOnboardingUseCase");
        Intrinsics.checkNotNullParameter(partnersDataSource, "partnersDataSource");
        Intrinsics.checkNotNullParameter(offlineChecker, "offlineChecker");
        Intrinsics.checkNotNullParameter(restorePurchasesUseCase, "restorePurchasesUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNullParameter(loadReferrerUserUseCase, "loadReferrerUserUseCase");
        this.registeredUserLoadedView = registeredUserLoadedView;
        this.view = view;
        this.nextStepView = nextStepView;
        this.partnerSplashScreenView = partnerSplashScreenView;
        this.applicationDataSource = applicationDataSource;
        this.loadPartnerSplashScreenUseCase = loadPartnerSplashScreenUseCase;
        this.interfaceLanguage = interfaceLanguage;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.loadNextStepOnboardingUseCase = loadNextStepOnboardingUseCase;
        this.partnersDataSource = partnersDataSource;
        this.offlineChecker = offlineChecker;
        this.restorePurchasesUseCase = restorePurchasesUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.loadReferrerUserUseCase = loadReferrerUserUseCase;
    }

    public final void checkTwoFactorAuthenticationEnabled() {
        // Hides any loading indicator before reporting the two-factor state mapped from the stored
        // session configuration.
        this.view.hideLoading();
        this.view.onTwoFactorAuthenticationStateAvailable(UiTwoFactorMapper.getTwoFactorState(this.sessionPreferencesDataSource.getConfiguration()));
    }

    public final boolean hasReferrerAdvocateToken() {
        // isNotBlank treats null, empty and whitespace-only tokens as absent.
        return StringUtils.isNotBlank(this.sessionPreferencesDataSource.loadReferrerAdvocateToken());
    }

    public final boolean isPlacementTestDeepLink() {
        boolean hasDeepLinkData = this.sessionPreferencesDataSource.hasDeepLinkData();
        String deepLinkData = this.sessionPreferencesDataSource.getDeepLinkData();
        ArrayList<String> deepLinkNames = CollectionsKt.arrayListOf(DeepLinkType.START_PACEMENT_TEST.getDeeplinkName(), DeepLinkType.PLACEMENT_TEST.getDeeplinkName());
        // Returns false as soon as no deep link data is stored, whatever getDeepLinkData returned.
        if (!hasDeepLinkData) {
            return false;
        }
        if (!(deepLinkNames instanceof Collection) || !deepLinkNames.isEmpty()) {
            // Checks the stored link against both placement-test names; the first match returns
            // true, and no match falls through to false.
            for (String it : deepLinkNames) {
                Intrinsics.checkNotNullExpressionValue(deepLinkData, "deepLinkData");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (StringChecks.matchesText(deepLinkData, it, false, 2, null)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void goToNextStep() {
        // Results go to nextStepView through NextStepSubscriber.
        addSubscription(this.loadNextStepOnboardingUseCase.execute(new NextStepSubscriber(this.nextStepView), new LoadNextStepOnboardingUseCase.LoadNextStepOnboardingArgument(null)));
    }

    public final void handleLoadedUser(UiRegistrationType registrationType, UserAccount loggedUser) {
        Intrinsics.checkNotNullParameter(registrationType, "registrationType");
        Intrinsics.checkNotNullParameter(loggedUser, "loggedUser");
        // The event combines the presenter's interface language with the user's default learning
        // language, role and referrer id; purchases are restored only after it is sent.
        this.view.sendUserRegisteredEvent(registrationType, this.interfaceLanguage, loggedUser.getDefaultLearningLanguage(), loggedUser.getRole(), loggedUser.getRefererUserId());
        restorePurchases();
    }

    public final void loadReferrerUser() {
        // Shows loading first, and the subscriber receives the view in two roles plus the session
        // preferences. The token must be non-null here, which hasReferrerAdvocateToken guarantees
        // when openFirstScreen is the caller.
        this.view.showLoading();
        UseCase2 useCase = this.loadReferrerUserUseCase;
        OnBoardingView onBoardingView = this.view;
        ReferrerUserSubscriber referrerUserSubscriber = new ReferrerUserSubscriber(onBoardingView, onBoardingView, this.sessionPreferencesDataSource);
        String token = this.sessionPreferencesDataSource.loadReferrerAdvocateToken();
        Intrinsics.checkNotNullExpressionValue(token, "sessionPreferencesDataSo\u2026adReferrerAdvocateToken()");
        addSubscription(useCase.execute(referrerUserSubscriber, new LoadReferrerUser.InteractionArgument(token)));
    }

    public final void onLoginProcessFinished(String simOperator, boolean isNewUser) {
        Intrinsics.checkNotNullParameter(simOperator, "simOperator");
        // Online users get the partner splash check for their SIM operator and new-user flag.
        // Offline users skip it and go straight to the course screen, which also closes this
        // screen.
        if (this.offlineChecker.isOnline()) {
            addSubscription(this.loadPartnerSplashScreenUseCase.execute(new PartnerSplashScreenSubscriber(this.partnerSplashScreenView, this.partnersDataSource, true), new LoadPartnerSplashScreenUseCase.LoadPartnerSplashScreenArgument(simOperator, isNewUser)));
            return;
        }
        this.view.launchCourseScreen();
        this.view.close();
    }

    public final void onRegisterButtonClicked() {
        // A split app supplies its own learning language, so the register screen opens for it
        // directly and course selection is skipped; otherwise the user picks a course first.
        if (this.applicationDataSource.isSplitApp()) {
            Language specificLanguage = this.applicationDataSource.getSpecificLanguage();
            OnBoardingView onBoardingView = this.view;
            Intrinsics.checkNotNullExpressionValue(specificLanguage, "learningLanguage");
            onBoardingView.openRegisterFragment(specificLanguage);
            return;
        }
        this.view.openCourseSelectionFragment();
    }

    public final void onRegisterProcessFinished(UiRegistrationType registrationType) {
        Intrinsics.checkNotNullParameter(registrationType, "registrationType");
        // Loads the logged-in user; RegisterSubscriber carries the registration type toward
        // registeredUserLoadedView.
        addSubscription(this.loadLoggedUserUseCase.execute(new RegisterSubscriber(registrationType, this.registeredUserLoadedView), new BaseInteractionArgument()));
    }

    public final void openFirstScreen() {
        // Order matters: a referrer token wins over a placement-test deep link, which wins over
        // the default landing page. For example, with both present, the referrer is loaded and
        // login is not opened.
        if (hasReferrerAdvocateToken()) {
            loadReferrerUser();
        } else if (isPlacementTestDeepLink()) {
            this.view.openLoginFragment();
        } else {
            this.view.openLandingPageFragment();
        }
    }

    public final void restorePurchases() {
        // The subscriber only tells the view that the status is known; the loaded Tier itself is
        // ignored.
        addSubscription(this.restorePurchasesUseCase.execute(new SubscriptionStatusSubscriber(this.view), new RestorePurchasesUseCase.RestorePurchasesArgument(false)));
    }

    /**
     * Reports completion to the view on either success or failure, so onboarding continues even
     * when restoring purchases fails.
     */
    public static final class SubscriptionStatusSubscriber extends BaseObserver<Tier> {
        public final OnBoardingView view;

        public SubscriptionStatusSubscriber(OnBoardingView onBoardingView) {
            Intrinsics.checkNotNullParameter(onBoardingView, "view");
            this.view = onBoardingView;
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            // Base error handling runs before the view is told.
            super.onError(e);
            this.view.onSubscriptionStatusLoaded();
        }

        @Override
        public void onNext(Tier tier) {
            Intrinsics.checkNotNullParameter(tier, "t");
            this.view.onSubscriptionStatusLoaded();
        }
    }
}
