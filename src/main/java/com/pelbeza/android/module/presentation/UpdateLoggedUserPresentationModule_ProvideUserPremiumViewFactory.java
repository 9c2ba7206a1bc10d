/*
 * Supplies the UserPremiumView held by an UpdateLoggedUserPresentationModule. get runs
 * provideInstance, which runs proxyProvideUserPremiumView, which reads the view from the module
 * and throws a NullPointerException if it is null. No other dependencies are involved, so each
 * call returns whatever the module holds.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.purchase.UserPremiumView;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UpdateLoggedUserPresentationModule_ProvideUserPremiumViewFactory implements Factory<UserPremiumView> {
    private final UpdateLoggedUserPresentationModule module;

    public UpdateLoggedUserPresentationModule_ProvideUserPremiumViewFactory(UpdateLoggedUserPresentationModule module) {  
        this.module = module;
    }

    @Override
    public UserPremiumView get() {
        return provideInstance(module);
    }

    public static UserPremiumView provideInstance(UpdateLoggedUserPresentationModule module)  { 
           return proxyProvideUserPremiumView(module); 
    }

    public static UpdateLoggedUserPresentationModule_ProvideUserPremiumViewFactory create(UpdateLoggedUserPresentationModule module)  { 
        return new UpdateLoggedUserPresentationModule_ProvideUserPremiumViewFactory(module); 
    }

    /**
     * The module already rejects a null view in its constructor, so this check trips only if
     * provideUserPremiumView is changed to return something else.
     */
    public static UserPremiumView proxyProvideUserPremiumView(UpdateLoggedUserPresentationModule instance)  { 
        return Preconditions.checkNotNull(instance.provideUserPremiumView(), "Cannot return null from a non-@Nullable @Provides method"); 
    }
}
