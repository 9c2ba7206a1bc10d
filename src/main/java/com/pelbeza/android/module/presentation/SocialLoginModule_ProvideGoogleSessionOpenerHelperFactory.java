/*
 * Supplies GoogleSessionOpenerHelper instances: get() resolves the sign-in client from its
 * provider and passes it to the module's provideGoogleSessionOpenerHelper. The client is fetched
 * again on each call, so whether helpers share one client depends on how that provider is scoped.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.ui.loginregister.google.GoogleSessionOpenerHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SocialLoginModule_ProvideGoogleSessionOpenerHelperFactory implements Factory<GoogleSessionOpenerHelper> {
    private final SocialLoginModule module;
    /**
     * Source of the sign-in client that each new helper wraps.
     */
    private final Provider<GoogleSignInClient> plusClientProvider;

    public SocialLoginModule_ProvideGoogleSessionOpenerHelperFactory(SocialLoginModule module, Provider<GoogleSignInClient> plusClientProvider) {
        this.module = module;
        this.plusClientProvider = plusClientProvider;
    }

    @Override
    public GoogleSessionOpenerHelper get() {
        return provideInstance(this.module, this.plusClientProvider);
    }

    /**
     * The provider is read before the module is called, and a null client then fails in the
     * module's own parameter check.
     */
    public static GoogleSessionOpenerHelper provideInstance(SocialLoginModule module, Provider<GoogleSignInClient> plusClientProvider) {
        return proxyProvideGoogleSessionOpenerHelper(module, plusClientProvider.get());
    }

    public static SocialLoginModule_ProvideGoogleSessionOpenerHelperFactory create(SocialLoginModule module, Provider<GoogleSignInClient> plusClientProvider) {
        return new SocialLoginModule_ProvideGoogleSessionOpenerHelperFactory(module, plusClientProvider);
    }

    /**
     * Turns a null helper into a NullPointerException carrying the message below; otherwise the
     * helper is returned unchanged.
     */
    public static GoogleSessionOpenerHelper proxyProvideGoogleSessionOpenerHelper(SocialLoginModule instance, GoogleSignInClient plusClient) {
        return Preconditions.checkNotNull(instance.provideGoogleSessionOpenerHelper(plusClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
