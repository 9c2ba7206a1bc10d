/*
 * Yields the module's GoogleSignInOptions through get → provideInstance →
 * proxyProvideGoogleSignInOptions, needing nothing but the module. Each call builds a fresh
 * options object.
 */
package com.pelbeza.android.module.presentation;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SocialLoginModule_ProvideGoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
    private final SocialLoginModule module;

    public SocialLoginModule_ProvideGoogleSignInOptionsFactory(SocialLoginModule module) {
        this.module = module;
    }

    @Override
    public GoogleSignInOptions get() {
        return provideInstance(this.module);
    }

    public static GoogleSignInOptions provideInstance(SocialLoginModule module) {
        return proxyProvideGoogleSignInOptions(module);
    }

    public static SocialLoginModule_ProvideGoogleSignInOptionsFactory create(SocialLoginModule module) {
        return new SocialLoginModule_ProvideGoogleSignInOptionsFactory(module);
    }

    /**
     * Throws a NullPointerException with the message below if the module returns null.
     */
    public static GoogleSignInOptions proxyProvideGoogleSignInOptions(SocialLoginModule instance) {
        return Preconditions.checkNotNull(instance.provideGoogleSignInOptions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
