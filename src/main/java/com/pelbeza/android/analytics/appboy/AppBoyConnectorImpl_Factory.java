package com.pelbeza.android.analytics.appboy;

import android.content.Context;

import unnamed.InstanceProvider;
import unnamed.ProviderFactory;

/**
 * Each get() builds a new AppBoyConnectorImpl and reads the Context from the provider at that
 * moment.
 */
public final class AppBoyConnectorImpl_Factory implements ProviderFactory<AppBoyConnectorImpl> {
    private final InstanceProvider<Context> contextProvider;

    public AppBoyConnectorImpl_Factory(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppBoyConnectorImpl get() {
        return provideInstance(this.contextProvider);
    }

    public static AppBoyConnectorImpl provideInstance(InstanceProvider<Context> contextProvider) {
        return new AppBoyConnectorImpl(contextProvider.get());
    }

    public static AppBoyConnectorImpl_Factory create(InstanceProvider<Context> contextProvider) {
        return new AppBoyConnectorImpl_Factory(contextProvider);
    }

    /**
     * Builds an instance straight from a Context, without going through any provider.
     */
    public static AppBoyConnectorImpl newAppBoyConnectorImpl(Context context) {
        return new AppBoyConnectorImpl(context);
    }
}
