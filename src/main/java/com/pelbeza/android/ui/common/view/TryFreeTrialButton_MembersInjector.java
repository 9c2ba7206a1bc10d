/*
 * Fills the injectable fields of a TryFreeTrialButton from nine Dagger providers. injectMembers
 * takes one instance from each provider in a fixed order. Eight of them are written through the
 * static setters of Purchase12MonthsButton_MembersInjector, and the payment-methods test goes
 * through this class's own setter. get() is called again on every injectMembers call, so whether
 * buttons share instances depends on how each provider is scoped.
 */
package com.pelbeza.android.ui.common.view;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.data.purchase.google.GooglePlayClient;
import com.pelbeza.android.presentation.purchase.Purchase12MonthsPresenter;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest;
import com.pelbeza.android.repository.ab_test.FreeTrialPaymentMethodsAbTest;
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;
import com.pelbeza.android.ui.purchase.helper.PriceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds only providers, never resolved instances, so nothing is fetched until injectMembers runs.
 */
public final class TryFreeTrialButton_MembersInjector implements MembersInjector<TryFreeTrialButton> {
    private final Provider<Purchase12MonthsPresenter> presenterProvider;
    private final Provider<DiscountAbTest> discountAbTestProvider;
    private final Provider<ChurnDataSource> churnDataSourceProvider;
    private final Provider<GooglePlayClient> googlePlayClientProvider;
    private final Provider<PriceHelper> priceHelperProvider;
    private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<FreeTrialFirstUserExperienceAbTest> freeTrialAbTestProvider;
    private final Provider<FreeTrialPaymentMethodsAbTest> freeTrialPaymentMethodsAbTestProvider;

    /**
     * Parameter order is not field order: provider2 is the churn source and provider3 the discount
     * test, the reverse of the field list, and the price helper likewise comes before the Play
     * client. Each parameter has a distinct generic type, so a provider passed in the wrong slot
     * fails to compile rather than wiring the wrong field.
     */
    public TryFreeTrialButton_MembersInjector(Provider<Purchase12MonthsPresenter> provider, Provider<ChurnDataSource> provider2, Provider<DiscountAbTest> provider3, Provider<PriceHelper> provider4, Provider<GooglePlayClient> provider5, Provider<AppSeeScreenRecorder> provider6, Provider<AnalyticsSender> provider7, Provider<FreeTrialFirstUserExperienceAbTest> provider8, Provider<FreeTrialPaymentMethodsAbTest> provider9) {
        this.presenterProvider = provider;
        this.churnDataSourceProvider = provider2;
        this.discountAbTestProvider = provider3;
        this.priceHelperProvider = provider4;
        this.googlePlayClientProvider = provider5;
        this.appSeeScreenRecorderProvider = provider6;
        this.analyticsSenderProvider = provider7;
        this.freeTrialAbTestProvider = provider8;
        this.freeTrialPaymentMethodsAbTestProvider = provider9;
    }

    /**
     * Static factory with the same parameter order as the constructor; it caches nothing, so each
     * call yields a separate injector.
     */
    public static MembersInjector<TryFreeTrialButton> create(Provider<Purchase12MonthsPresenter> provider, Provider<ChurnDataSource> provider2, Provider<DiscountAbTest> provider3, Provider<PriceHelper> provider4, Provider<GooglePlayClient> provider5, Provider<AppSeeScreenRecorder> provider6, Provider<AnalyticsSender> provider7, Provider<FreeTrialFirstUserExperienceAbTest> provider8, Provider<FreeTrialPaymentMethodsAbTest> provider9) {
        return new TryFreeTrialButton_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Fields are set strictly top to bottom; if any get() throws, fields already assigned keep
     * their values and the later ones stay unset.
     */
    public void injectMembers(TryFreeTrialButton tryFreeTrialButton) {
        Purchase12MonthsButton_MembersInjector.injectPresenter(tryFreeTrialButton, this.presenterProvider.get());
        Purchase12MonthsButton_MembersInjector.injectChurnDataSource(tryFreeTrialButton, this.churnDataSourceProvider.get());
        Purchase12MonthsButton_MembersInjector.injectDiscountAbTest(tryFreeTrialButton, this.discountAbTestProvider.get());
        Purchase12MonthsButton_MembersInjector.injectPriceHelper(tryFreeTrialButton, this.priceHelperProvider.get());
        Purchase12MonthsButton_MembersInjector.injectGooglePlayClient(tryFreeTrialButton, this.googlePlayClientProvider.get());
        Purchase12MonthsButton_MembersInjector.injectAppSeeScreenRecorder(tryFreeTrialButton, this.appSeeScreenRecorderProvider.get());
        Purchase12MonthsButton_MembersInjector.injectAnalyticsSender(tryFreeTrialButton, this.analyticsSenderProvider.get());
        Purchase12MonthsButton_MembersInjector.injectFreeTrialAbTest(tryFreeTrialButton, this.freeTrialAbTestProvider.get());
        // The only field this injector writes itself; the eight before it go through the other
        // injector's setters.
        injectFreeTrialPaymentsAbTest(tryFreeTrialButton, this.freeTrialPaymentMethodsAbTestProvider.get());
    }

    /**
     * Plain field assignment with no null check, so a null from the provider is stored as given;
     * being static, it can set this one field without an injector instance.
     */
    public static void injectFreeTrialPaymentsAbTest(TryFreeTrialButton tryFreeTrialButton, FreeTrialPaymentMethodsAbTest freeTrialPaymentMethodsAbTest) {
        tryFreeTrialButton.freeTrialPaymentsAbTest = freeTrialPaymentMethodsAbTest;
    }
}
