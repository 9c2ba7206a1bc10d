/*
 * Wraps PurchasePresentationModule.providePurchase12MonthsPresenter as a Factory with one
 * provider. get calls provideInstance, which resolves the paywall presenter and passes it to the
 * proxy method. The proxy method calls the module and throws on a null result.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.purchase.PaywallPresenter;
import com.pelbeza.android.presentation.purchase.Purchase12MonthsPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PurchasePresentationModule_ProvidePurchase12MonthsPresenterFactory implements Factory<Purchase12MonthsPresenter> {

    private final PurchasePresentationModule module;
    private final Provider<PaywallPresenter> paywallPresenterProvider;

    public PurchasePresentationModule_ProvidePurchase12MonthsPresenterFactory(PurchasePresentationModule module, Provider<PaywallPresenter> paywallPresenterProvider) {
        this.module = module;
        this.paywallPresenterProvider = paywallPresenterProvider;
    }

    /**
     * Asks the provider again on each call and gets a new Purchase12MonthsPresenter from the
     * module every time.
     */
    @Override
    public Purchase12MonthsPresenter get() {
        return provideInstance(module, paywallPresenterProvider);
    }

    public static Purchase12MonthsPresenter provideInstance(PurchasePresentationModule module, Provider<PaywallPresenter> paywallPresenterProvider) {
        return proxyProvidePurchase12MonthsPresenter(module, paywallPresenterProvider.get());
    }

    /**
     * Equivalent to the constructor; the provider is not resolved until get runs.
     */
    public static PurchasePresentationModule_ProvidePurchase12MonthsPresenterFactory create(PurchasePresentationModule module, Provider<PaywallPresenter> paywallPresenterProvider) {
        return new PurchasePresentationModule_ProvidePurchase12MonthsPresenterFactory(module, paywallPresenterProvider);
    }

    public static Purchase12MonthsPresenter proxyProvidePurchase12MonthsPresenter(PurchasePresentationModule instance, PaywallPresenter paywallPresenterProvider) {
        // The module constructs the presenter with new, so the check passes on that path. A null
        // would throw NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePurchase12MonthsPresenter(paywallPresenterProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
