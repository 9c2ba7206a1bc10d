/*
 * Lets a Dagger component obtain an OnBoardingPresenter. The constructor records the module with
 * thirteen dependency providers. get() hands them to provideInstance, which resolves every
 * provider and passes the values to proxyProvidePresenter. That method calls the module's
 * providePresenter and converts a null result into an exception. providePresenter always
 * allocates, so each get() yields a new presenter tied to the module's three views.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.partners.LoadPartnerSplashScreenUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.login.OnBoardingPresenter;
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest;
import com.pelbeza.android.repository.ab_test.GDPROptInFlowAbTest;
import com.pelbeza.android.repository.feature_flag.GDPRFeatureFlag;
import com.pelbeza.android.repository.feature_flag.HowPelbezaWorksFeatureFlag;
import com.pelbeza.android.repository.profile.OfflineChecker;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.PartnersDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnBoardingPresentationModule_ProvidePresenterFactory implements Factory<OnBoardingPresenter> {
    /**
     * Supplies the three view references inside every presenter built here.
     */
    private final OnBoardingPresentationModule module;
    /**
     * Thirteen providers follow, one per providePresenter parameter in the same order, held
     * unresolved until get().
     */
    private final Provider<PelbezaCompositeSubscription> subscription;
    private final Provider<ApplicationDataSource> applicationDataSource;
    /**
     * The component must bind a Language for this slot; the module receives it as
     * interfaceLanguage.
     */
    private final Provider<Language> language;
    private final Provider<LoadPartnerSplashScreenUseCase> loadPartnerSplashScreenUseCase;
    private final Provider<LoadLoggedUserUseCase> loadLoggedUserUseCase;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<HowPelbezaWorksFeatureFlag> howPelbezaWorksFeatureFlag;
    private final Provider<FreeTrialFirstUserExperienceAbTest> freeTrialFirstUserExperienceAbTest;
    private final Provider<GDPRFeatureFlag> gdprFeatureFlag;
    private final Provider<GDPROptInFlowAbTest> gdprOptInFlowAbTest;
    private final Provider<UserRepository> userRepository;
    private final Provider<PartnersDataSource> partnersDataSource;
    private final Provider<OfflineChecker> offlineChecker;

    /**
     * provider is the subscription and provider13 the offline checker, with the slots in between
     * matching field order. All thirteen generic types differ, so an argument in the wrong
     * position fails to compile.
     */
    public OnBoardingPresentationModule_ProvidePresenterFactory(OnBoardingPresentationModule onBoardingPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<ApplicationDataSource> provider2, Provider<Language> provider3, Provider<LoadPartnerSplashScreenUseCase> provider4, Provider<LoadLoggedUserUseCase> provider5, Provider<SessionPreferencesDataSource> provider6, Provider<HowPelbezaWorksFeatureFlag> provider7, Provider<FreeTrialFirstUserExperienceAbTest> provider8, Provider<GDPRFeatureFlag> provider9, Provider<GDPROptInFlowAbTest> provider10, Provider<UserRepository> provider11, Provider<PartnersDataSource> provider12, Provider<OfflineChecker> provider13) {
        this.module = onBoardingPresentationModule;
        this.subscription = provider;
        this.applicationDataSource = provider2;
        this.language = provider3;
        this.loadPartnerSplashScreenUseCase = provider4;
        this.loadLoggedUserUseCase = provider5;
        this.sessionPreferencesDataSource = provider6;
        this.howPelbezaWorksFeatureFlag = provider7;
        this.freeTrialFirstUserExperienceAbTest = provider8;
        this.gdprFeatureFlag = provider9;
        this.gdprOptInFlowAbTest = provider10;
        this.userRepository = provider11;
        this.partnersDataSource = provider12;
        this.offlineChecker = provider13;
    }

    @Override
    public OnBoardingPresenter get() {
        // Every call re-resolves all thirteen providers; this factory holds no cached presenter.
        return provideInstance(this.module, this.subscription, this.applicationDataSource, this.language, this.loadPartnerSplashScreenUseCase, this.loadLoggedUserUseCase, this.sessionPreferencesDataSource, this.howPelbezaWorksFeatureFlag, this.freeTrialFirstUserExperienceAbTest, this.gdprFeatureFlag, this.gdprOptInFlowAbTest, this.userRepository, this.partnersDataSource, this.offlineChecker);
    }

    public static OnBoardingPresenter provideInstance(OnBoardingPresentationModule onBoardingPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<ApplicationDataSource> provider2, Provider<Language> provider3, Provider<LoadPartnerSplashScreenUseCase> provider4, Provider<LoadLoggedUserUseCase> provider5, Provider<SessionPreferencesDataSource> provider6, Provider<HowPelbezaWorksFeatureFlag> provider7, Provider<FreeTrialFirstUserExperienceAbTest> provider8, Provider<GDPRFeatureFlag> provider9, Provider<GDPROptInFlowAbTest> provider10, Provider<UserRepository> provider11, Provider<PartnersDataSource> provider12, Provider<OfflineChecker> provider13) {
        // The thirteen get() calls run left to right, starting with the subscription and ending
        // with the offline checker. A throwing provider halts construction before providePresenter
        // is invoked, and providers resolved earlier in the call are not undone.
        return proxyProvidePresenter(onBoardingPresentationModule, provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get(), provider12.get(), provider13.get());
    }

    /**
     * Static counterpart of the constructor, taking the same fourteen arguments in the same order.
     */
    public static OnBoardingPresentationModule_ProvidePresenterFactory create(OnBoardingPresentationModule onBoardingPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<ApplicationDataSource> provider2, Provider<Language> provider3, Provider<LoadPartnerSplashScreenUseCase> provider4, Provider<LoadLoggedUserUseCase> provider5, Provider<SessionPreferencesDataSource> provider6, Provider<HowPelbezaWorksFeatureFlag> provider7, Provider<FreeTrialFirstUserExperienceAbTest> provider8, Provider<GDPRFeatureFlag> provider9, Provider<GDPROptInFlowAbTest> provider10, Provider<UserRepository> provider11, Provider<PartnersDataSource> provider12, Provider<OfflineChecker> provider13) {
        return new OnBoardingPresentationModule_ProvidePresenterFactory(onBoardingPresentationModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Takes resolved instances in providePresenter's order, so callers that already hold all
     * thirteen dependencies can build a presenter directly. The language arrives third, before the
     * splash-screen use case, and providePresenter swaps those two when it constructs the
     * presenter.
     */
    public static OnBoardingPresenter proxyProvidePresenter(OnBoardingPresentationModule onBoardingPresentationModule, PelbezaCompositeSubscription pelbezaCompositeSubscription, ApplicationDataSource applicationDataSource, Language language, LoadPartnerSplashScreenUseCase loadPartnerSplashScreenUseCase, LoadLoggedUserUseCase loadLoggedUserUseCase, SessionPreferencesDataSource sessionPreferencesDataSource, HowPelbezaWorksFeatureFlag howPelbezaWorksFeatureFlag, FreeTrialFirstUserExperienceAbTest freeTrialFirstUserExperienceAbTest, GDPRFeatureFlag gDPRFeatureFlag, GDPROptInFlowAbTest gDPROptInFlowAbTest, UserRepository userRepository, PartnersDataSource partnersDataSource, OfflineChecker offlineChecker) {
        // A null from providePresenter raises a NullPointerException with this message, so get()
        // either returns a presenter or throws.
        return Preconditions.checkNotNull(onBoardingPresentationModule.providePresenter(pelbezaCompositeSubscription, applicationDataSource, language, loadPartnerSplashScreenUseCase, loadLoggedUserUseCase, sessionPreferencesDataSource, howPelbezaWorksFeatureFlag, freeTrialFirstUserExperienceAbTest, gDPRFeatureFlag, gDPROptInFlowAbTest, userRepository, partnersDataSource, offlineChecker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
