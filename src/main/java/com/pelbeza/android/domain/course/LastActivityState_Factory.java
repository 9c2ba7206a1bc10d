/*
 * Dagger factory for LastActivityState, which has no dependencies. create() always returns the
 * same shared factory, while get() builds a new LastActivityState on each call.
 */
package com.pelbeza.android.domain.course;

import dagger.internal.Factory;

public final class LastActivityState_Factory implements Factory<LastActivityState> {
    private static final LastActivityState_Factory instance = new LastActivityState_Factory();

    @Override
    public LastActivityState get() {
        return provideInstance();
    }

    public static LastActivityState provideInstance() {
        return new LastActivityState();
    }

    public static LastActivityState_Factory create() {
        return instance;
    }

    public static LastActivityState newLastActivityState() {
        return new LastActivityState();
    }
}
