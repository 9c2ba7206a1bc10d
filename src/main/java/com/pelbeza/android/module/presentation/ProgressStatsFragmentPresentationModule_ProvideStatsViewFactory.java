/*
 * Wraps the module's provideStatsView as a Factory that takes only the module; get is routed
 * through provideInstance to the null-checking proxy method.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.reward.StatsView;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProgressStatsFragmentPresentationModule_ProvideStatsViewFactory implements Factory<StatsView> {

    private final ProgressStatsFragmentPresentationModule module;

    public ProgressStatsFragmentPresentationModule_ProvideStatsViewFactory(ProgressStatsFragmentPresentationModule module) {
        this.module = module;
    }

    /**
     * Returns the same StatsView on every call, the one the module was built with, rather than a
     * new view.
     */
    @Override
    public StatsView get() {
        return provideInstance(module);
    }

    public static StatsView provideInstance(ProgressStatsFragmentPresentationModule module) {
        return proxyProvideStatsView(module);
    }

    public static ProgressStatsFragmentPresentationModule_ProvideStatsViewFactory create(ProgressStatsFragmentPresentationModule module) {
        return new ProgressStatsFragmentPresentationModule_ProvideStatsViewFactory(module);
    }

    public static StatsView proxyProvideStatsView(ProgressStatsFragmentPresentationModule instance) {
        // The module rejected a null view at construction, so this check passes for any module
        // created through its constructor.
        return Preconditions.checkNotNull(instance.provideStatsView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
