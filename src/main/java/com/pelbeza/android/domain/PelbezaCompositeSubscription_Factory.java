/*
 * Dagger Factory that creates a new PelbezaCompositeSubscription on every get, so each injected
 * holder tracks its own subscriptions.
 */
package com.pelbeza.android.domain;

import dagger.internal.Factory;

public final class PelbezaCompositeSubscription_Factory implements Factory<PelbezaCompositeSubscription> {
    /**
     * The factory holds no state, so create can return this one static instance to every caller.
     */
    private static final PelbezaCompositeSubscription_Factory INSTANCE = new PelbezaCompositeSubscription_Factory();

    @Override
    public PelbezaCompositeSubscription get() {
        return provideInstance();
    }

    public static PelbezaCompositeSubscription provideInstance() {
        return new PelbezaCompositeSubscription();
    }

    public static PelbezaCompositeSubscription_Factory create() {
        return INSTANCE;
    }

    /**
     * Builds the holder directly, with the same result as provideInstance.
     */
    public static PelbezaCompositeSubscription newPelbezaCompositeSubscription() {
        return new PelbezaCompositeSubscription();
    }
}
