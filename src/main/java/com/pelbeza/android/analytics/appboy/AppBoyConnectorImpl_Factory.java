/*
 * Builds AppBoyConnectorImpl for Dagger. get pulls a Context from the provider and constructs a
 * new connector on each call. The static helpers either create the factory or build a connector
 * straight from a Context.
 */
package com.pelbeza.android.analytics.appboy;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppBoyConnectorImpl_Factory implements Factory<AppBoyConnectorImpl> {
    private final Provider<Context> contextProvider;

    public AppBoyConnectorImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppBoyConnectorImpl get() {
        return provideInstance(this.contextProvider);
    }

    /**
     * Calls the provider on every invocation, so no connector is cached here.
     */
    public static AppBoyConnectorImpl provideInstance(Provider<Context> contextProvider) {
        return new AppBoyConnectorImpl(contextProvider.get());
    }

    public static AppBoyConnectorImpl_Factory create(Provider<Context> contextProvider) {
        return new AppBoyConnectorImpl_Factory(contextProvider);
    }

    public static AppBoyConnectorImpl newAppBoyConnectorImpl(Context context) {
        return new AppBoyConnectorImpl(context);
    }
}
