/*
 * Fills a BasePurchaseActivity through Dagger's MembersInjector: first the eight fields it shares
 * with BaseActionBarActivity, then its own analytics sender and premium presenter. It keeps nine
 * providers. For the shared fields it calls the public static setters of
 * BaseActionBarActivity_MembersInjector instead of repeating them, so any change to those setters
 * affects both injectors. Only the writes to mAnalyticsSender and premiumPresenter are defined
 * here.
 */
package com.pelbeza.android.base_ui;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BasePurchaseActivity_MembersInjector implements MembersInjector<BasePurchaseActivity> {
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * The parameters follow the base injector's order, with the presenter provider appended last;
     * create passes them on unchanged.
     */
    public BasePurchaseActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider2, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider2, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider2, Provider<CloseSessionUseCase> closeSessionUseCaseProvider2, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider2, Provider<LocaleController> localeControllerProvider2, Provider<AnalyticsSender> analyticsSenderProvider2, Provider<Clock> clockProvider2, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider2) {
        this.userRepositoryProvider = userRepositoryProvider2;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider2;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider2;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider2;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider2;
        this.localeControllerProvider = localeControllerProvider2;
        this.analyticsSenderProvider = analyticsSenderProvider2;
        this.clockProvider = clockProvider2;
        this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider2;
    }

    public static MembersInjector<BasePurchaseActivity> create(Provider<UserRepository> userRepositoryProvider2, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider2, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider2, Provider<CloseSessionUseCase> closeSessionUseCaseProvider2, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider2, Provider<LocaleController> localeControllerProvider2, Provider<AnalyticsSender> analyticsSenderProvider2, Provider<Clock> clockProvider2, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider2) {
        return new BasePurchaseActivity_MembersInjector(userRepositoryProvider2, appSeeScreenRecorderProvider2, sessionPreferencesDataSourceProvider2, closeSessionUseCaseProvider2, day2StreakDiscountResolverProvider2, localeControllerProvider2, analyticsSenderProvider2, clockProvider2, makeUserPremiumPresenterProvider2);
    }

    /**
     * Base-class fields are written first, and this class's own two fields after them.
     */
    public void injectMembers(BasePurchaseActivity basePurchaseActivity) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(basePurchaseActivity, this.userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(basePurchaseActivity, this.appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(basePurchaseActivity, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(basePurchaseActivity, this.closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(basePurchaseActivity, this.day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(basePurchaseActivity, this.localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(basePurchaseActivity, this.analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(basePurchaseActivity, this.clockProvider.get());
        // The analytics provider is asked a second time here, so analyticsSender and
        // mAnalyticsSender hold the same object only if that provider returns a shared instance.
        injectMAnalyticsSender(basePurchaseActivity, this.analyticsSenderProvider.get());
        injectMMakeUserPremiumPresenter(basePurchaseActivity, this.makeUserPremiumPresenterProvider.get());
    }

    /**
     * Separate from the base injector's injectAnalyticsSender, which writes analyticsSender and
     * not mAnalyticsSender.
     */
    public static void injectMAnalyticsSender(BasePurchaseActivity basePurchaseActivity, AnalyticsSender analyticsSender) {
        basePurchaseActivity.mAnalyticsSender = analyticsSender;
    }

    /**
     * The setter name mentions MakeUserPremiumPresenter, but the field it writes is
     * premiumPresenter.
     */
    public static void injectMMakeUserPremiumPresenter(BasePurchaseActivity basePurchaseActivity, MakeUserPremiumPresenter makeUserPremiumPresenter) {
        basePurchaseActivity.premiumPresenter = makeUserPremiumPresenter;
    }
}
