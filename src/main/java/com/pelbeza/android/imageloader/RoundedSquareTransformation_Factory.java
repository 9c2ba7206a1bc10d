/*
 * Supplies RoundedSquareTransformation objects for dependency injection, reading a Context from
 * the provider whenever one is built.
 */
package com.pelbeza.android.imageloader;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoundedSquareTransformation_Factory implements Factory<RoundedSquareTransformation> {
    private final Provider<Context> contextProvider;

    public RoundedSquareTransformation_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Returns a new instance on every call, fetching the context from the provider each time.
     */
    @Override
    public RoundedSquareTransformation get() {
        return provideInstance(this.contextProvider);
    }

    public static RoundedSquareTransformation provideInstance(Provider<Context> contextProvider) {
        return new RoundedSquareTransformation(contextProvider.get());
    }

    public static RoundedSquareTransformation_Factory create(Provider<Context> contextProvider) {
        return new RoundedSquareTransformation_Factory(contextProvider);
    }

    /**
     * Builds directly from a context for callers that hold one, skipping the provider.
     */
    public static RoundedSquareTransformation newRoundedSquareTransformation(Context context) {
        return new RoundedSquareTransformation(context);
    }
}
