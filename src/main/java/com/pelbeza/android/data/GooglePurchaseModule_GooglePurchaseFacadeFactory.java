/*
 * Dagger Factory that builds a GooglePurchaseFacade. get passes the stored module and
 * implementation provider to provideInstance, which fetches an implementation and hands it to
 * proxyGooglePurchaseFacade. There the module method runs and a null result is rejected. Nothing
 * is cached, so each get asks the provider again and returns whatever it supplies.
 */
package com.pelbeza.android.data;

import com.pelbeza.android.data.purchase.google.GooglePurchaseFacadeImpl;
import com.pelbeza.android.repository.purchase.GooglePurchaseFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GooglePurchaseModule_GooglePurchaseFacadeFactory implements Factory<GooglePurchaseFacade> {

    private final GooglePurchaseModule module;

    private final Provider<GooglePurchaseFacadeImpl> implProvider;

    public GooglePurchaseModule_GooglePurchaseFacadeFactory(GooglePurchaseModule googlePurchaseModule, Provider<GooglePurchaseFacadeImpl> implProvider) {
        this.module = googlePurchaseModule;
        this.implProvider = implProvider;
    }

    @Override
    public GooglePurchaseFacade get() {
        return provideInstance(this.module, this.implProvider);
    }

    public static GooglePurchaseFacade provideInstance(GooglePurchaseModule googlePurchaseModule, Provider<GooglePurchaseFacadeImpl> provider) {
        return proxyGooglePurchaseFacade(googlePurchaseModule, provider.get());
    }

    public static GooglePurchaseModule_GooglePurchaseFacadeFactory create(GooglePurchaseModule googlePurchaseModule, Provider<GooglePurchaseFacadeImpl> provider) {
        return new GooglePurchaseModule_GooglePurchaseFacadeFactory(googlePurchaseModule, provider);
    }

    /**
     * Static entry usable without a factory instance; the module method already throws on a null
     * argument, and checkNotNull adds a NullPointerException if the module ever returns null.
     */
    public static GooglePurchaseFacade proxyGooglePurchaseFacade(GooglePurchaseModule googlePurchaseModule, GooglePurchaseFacadeImpl googlePurchaseFacadeImpl) {
        GooglePurchaseFacade googlePurchaseFacade = googlePurchaseModule.googlePurchaseFacade(googlePurchaseFacadeImpl);
        Preconditions.checkNotNull(googlePurchaseFacade, "Cannot return null from a non-@Nullable @Provides method");
        return googlePurchaseFacade;
    }
}
