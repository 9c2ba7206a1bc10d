/*
 * Supplies a SnowplowSender. get() resolves a UserMetadataRetriever from its provider and passes
 * it with the stored TrackerModule to provideSnowplowSender. The null check rejects a null return
 * with a NullPointerException carrying the shown message. The retriever is resolved afresh on each
 * get(), since nothing is cached here.
 */
package com.pelbeza.android.analytics;

import com.pelbeza.android.analytics.snow_plow.SnowplowSender;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideSnowplowSenderFactory implements Factory<SnowplowSender> {
    private final TrackerModule module;
    private final Provider<UserMetadataRetriever> userMetadataRetriever;

    public TrackerModule_ProvideSnowplowSenderFactory(TrackerModule module, Provider<UserMetadataRetriever> provider) {
        this.module = module;
        this.userMetadataRetriever = provider;
    }

    @Override
    public SnowplowSender get() {
        return provideInstance(this.module, this.userMetadataRetriever);
    }

    public static SnowplowSender provideInstance(TrackerModule module, Provider<UserMetadataRetriever> provider) {
        // The retriever is resolved here, not in the constructor, so its own dependencies are only
        // built once a sender is requested.
        return proxyProvideSnowplowSender(module, provider.get());
    }

    public static TrackerModule_ProvideSnowplowSenderFactory create(TrackerModule module, Provider<UserMetadataRetriever> provider) {
        return new TrackerModule_ProvideSnowplowSenderFactory(module, provider);
    }

    public static SnowplowSender proxyProvideSnowplowSender(TrackerModule instance, UserMetadataRetriever userMetadataRetriever) {
        return Preconditions.checkNotNull(instance.provideSnowplowSender(userMetadataRetriever), "Cannot return null from a non-@Nullable @Provides method");
    }
}
