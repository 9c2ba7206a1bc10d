/*
 * Supplies a GoogleAnalyticsSender. get() pulls a Context and then a UserMetadataRetriever from
 * their providers, and passes both with the stored TrackerModule to provideGoogleAnalyticsSender.
 * A null return from the module fails the null check with a NullPointerException. Nothing is
 * cached, so each get() resolves both providers again and runs the module method again.
 */
package com.pelbeza.android.analytics;

import android.content.Context;

import com.pelbeza.android.analytics.google.GoogleAnalyticsSender;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideGoogleAnalyticsSenderFactory implements Factory<GoogleAnalyticsSender> {
    private final TrackerModule module;
    private final Provider<Context> context;
    private final Provider<UserMetadataRetriever> userMetadataRetriever;

    /**
     * provider is the Context source and provider2 is the UserMetadataRetriever source. Their
     * generic types differ, so swapping them would not compile.
     */
    public TrackerModule_ProvideGoogleAnalyticsSenderFactory(TrackerModule module, Provider<Context> provider, Provider<UserMetadataRetriever> provider2) {
        this.module = module;
        this.context = provider;
        this.userMetadataRetriever = provider2;
    }

    @Override
    public GoogleAnalyticsSender get() {
        return provideInstance(this.module, this.context, this.userMetadataRetriever);
    }

    public static GoogleAnalyticsSender provideInstance(TrackerModule module, Provider<Context> provider, Provider<UserMetadataRetriever> provider2) {
        return proxyProvideGoogleAnalyticsSender(module, provider.get(), provider2.get());
    }

    public static TrackerModule_ProvideGoogleAnalyticsSenderFactory create(TrackerModule module, Provider<Context> provider, Provider<UserMetadataRetriever> provider2) {
        return new TrackerModule_ProvideGoogleAnalyticsSenderFactory(module, provider, provider2);
    }

    /**
     * Callers that already hold concrete dependencies can call this directly and skip the
     * providers.
     */
    public static GoogleAnalyticsSender proxyProvideGoogleAnalyticsSender(TrackerModule instance, Context context, UserMetadataRetriever userMetadataRetriever) {
        return Preconditions.checkNotNull(instance.provideGoogleAnalyticsSender(context, userMetadataRetriever), "Cannot return null from a non-@Nullable @Provides method");
    }
}
