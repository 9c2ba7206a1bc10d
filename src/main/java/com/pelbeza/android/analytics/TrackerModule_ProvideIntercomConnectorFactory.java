/*
 * Supplies an IntercomConnector straight from the stored TrackerModule's provideIntercomConnector,
 * with no other dependencies to resolve. get() and provideInstance both route to the proxy method.
 * Its null check turns a null result into a NullPointerException with the shown message.
 */
package com.pelbeza.android.analytics;

import com.pelbeza.android.analytics.intercom.IntercomConnector;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class TrackerModule_ProvideIntercomConnectorFactory implements Factory<IntercomConnector> {
    private final TrackerModule module;

    public TrackerModule_ProvideIntercomConnectorFactory(TrackerModule module) {
        this.module = module;
    }

    @Override
    public IntercomConnector get() {
        return provideInstance(this.module);
    }

    public static IntercomConnector provideInstance(TrackerModule module) {
        return proxyProvideIntercomConnector(module);
    }

    public static TrackerModule_ProvideIntercomConnectorFactory create(TrackerModule module) {
        return new TrackerModule_ProvideIntercomConnectorFactory(module);
    }

    /**
     * There is no cache, so each call reaches the module again.
     */
    public static IntercomConnector proxyProvideIntercomConnector(TrackerModule instance) {
        return Preconditions.checkNotNull(instance.provideIntercomConnector(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
