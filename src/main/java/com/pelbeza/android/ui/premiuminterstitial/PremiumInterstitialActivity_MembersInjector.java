/*
 * Fills the injected fields of a PremiumInterstitialActivity from Dagger providers. The
 * constructor, reached through create, only stores the ten providers, and nothing is resolved
 * until injectMembers runs. injectMembers calls get() on each provider and passes the result to a
 * static setter. Eight values go through BaseActionBarActivity_MembersInjector, two through
 * BasePurchaseActivity_MembersInjector, and discountAbTest through this class's own setter.
 */
package com.pelbeza.android.ui.premiuminterstitial;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PremiumInterstitialActivity_MembersInjector implements MembersInjector<PremiumInterstitialActivity> {
    /**
     * Providers are held rather than values, so each injectMembers call asks them again; whether
     * that yields a fresh object or a shared one depends on how each binding is scoped.
     */
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorder;
    private final Provider<Clock> clock;
    private final Provider<CloseSessionUseCase> closeSessionUseCase;
    private final Provider<DiscountAbTest> discountAbTest;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver;
    private final Provider<LocaleController> localeController;
    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<UserRepository> userRepository;

    /**
     * Parameter order differs from field order, and create must pass arguments in this order.
     * Every parameter has a distinct Provider type, so a swapped pair fails to compile instead of
     * wiring the wrong dependency.
     */
    public PremiumInterstitialActivity_MembersInjector(Provider<UserRepository> userRepository, Provider<AppSeeScreenRecorder> appSeeScreenRecorder, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<CloseSessionUseCase> closeSessionUseCase, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver, Provider<LocaleController> localeController, Provider<AnalyticsSender> analyticsSender, Provider<Clock> clock, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter, Provider<DiscountAbTest> discountAbTest) {
        this.userRepository = userRepository;
        this.appSeeScreenRecorder = appSeeScreenRecorder;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.closeSessionUseCase = closeSessionUseCase;
        this.day2StreakDiscountResolver = day2StreakDiscountResolver;
        this.localeController = localeController;
        this.analyticsSender = analyticsSender;
        this.clock = clock;
        this.makeUserPremiumPresenter = makeUserPremiumPresenter;
        this.discountAbTest = discountAbTest;
    }

    /**
     * Forwards its arguments unchanged to the constructor with no checks, so a null provider is
     * only noticed when injectMembers calls get() on it and throws.
     */
    public static MembersInjector<PremiumInterstitialActivity> create(Provider<UserRepository> userRepository, Provider<AppSeeScreenRecorder> appSeeScreenRecorder, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<CloseSessionUseCase> closeSessionUseCase, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolver, Provider<LocaleController> localeController, Provider<AnalyticsSender> analyticsSender, Provider<Clock> clock, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter, Provider<DiscountAbTest> discountAbTest) {
        return new PremiumInterstitialActivity_MembersInjector(userRepository, appSeeScreenRecorder, sessionPreferencesDataSource, closeSessionUseCase, day2StreakDiscountResolver, localeController, analyticsSender, clock, makeUserPremiumPresenter, discountAbTest);
    }

    /**
     * Assigns whatever each provider returns with no null checks, so a provider yielding null
     * leaves that field null.
     */
    public void injectMembers(PremiumInterstitialActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, this.userRepository.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, this.appSeeScreenRecorder.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSource.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.closeSessionUseCase.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, this.day2StreakDiscountResolver.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, this.localeController.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, this.analyticsSender.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, this.clock.get());
        // analyticsSender.get() is called a second time for the purchase base field; the two
        // fields share one object only if the binding returns the same instance on every get().
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, this.analyticsSender.get());
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, this.makeUserPremiumPresenter.get());
        injectDiscountAbTest(instance, this.discountAbTest.get());
    }

    /**
     * Writes the field directly, so discountAbTest in PremiumInterstitialActivity cannot be
     * private. Being static, it can also be called with an instance or value built outside this
     * injector.
     */
    public static void injectDiscountAbTest(PremiumInterstitialActivity instance, DiscountAbTest discountAbTest) {
        instance.discountAbTest = discountAbTest;
    }
}
