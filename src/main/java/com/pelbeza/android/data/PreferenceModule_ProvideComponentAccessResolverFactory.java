/*
 * Dagger Factory for ComponentAccessResolver with no provider inputs. get calls provideInstance,
 * which forwards to proxyProvideComponentAccessResolver, where the module builds the resolver and
 * checkNotNull rejects a null. No result is cached, so each get builds a new resolver and re-reads
 * the list variable.
 */
package com.pelbeza.android.data;

import com.pelbeza.android.domain.navigation.ComponentAccessResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceModule_ProvideComponentAccessResolverFactory implements Factory<ComponentAccessResolver> {

    private final PreferenceModule module;

    public PreferenceModule_ProvideComponentAccessResolverFactory(PreferenceModule preferenceModule) {
        this.module = preferenceModule;
    }

    @Override
    public ComponentAccessResolver get() {
        return provideInstance(this.module);
    }

    public static ComponentAccessResolver provideInstance(PreferenceModule preferenceModule) {
        return proxyProvideComponentAccessResolver(preferenceModule);
    }

    public static PreferenceModule_ProvideComponentAccessResolverFactory create(PreferenceModule preferenceModule) {
        return new PreferenceModule_ProvideComponentAccessResolverFactory(preferenceModule);
    }

    /**
     * The module method builds the resolver with new, so with this module the null check passes
     * every time.
     */
    public static ComponentAccessResolver proxyProvideComponentAccessResolver(PreferenceModule preferenceModule) {
        ComponentAccessResolver provideComponentAccessResolver = preferenceModule.provideComponentAccessResolver();
        Preconditions.checkNotNull(provideComponentAccessResolver, "Cannot return null from a non-@Nullable @Provides method");
        return provideComponentAccessResolver;
    }
}
