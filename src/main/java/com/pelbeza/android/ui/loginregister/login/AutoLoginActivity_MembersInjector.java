/*
 * Dagger members injector that fills an AutoLoginActivity's fields from nine providers. Eight
 * providers cover the base activity's dependencies and are written through
 * BaseActionBarActivity_MembersInjector. The ninth supplies the LoginPresenter, which is assigned
 * straight to the activity's presenter field. The constructor only stores the providers; they are
 * called only inside injectMembers, so each injection gets whatever a provider yields at that
 * moment.
 */
package com.pelbeza.android.ui.loginregister.login;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.login.LoginPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AutoLoginActivity_MembersInjector implements MembersInjector<AutoLoginActivity> {
    /**
     * Each field holds a provider rather than a value, so dependencies are looked up when an
     * activity is injected, not when this injector is built.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<LoginPresenter> loginPresenterProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * The parameter order differs from the field declaration order. create and any other caller
     * must pass the providers in this parameter order, because same-typed mistakes are impossible
     * here but swapped generic types would not compile only if the types differ.
     */
    public AutoLoginActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<LoginPresenter> loginPresenterProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.loginPresenterProvider = loginPresenterProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; it only wraps the providers
     * and calls none of them.
     */
    public static MembersInjector<AutoLoginActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<LoginPresenter> loginPresenterProvider) {
        AutoLoginActivity_MembersInjector autoLoginActivity_MembersInjector = new AutoLoginActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, loginPresenterProvider);
        return autoLoginActivity_MembersInjector;
    }

    /**
     * One call makes nine get() calls, one per provider. The base-class fields are set first and
     * the presenter last, so the activity's own field is filled only after all inherited
     * dependencies are in place.
     */
    public void injectMembers(AutoLoginActivity autoLoginActivity) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(autoLoginActivity, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(autoLoginActivity, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(autoLoginActivity, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(autoLoginActivity, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(autoLoginActivity, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(autoLoginActivity, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(autoLoginActivity, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(autoLoginActivity, this.clockProvider.get());
        // injectPresenter assigns the field directly, so the activity's presenter field must be
        // accessible from this package.
        injectPresenter(autoLoginActivity, this.loginPresenterProvider.get());
    }

    /**
     * Public and static, so the presenter can be set without the other eight dependencies; the
     * value is assigned as given, with no check.
     */
    public static void injectPresenter(AutoLoginActivity autoLoginActivity, LoginPresenter loginPresenter) {
        autoLoginActivity.presenter = loginPresenter;
    }
}
