/*
 * Fills the injectable fields of a SubscriptionDetailsActivity through Dagger's MembersInjector
 * contract. Eleven providers are captured at construction. injectMembers then asks each provider
 * for a value and writes it into the activity in a fixed order: first through
 * BaseActionBarActivity_MembersInjector's helpers, then through
 * BasePurchaseActivity_MembersInjector's, and last into the activity's own presenter and price
 * helper. The static inject methods make the same field writes with values supplied by the caller.
 */
package com.pelbeza.android.ui.usersettings;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.presentation.subscriptions.CancelMySubscriptionPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;
import com.pelbeza.android.ui.purchase.helper.PriceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Keeps no state beyond its providers, so one instance can inject any number of activities.
 */
public final class SubscriptionDetailsActivity_MembersInjector
        implements MembersInjector<SubscriptionDetailsActivity> {
    /**
     * Providers are held instead of values, so every injectMembers call fetches fresh results from
     * them. Whether those results are new objects depends on each provider's binding.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
    private final Provider<CancelMySubscriptionPresenter> cancelMySubscriptionPresenterProvider;
    private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
    private final Provider<LocaleController> localeControllerProvider;
    private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;
    private final Provider<PriceHelper> priceHelperProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Parameter order, not field declaration order, is the contract that create and any other
     * caller must follow.
     */
    public SubscriptionDetailsActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider<CancelMySubscriptionPresenter> cancelMySubscriptionPresenterProvider, Provider<PriceHelper> priceHelperProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
        this.cancelMySubscriptionPresenterProvider = cancelMySubscriptionPresenterProvider;
        this.priceHelperProvider = priceHelperProvider;
    }

    /**
     * Static factory that forwards its arguments to the constructor in the same order.
     */
    public static MembersInjector<SubscriptionDetailsActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider<CancelMySubscriptionPresenter> cancelMySubscriptionPresenterProvider, Provider<PriceHelper> priceHelperProvider) {
        return new SubscriptionDetailsActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, makeUserPremiumPresenterProvider, cancelMySubscriptionPresenterProvider, priceHelperProvider);
    }

    /**
     * Writes the field directly, so SubscriptionDetailsActivity.presenter must stay visible to
     * this package. No null check is made.
     */
    public static void injectPresenter(SubscriptionDetailsActivity instance, CancelMySubscriptionPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Same direct write for priceHelper; passing null leaves the field null.
     */
    public static void injectPriceHelper(SubscriptionDetailsActivity instance, PriceHelper priceHelper) {
        instance.priceHelper = priceHelper;
    }

    /**
     * Each provider.get() runs at the moment its field is written, in the order below. A provider
     * that throws leaves the earlier fields set and the later ones unwritten.
     */
    public void injectMembers(SubscriptionDetailsActivity instance) {
        // These eight calls fill the fields handled by BaseActionBarActivity_MembersInjector.
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, appSeeScreenRecorderProvider.get());
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, closeSessionUseCaseProvider.get());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, day2StreakDiscountResolverProvider.get());
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, localeControllerProvider.get());
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, analyticsSenderProvider.get());
        BaseActionBarActivity_MembersInjector.injectClock(instance, clockProvider.get());
        // analyticsSenderProvider is queried a second time here for the purchase-base field. That
        // field gets its own get() result rather than sharing the value injected a few lines
        // above.
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, analyticsSenderProvider.get());
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, makeUserPremiumPresenterProvider.get());
        // The activity's own fields are written last, after all the inherited ones.
        injectPresenter(instance, cancelMySubscriptionPresenterProvider.get());
        injectPriceHelper(instance, priceHelperProvider.get());
    }
}
