/*
 * Wraps the module's provideUpdateLoggedUserView as a Factory that needs only the module; get
 * calls provideInstance, which calls the null-checking proxy method.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.purchase.UpdateLoggedUserView;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PurchasePresentationModule_ProvideUpdateLoggedUserViewFactory implements Factory<UpdateLoggedUserView> {

    private final PurchasePresentationModule module;

    public PurchasePresentationModule_ProvideUpdateLoggedUserViewFactory(PurchasePresentationModule module) {
        this.module = module;
    }

    /**
     * Returns the module's stored view on each call, the same object every time, since nothing new
     * is created.
     */
    @Override
    public UpdateLoggedUserView get() {
        return provideInstance(module);
    }

    public static UpdateLoggedUserView provideInstance(PurchasePresentationModule module) {
        return proxyProvideUpdateLoggedUserView(module);
    }

    public static PurchasePresentationModule_ProvideUpdateLoggedUserViewFactory create(PurchasePresentationModule module) {
        return new PurchasePresentationModule_ProvideUpdateLoggedUserViewFactory(module);
    }

    public static UpdateLoggedUserView proxyProvideUpdateLoggedUserView(PurchasePresentationModule instance) {
        // The module accepts a null view without complaint, so a null is caught here and raised as
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideUpdateLoggedUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
