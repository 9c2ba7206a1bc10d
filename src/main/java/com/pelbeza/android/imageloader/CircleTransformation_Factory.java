/*
 * Supplies CircleTransformation objects for dependency injection, reading a Context from the
 * provider each time one is built.
 */
package com.pelbeza.android.imageloader;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CircleTransformation_Factory implements Factory<CircleTransformation> {
    private final Provider<Context> contextProvider;

    public CircleTransformation_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Builds a new instance on every call; no instance is cached here.
     */
    @Override
    public CircleTransformation get() {
        return provideInstance(this.contextProvider);
    }

    public static CircleTransformation provideInstance(Provider<Context> contextProvider) {
        return new CircleTransformation(contextProvider.get());
    }

    /**
     * Only wraps the provider; the context is not read until get is called.
     */
    public static CircleTransformation_Factory create(Provider<Context> contextProvider) {
        return new CircleTransformation_Factory(contextProvider);
    }

    /**
     * Builds directly from a context, bypassing the provider.
     */
    public static CircleTransformation newCircleTransformation(Context context) {
        return new CircleTransformation(context);
    }
}
