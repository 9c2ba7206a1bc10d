/*
 * Builds a FacebookSender for dependency injection. Each get() asks the Context provider for a
 * Context and hands it, with the stored TrackerModule, to the module's provideFacebookSender. The
 * result passes through a null check, so a null from the module becomes a NullPointerException
 * with the shown message rather than an injected null. No instance is cached here.
 */
package com.pelbeza.android.analytics;

import android.content.Context;

import com.pelbeza.android.analytics.facebook.FacebookSender;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideFacebookSenderFactory implements Factory<FacebookSender> {
    private final TrackerModule module;
    private final Provider<Context> context;

    public TrackerModule_ProvideFacebookSenderFactory(TrackerModule module, Provider<Context> provider) {
        this.module = module;
        this.context = provider;
    }

    @Override
    public FacebookSender get() {
        return provideInstance(this.module, this.context);
    }

    public static FacebookSender provideInstance(TrackerModule module, Provider<Context> provider) {
        // The Context is fetched at call time, not when the factory is constructed.
        return proxyProvideFacebookSender(module, provider.get());
    }

    public static TrackerModule_ProvideFacebookSenderFactory create(TrackerModule module, Provider<Context> provider) {
        return new TrackerModule_ProvideFacebookSenderFactory(module, provider);
    }

    public static FacebookSender proxyProvideFacebookSender(TrackerModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideFacebookSender(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
