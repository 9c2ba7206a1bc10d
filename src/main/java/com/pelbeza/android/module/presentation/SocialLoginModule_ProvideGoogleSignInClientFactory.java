/*
 * Builds GoogleSignInClient objects by pulling a Context and GoogleSignInOptions from their
 * providers and handing both to the module's provideGoogleSignInClient. Calls flow get →
 * provideInstance → proxyProvideGoogleSignInClient. The static methods allow use without a factory
 * instance.
 */
package com.pelbeza.android.module.presentation;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SocialLoginModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
    private final SocialLoginModule module;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the sign-in options; in the module these request email and an ID token.
     */
    private final Provider<GoogleSignInOptions> optionsProvider;

    public SocialLoginModule_ProvideGoogleSignInClientFactory(SocialLoginModule module, Provider<Context> contextProvider, Provider<GoogleSignInOptions> optionsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public GoogleSignInClient get() {
        return provideInstance(this.module, this.contextProvider, this.optionsProvider);
    }

    /**
     * The context is requested before the options. Both providers are queried on every call, so
     * each call asks the sign-in library for a new client.
     */
    public static GoogleSignInClient provideInstance(SocialLoginModule module, Provider<Context> contextProvider, Provider<GoogleSignInOptions> optionsProvider) {
        return proxyProvideGoogleSignInClient(module, contextProvider.get(), optionsProvider.get());
    }

    public static SocialLoginModule_ProvideGoogleSignInClientFactory create(SocialLoginModule module, Provider<Context> contextProvider, Provider<GoogleSignInOptions> optionsProvider) {
        return new SocialLoginModule_ProvideGoogleSignInClientFactory(module, contextProvider, optionsProvider);
    }

    /**
     * The module already checks the client for null with its own message. This second check
     * reports a null under the non-nullable binding rule with a NullPointerException.
     */
    public static GoogleSignInClient proxyProvideGoogleSignInClient(SocialLoginModule instance, Context context, GoogleSignInOptions gso) {
        return Preconditions.checkNotNull(instance.provideGoogleSignInClient(context, gso), "Cannot return null from a non-@Nullable @Provides method");
    }
}
