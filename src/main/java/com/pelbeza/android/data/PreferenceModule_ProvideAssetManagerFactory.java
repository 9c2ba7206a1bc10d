/*
 * Dagger Factory for the app's AssetManager. get hands the module and context provider to
 * provideInstance, which obtains a Context and calls proxyProvideAssetManager. There the module
 * reads the context's assets and a null result raises NullPointerException. No instance is cached,
 * so each get fetches a context and asks it for assets again.
 */
package com.pelbeza.android.data;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceModule_ProvideAssetManagerFactory implements Factory<AssetManager> {

    private final PreferenceModule module;

    private final Provider<Context> contextProvider;

    public PreferenceModule_ProvideAssetManagerFactory(PreferenceModule preferenceModule, Provider<Context> contextProvider) {
        this.module = preferenceModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public AssetManager get() {
        return provideInstance(this.module, this.contextProvider);
    }

    public static AssetManager provideInstance(PreferenceModule preferenceModule, Provider<Context> provider) {
        return proxyProvideAssetManager(preferenceModule, provider.get());
    }

    public static PreferenceModule_ProvideAssetManagerFactory create(PreferenceModule preferenceModule, Provider<Context> provider) {
        return new PreferenceModule_ProvideAssetManagerFactory(preferenceModule, provider);
    }

    /**
     * Static so it can be called without a factory instance; a null context fails earlier, inside
     * the module's own parameter check.
     */
    public static AssetManager proxyProvideAssetManager(PreferenceModule preferenceModule, Context context) {
        AssetManager provideAssetManager = preferenceModule.provideAssetManager(context);
        Preconditions.checkNotNull(provideAssetManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideAssetManager;
    }
}
