/*
 * Dagger factory that builds ExternalStorageManagerImpl from a provider of Context.
 */
package com.pelbeza.android.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExternalStorageManagerImpl_Factory implements Factory<ExternalStorageManagerImpl> {
    private final Provider<Context> contextProvider;

    @Override
    public final ExternalStorageManagerImpl get() {
        // Each get call builds a new instance; this factory caches nothing.
        return provideInstance(this.contextProvider);
    }

    public ExternalStorageManagerImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Asks the provider for a Context at call time, so the provider's scoping decides which
     * Context is used.
     */
    public static ExternalStorageManagerImpl provideInstance(Provider<Context> contextProvider) {
        return new ExternalStorageManagerImpl(contextProvider.get());
    }

    /**
     * Only wraps the provider; no instance is built until get is called.
     */
    public static ExternalStorageManagerImpl_Factory create(Provider<Context> contextProvider) {
        return new ExternalStorageManagerImpl_Factory(contextProvider);
    }

    /**
     * Builds directly from a given Context without going through a provider.
     */
    public static ExternalStorageManagerImpl newExternalStorageManagerImpl(Context context) {
        return new ExternalStorageManagerImpl(context);
    }
}
