/*
 * Dagger Factory that returns a new IdlingResourceHolder on every get, so each injection gets its
 * own counter unless a scope caches it. create hands out one shared factory instance.
 */
package com.pelbeza.android.domain;

import dagger.internal.Factory;

public final class IdlingResourceHolder_Factory implements Factory<IdlingResourceHolder> {
    private static final IdlingResourceHolder_Factory INSTANCE = new IdlingResourceHolder_Factory();

    @Override
    public IdlingResourceHolder get() {
        return provideInstance();
    }

    public static IdlingResourceHolder provideInstance() {
        return new IdlingResourceHolder();
    }

    public static IdlingResourceHolder_Factory create() {
        return INSTANCE;
    }

    /**
     * Builds the holder directly, with the same result as provideInstance.
     */
    public static IdlingResourceHolder newIdlingResourceHolder() {
        return new IdlingResourceHolder();
    }
}
