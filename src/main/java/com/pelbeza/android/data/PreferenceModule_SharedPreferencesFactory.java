/*
 * Dagger Factory for SharedPreferences. get passes the module and context provider to
 * provideInstance, which obtains a Context and calls proxySharedPreferences. There the module
 * returns the context's default shared preferences and checkNotNull rejects a null. A fresh
 * Context is requested from the provider on every get.
 */
package com.pelbeza.android.data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceModule_SharedPreferencesFactory implements Factory<SharedPreferences> {

    private final PreferenceModule module;

    private final Provider<Context> contextProvider;

    public PreferenceModule_SharedPreferencesFactory(PreferenceModule preferenceModule, Provider<Context> contextProvider) {
        this.module = preferenceModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideInstance(this.module, this.contextProvider);
    }

    public static SharedPreferences provideInstance(PreferenceModule preferenceModule, Provider<Context> provider) {
        return proxySharedPreferences(preferenceModule, provider.get());
    }

    public static PreferenceModule_SharedPreferencesFactory create(PreferenceModule preferenceModule, Provider<Context> provider) {
        return new PreferenceModule_SharedPreferencesFactory(preferenceModule, provider);
    }

    /**
     * Static so callers can build the value without a factory; the module has already checked the
     * same result, so this second check only restates the non-null contract.
     */
    public static SharedPreferences proxySharedPreferences(PreferenceModule preferenceModule, Context context) {
        SharedPreferences sharedPreferences = preferenceModule.sharedPreferences(context);
        Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return sharedPreferences;
    }
}
