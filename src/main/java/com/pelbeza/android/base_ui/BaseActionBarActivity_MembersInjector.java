/*
 * Copies eight dependencies into a BaseActionBarActivity by implementing Dagger's MembersInjector.
 * The constructor stores eight providers. injectMembers pulls one value from each provider and
 * hands it to a static setter, which writes the matching activity field directly, so those fields
 * must stay visible to this package. The static setters are public so other injectors can reuse
 * them, and BasePurchaseActivity_MembersInjector calls all eight for the fields its activity
 * inherits.
 */
package com.pelbeza.android.base_ui;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActionBarActivity_MembersInjector
        implements MembersInjector<BaseActionBarActivity> {
    /**
     * The fields are declared alphabetically, but the constructor and create take the providers in
     * a different order, from the user repository first to the clock last.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Stores the providers without calling them, so no value is requested until injectMembers
     * runs. No argument is checked for null here, so a null provider fails only at its later get()
     * call.
     */
    public BaseActionBarActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider2, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider2, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider2, Provider<CloseSessionUseCase> closeSessionUseCaseProvider2, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider2, Provider<LocaleController> localeControllerProvider2, Provider<AnalyticsSender> analyticsSenderProvider2, Provider<Clock> clockProvider2) {
        this.userRepositoryProvider = userRepositoryProvider2;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider2;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider2;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider2;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider2;
        this.localeControllerProvider = localeControllerProvider2;
        this.analyticsSenderProvider = analyticsSenderProvider2;
        this.clockProvider = clockProvider2;
    }

    /**
     * Static factory that passes its arguments to the constructor in the same order.
     */
    public static MembersInjector<BaseActionBarActivity> create(Provider<UserRepository> userRepositoryProvider2, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider2, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider2, Provider<CloseSessionUseCase> closeSessionUseCaseProvider2, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider2, Provider<LocaleController> localeControllerProvider2, Provider<AnalyticsSender> analyticsSenderProvider2, Provider<Clock> clockProvider2) {
        return new BaseActionBarActivity_MembersInjector(userRepositoryProvider2, appSeeScreenRecorderProvider2, sessionPreferencesDataSourceProvider2, closeSessionUseCaseProvider2, day2StreakDiscountResolverProvider2, localeControllerProvider2, analyticsSenderProvider2, clockProvider2);
    }

    /**
     * Each call asks every provider for a value again, so injecting two activities calls get()
     * twice on each provider; whether both receive the same instance depends on how that provider
     * is scoped. A null activity throws a NullPointerException in the first setter, after the user
     * repository provider is called but before the other seven are asked.
     */
    public void injectMembers(BaseActionBarActivity baseActionBarActivity) {
        injectUserRepository(baseActionBarActivity, this.userRepositoryProvider.get());
        injectAppSeeScreenRecorder(baseActionBarActivity, this.appSeeScreenRecorderProvider.get());
        injectSessionPreferencesDataSource(baseActionBarActivity, this.sessionPreferencesDataSourceProvider.get());
        injectCloseSessionUseCase(baseActionBarActivity, this.closeSessionUseCaseProvider.get());
        injectDay2StreakDiscountResolver(baseActionBarActivity, this.day2StreakDiscountResolverProvider.get());
        injectLocaleController(baseActionBarActivity, this.localeControllerProvider.get());
        injectAnalyticsSender(baseActionBarActivity, this.analyticsSenderProvider.get());
        injectClock(baseActionBarActivity, this.clockProvider.get());
    }

    /**
     * Plain field write with no null check, so a null repository is stored as is. The seven
     * setters below follow the same pattern, each for its own field.
     */
    public static void injectUserRepository(BaseActionBarActivity baseActionBarActivity, UserRepository userRepository) {
        baseActionBarActivity.userRepository = userRepository;
    }

    public static void injectAppSeeScreenRecorder(BaseActionBarActivity baseActionBarActivity, AppSeeScreenRecorder appSeeScreenRecorder) {
        baseActionBarActivity.appSeeScreenRecorder = appSeeScreenRecorder;
    }

    public static void injectSessionPreferencesDataSource(BaseActionBarActivity baseActionBarActivity, SessionPreferencesDataSource sessionPreferencesDataSource) {
        baseActionBarActivity.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public static void injectCloseSessionUseCase(BaseActionBarActivity baseActionBarActivity, CloseSessionUseCase closeSessionUseCase) {
        baseActionBarActivity.closeSessionUseCase = closeSessionUseCase;
    }

    public static void injectDay2StreakDiscountResolver(BaseActionBarActivity baseActionBarActivity, Day2StreakDiscountResolver day2StreakDiscountResolver) {
        baseActionBarActivity.day2StreakDiscountResolver = day2StreakDiscountResolver;
    }

    public static void injectLocaleController(BaseActionBarActivity baseActionBarActivity, LocaleController localeController) {
        baseActionBarActivity.localeController = localeController;
    }

    public static void injectAnalyticsSender(BaseActionBarActivity baseActionBarActivity, AnalyticsSender analyticsSender) {
        baseActionBarActivity.analyticsSender = analyticsSender;
    }

    /**
     * Last of the eight writes in injectMembers. Each setter touches only its own field, so their
     * order sets up no dependency between fields.
     */
    public static void injectClock(BaseActionBarActivity baseActionBarActivity, Clock clock) {
        baseActionBarActivity.clock = clock;
    }
}
