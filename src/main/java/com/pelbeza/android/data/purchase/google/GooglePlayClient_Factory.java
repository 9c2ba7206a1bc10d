/*
 * Dagger factory for GooglePlayClient. Each get call constructs a new client from the Context that
 * the provider returns, and the factory caches nothing. The static helpers build the same client
 * from a provider or from a plain Context.
 */
package com.pelbeza.android.data.purchase.google;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GooglePlayClient_Factory implements Factory<GooglePlayClient> {
    private final Provider<Context> contextProvider;
    public GooglePlayClient_Factory(Provider<Context> contextProvider) { this.contextProvider = contextProvider; }
    @Override public GooglePlayClient get() {
        return provideInstance(contextProvider);
    }
    public static GooglePlayClient provideInstance(Provider<Context> contextProvider) {
        // The provider is read once for each client built.
        return new GooglePlayClient(contextProvider.get());
    }
    public static GooglePlayClient_Factory create(Provider<Context> contextProvider) {
        return new GooglePlayClient_Factory(contextProvider);
    }
    public static GooglePlayClient newGooglePlayClient(Context context) {
        return new GooglePlayClient(context);
    }
}
