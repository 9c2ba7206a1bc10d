/*
 * Supplies an IntercomAnalyticsSender. It resolves an IntercomConnector and then a
 * UserMetadataRetriever from their providers, and passes both, with the stored TrackerModule, to
 * provideIntercomAnalyticsSender. A null from the module triggers a NullPointerException carrying
 * the shown message. Every get() repeats the resolution, so no sender is held here.
 */
package com.pelbeza.android.analytics;

import com.pelbeza.android.analytics.intercom.IntercomAnalyticsSender;
import com.pelbeza.android.analytics.intercom.IntercomConnector;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideIntercomAnalyticsSenderFactory implements Factory<IntercomAnalyticsSender> {
    private final TrackerModule module;
    private final Provider<IntercomConnector> connector;
    private final Provider<UserMetadataRetriever> userMetadataRetriever;

    public TrackerModule_ProvideIntercomAnalyticsSenderFactory(TrackerModule module, Provider<IntercomConnector> provider, Provider<UserMetadataRetriever> provider2) {
        this.module = module;
        this.connector = provider;
        this.userMetadataRetriever = provider2;
    }

    @Override
    public IntercomAnalyticsSender get() {
        return provideInstance(this.module, this.connector, this.userMetadataRetriever);
    }

    public static IntercomAnalyticsSender provideInstance(TrackerModule module, Provider<IntercomConnector> provider, Provider<UserMetadataRetriever> provider2) {
        // Java evaluates arguments left to right, so the connector is resolved before the
        // retriever. Both resolve before the module method runs, so a failure in either provider
        // surfaces before any sender is built.
        return proxyProvideIntercomAnalyticsSender(module, provider.get(), provider2.get());
    }

    public static TrackerModule_ProvideIntercomAnalyticsSenderFactory create(TrackerModule module, Provider<IntercomConnector> provider, Provider<UserMetadataRetriever> provider2) {
        return new TrackerModule_ProvideIntercomAnalyticsSenderFactory(module, provider, provider2);
    }

    /**
     * This is the entry point for code that already holds a connector and a retriever instead of
     * providers.
     */
    public static IntercomAnalyticsSender proxyProvideIntercomAnalyticsSender(TrackerModule instance, IntercomConnector intercomConnector, UserMetadataRetriever userMetadataRetriever) {
        return Preconditions.checkNotNull(instance.provideIntercomAnalyticsSender(intercomConnector, userMetadataRetriever), "Cannot return null from a non-@Nullable @Provides method");
    }
}
