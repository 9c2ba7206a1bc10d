/*
 * Wraps the module's providePurchaseView as a Factory that takes only the module; get goes through
 * provideInstance to the null-checking proxy method.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.purchase.PurchaseView;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PurchasePresentationModule_ProvidePurchaseViewFactory implements Factory<PurchaseView> {

    private final PurchasePresentationModule module;

    public PurchasePresentationModule_ProvidePurchaseViewFactory(PurchasePresentationModule module) {
        this.module = module;
    }

    /**
     * Each call returns the same view held by the module, not a new one.
     */
    @Override
    public PurchaseView get() {
        return provideInstance(module);
    }

    public static PurchaseView provideInstance(PurchasePresentationModule module) {
        return proxyProvidePurchaseView(module);
    }

    public static PurchasePresentationModule_ProvidePurchaseViewFactory create(PurchasePresentationModule module) {
        return new PurchasePresentationModule_ProvidePurchaseViewFactory(module);
    }

    public static PurchaseView proxyProvidePurchaseView(PurchasePresentationModule instance) {
        // The module does not check its views, so a null purchase view fails here with
        // NullPointerException and this message.
        return Preconditions.checkNotNull(instance.providePurchaseView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
