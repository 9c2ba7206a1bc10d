/*
 * Dagger members injector for CrownActionBarActivity that fills fields declared at three levels of
 * its class hierarchy. It holds ten providers. injectMembers draws a value from each in turn and
 * passes it to the static setters of BaseActionBarActivity_MembersInjector, then
 * BasePurchaseActivity_MembersInjector, and then this class's own injectMPresenter. The analytics
 * provider is asked twice, once for each of the first two levels.
 */
package com.pelbeza.android.ui;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.CrownActionBarActivityPresenter;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CrownActionBarActivity_MembersInjector implements MembersInjector<CrownActionBarActivity> {
    /**
     * Providers are held rather than instances, so each injection gets whatever its binding
     * supplies at that moment.
     */
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<CrownActionBarActivityPresenter> presenterProvider;
    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;

    /**
     * Parameter order follows the order of the setter calls in injectMembers, not the field order.
     * Each provider has a distinct type argument, so passing them in the wrong order fails to
     * compile.
     */
    public CrownActionBarActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider<CrownActionBarActivityPresenter> presenterProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that returns the injector as the MembersInjector interface; it takes the same
     * parameter order as the constructor.
     */
    public static MembersInjector<CrownActionBarActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider<CrownActionBarActivityPresenter> presenterProvider) {
        return new CrownActionBarActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, makeUserPremiumPresenterProvider, presenterProvider);
    }

    /**
     * Base-class fields are set before this class's presenter. Each call draws a fresh value from
     * its provider, so injecting the same activity twice replaces every field.
     */
    public void injectMembers(CrownActionBarActivity crownActionBarActivity) {
        // The first eight values go to BaseActionBarActivity's fields, in the same order as the
        // constructor's parameters.
        BaseActionBarActivity_MembersInjector.injectUserRepository(crownActionBarActivity, (UserRepository) this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(crownActionBarActivity, (AppSeeScreenRecorder) this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(crownActionBarActivity, (SessionPreferencesDataSource) this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(crownActionBarActivity, (CloseSessionUseCase) this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(crownActionBarActivity, (Day2StreakDiscountResolver) this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(crownActionBarActivity, (LocaleController) this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(crownActionBarActivity, (AnalyticsSender) this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(crownActionBarActivity, (Clock) this.clockProvider.get());
        // The analytics provider is queried a second time for BasePurchaseActivity's own field.
        // Both fields receive the same object only if that binding is scoped.
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(crownActionBarActivity, (AnalyticsSender) this.analyticsSenderProvider.get());
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(crownActionBarActivity, (MakeUserPremiumPresenter) this.makeUserPremiumPresenterProvider.get());
        // Sets the package-private presenter field that CrownActionBarActivity's onStart, onStop
        // and onUserBecomePremium call.
        injectMPresenter(crownActionBarActivity, (CrownActionBarActivityPresenter) this.presenterProvider.get());
    }

    /**
     * Static, so a caller can set the presenter without building an injector or going through the
     * providers.
     */
    public static void injectMPresenter(CrownActionBarActivity crownActionBarActivity, CrownActionBarActivityPresenter crownActionBarActivityPresenter) {
        crownActionBarActivity.presenter = crownActionBarActivityPresenter;
    }
}
