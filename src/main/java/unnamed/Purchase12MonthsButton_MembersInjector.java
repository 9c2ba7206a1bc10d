/*
 * Generated member injector for Purchase12MonthsButton that writes seven dependencies straight
 * into the button's fields. The constructor and create take the providers in a fixed order.
 * injectMembers pulls one value from each provider and assigns it through the matching static
 * inject method. The static methods can also be called alone to set a single field.
 */
package unnamed;

import com.pelbeza.android.ui.common.view.Purchase12MonthsButton;

public final class Purchase12MonthsButton_MembersInjector implements MembersInjector<Purchase12MonthsButton> {
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider2<ApplicationDataSource> applicationDataSourceProvider;
    public final Provider2<ChurnDataSource> churnDataSourceProvider;
    public final Provider2<CreditCard2FAFeatureFlag> creditCard2FaFeatureFlagProvider;
    /**
     * The field on the button is named googlePlayClient, but it receives a
     * PaymentSubscriptionMapper.
     */
    public final Provider2<PaymentSubscriptionMapper> googlePlayClientProvider;
    public final Provider2<PaywallPresenterFacade> presenterProvider;
    public final Provider2<PriceFormatter> priceHelperProvider;

    /**
     * Parameter order matters: presenter, churn data source, price formatter, payment subscription
     * mapper, analytics tracker, application data source, then feature flag. Swapping two
     * providers of different types would not compile, but the order must match create and every
     * caller.
     */
    public Purchase12MonthsButton_MembersInjector(Provider2<PaywallPresenterFacade> provider, Provider2<ChurnDataSource> provider2, Provider2<PriceFormatter> provider3, Provider2<PaymentSubscriptionMapper> provider4, Provider2<AbstractAnalyticsTracker> provider5, Provider2<ApplicationDataSource> provider6, Provider2<CreditCard2FAFeatureFlag> provider7) {
        this.presenterProvider = provider;
        this.churnDataSourceProvider = provider2;
        this.priceHelperProvider = provider3;
        this.googlePlayClientProvider = provider4;
        this.analyticsSenderProvider = provider5;
        this.applicationDataSourceProvider = provider6;
        this.creditCard2FaFeatureFlagProvider = provider7;
    }

    public static MembersInjector<Purchase12MonthsButton> create(Provider2<PaywallPresenterFacade> provider, Provider2<ChurnDataSource> provider2, Provider2<PriceFormatter> provider3, Provider2<PaymentSubscriptionMapper> provider4, Provider2<AbstractAnalyticsTracker> provider5, Provider2<ApplicationDataSource> provider6, Provider2<CreditCard2FAFeatureFlag> provider7) {
        return new Purchase12MonthsButton_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Assigns the button's field directly, so that field must be visible to this package. Each
     * static injector works the same way.
     */
    public static void injectAnalyticsSender(Purchase12MonthsButton purchase12MonthsButton, AbstractAnalyticsTracker abstractAnalyticsTracker) {
        purchase12MonthsButton.analyticsSender = abstractAnalyticsTracker;
    }

    public static void injectApplicationDataSource(Purchase12MonthsButton purchase12MonthsButton, ApplicationDataSource applicationDataSource) {
        purchase12MonthsButton.applicationDataSource = applicationDataSource;
    }

    public static void injectChurnDataSource(Purchase12MonthsButton purchase12MonthsButton, ChurnDataSource churnDataSource) {
        purchase12MonthsButton.churnDataSource = churnDataSource;
    }

    public static void injectCreditCard2FaFeatureFlag(Purchase12MonthsButton purchase12MonthsButton, CreditCard2FAFeatureFlag creditCard2FAFeatureFlag) {
        purchase12MonthsButton.creditCard2FaFeatureFlag = creditCard2FAFeatureFlag;
    }

    public static void injectGooglePlayClient(Purchase12MonthsButton purchase12MonthsButton, PaymentSubscriptionMapper paymentSubscriptionMapper) {
        purchase12MonthsButton.googlePlayClient = paymentSubscriptionMapper;
    }

    public static void injectPresenter(Purchase12MonthsButton purchase12MonthsButton, PaywallPresenterFacade paywallPresenterFacade) {
        purchase12MonthsButton.presenter = paywallPresenterFacade;
    }

    public static void injectPriceHelper(Purchase12MonthsButton purchase12MonthsButton, PriceFormatter priceFormatter) {
        purchase12MonthsButton.priceHelper = priceFormatter;
    }

    /**
     * Calls get once on each provider per injected instance, in the order presenter, churn, price,
     * payment, analytics, application data, feature flag. A provider that returns new objects
     * gives every button its own.
     */
    public void injectMembers(Purchase12MonthsButton instance) {
        injectPresenter(instance, this.presenterProvider.get());
        injectChurnDataSource(instance, this.churnDataSourceProvider.get());
        injectPriceHelper(instance, this.priceHelperProvider.get());
        injectGooglePlayClient(instance, this.googlePlayClientProvider.get());
        injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        injectApplicationDataSource(instance, this.applicationDataSourceProvider.get());
        injectCreditCard2FaFeatureFlag(instance, this.creditCard2FaFeatureFlagProvider.get());
    }
}
