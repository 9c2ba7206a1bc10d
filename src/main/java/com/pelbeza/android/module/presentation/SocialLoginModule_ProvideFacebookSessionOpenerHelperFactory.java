/*
 * Hands out FacebookSessionOpenerHelper instances by routing get() through provideInstance to the
 * module's provideFacebookSessionOpenerHelper. No providers are involved because that method takes
 * no arguments, and each call yields a new helper.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.ui.loginregister.facebook.FacebookSessionOpenerHelper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SocialLoginModule_ProvideFacebookSessionOpenerHelperFactory implements Factory<FacebookSessionOpenerHelper> {
    private final SocialLoginModule module;

    public SocialLoginModule_ProvideFacebookSessionOpenerHelperFactory(SocialLoginModule module) {
        this.module = module;
    }

    @Override
    public FacebookSessionOpenerHelper get() {
        return provideInstance(this.module);
    }

    public static FacebookSessionOpenerHelper provideInstance(SocialLoginModule module) {
        return proxyProvideFacebookSessionOpenerHelper(module);
    }

    public static SocialLoginModule_ProvideFacebookSessionOpenerHelperFactory create(SocialLoginModule module) {
        return new SocialLoginModule_ProvideFacebookSessionOpenerHelperFactory(module);
    }

    /**
     * A null from the module would throw a NullPointerException with this message. The module's
     * method always constructs a helper, so this returns normally.
     */
    public static FacebookSessionOpenerHelper proxyProvideFacebookSessionOpenerHelper(SocialLoginModule instance) {
        return Preconditions.checkNotNull(instance.provideFacebookSessionOpenerHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
