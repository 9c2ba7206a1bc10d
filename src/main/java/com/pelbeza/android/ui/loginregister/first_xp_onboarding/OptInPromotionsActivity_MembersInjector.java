/*
 * Dagger members injector that fills an OptInPromotionsActivity's fields from nine providers.
 * Eight of the values go to fields declared on the base activity, through that class's own
 * injector helpers. The last sets the screen's opt-in use case. Each provider's get is called once
 * per injectMembers call, so whether instances are shared depends on how each provider is bound.
 */
package com.pelbeza.android.ui.loginregister.first_xp_onboarding;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.login.SendOptInPromotionsUseCase;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OptInPromotionsActivity_MembersInjector implements MembersInjector<OptInPromotionsActivity> {
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<SendOptInPromotionsUseCase> sendOptInPromotionsUseCaseProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Providers are taken positionally. Swapping two of the same type would wire the wrong values
     * with no compile error.
     */
    public OptInPromotionsActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<SendOptInPromotionsUseCase> sendOptInPromotionsUseCaseProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.sendOptInPromotionsUseCaseProvider = sendOptInPromotionsUseCaseProvider;
    }

    /**
     * Arguments map in order to the constructor: user repository first, opt-in use case ninth.
     */
    public static MembersInjector<OptInPromotionsActivity> create(Provider<UserRepository> provider, Provider<AppSeeScreenRecorder> provider2, Provider<SessionPreferencesDataSource> provider3, Provider<CloseSessionUseCase> provider4, Provider<Day2StreakDiscountResolver> provider5, Provider<LocaleController> provider6, Provider<AnalyticsSender> provider7, Provider<Clock> provider8, Provider<SendOptInPromotionsUseCase> provider9) {
        return new OptInPromotionsActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Static, so generated component code can set the public field directly, without the null
     * check of the activity's setter.
     */
    public static void injectSendOptInPromotionsUseCase(OptInPromotionsActivity optInPromotionsActivity, SendOptInPromotionsUseCase sendOptInPromotionsUseCase) {
        optInPromotionsActivity.sendOptInPromotionsUseCase = sendOptInPromotionsUseCase;
    }

    /**
     * Base-class fields are injected first and the subclass field last. Every call fetches fresh
     * values from all nine providers.
     */
    public void injectMembers(OptInPromotionsActivity optInPromotionsActivity) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(optInPromotionsActivity, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(optInPromotionsActivity, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(optInPromotionsActivity, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(optInPromotionsActivity, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(optInPromotionsActivity, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(optInPromotionsActivity, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(optInPromotionsActivity, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(optInPromotionsActivity, this.clockProvider.get());
        injectSendOptInPromotionsUseCase(optInPromotionsActivity, this.sendOptInPromotionsUseCaseProvider.get());
    }
}
