/*
 * Wraps the module's progressStatsBackgroundProvider as a Factory. It needs no providers, so get,
 * provideInstance and the proxy method take only the module. Each call reaches the module and
 * checks the result for null.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.ui.progress_stats.ProgressStatsBackgroundProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProgressStatsFragmentPresentationModule_ProgressStatsBackgroundProviderFactory implements Factory<ProgressStatsBackgroundProvider> {

    private final ProgressStatsFragmentPresentationModule module;

    public ProgressStatsFragmentPresentationModule_ProgressStatsBackgroundProviderFactory(ProgressStatsFragmentPresentationModule module) {
        this.module = module;
    }

    /**
     * Not cached: every call makes the module create a new background provider.
     */
    @Override
    public ProgressStatsBackgroundProvider get() {
        return provideInstance(module);
    }

    public static ProgressStatsBackgroundProvider provideInstance(ProgressStatsFragmentPresentationModule module) {
        return proxyProgressStatsBackgroundProvider(module);
    }

    public static ProgressStatsFragmentPresentationModule_ProgressStatsBackgroundProviderFactory create(ProgressStatsFragmentPresentationModule module) {
        return new ProgressStatsFragmentPresentationModule_ProgressStatsBackgroundProviderFactory(module);
    }

    public static ProgressStatsBackgroundProvider proxyProgressStatsBackgroundProvider(ProgressStatsFragmentPresentationModule instance) {
        // The module returns a new object, so the check passes there. A null would throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.progressStatsBackgroundProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
