/*
 * Exposes AppComponent's ComponentAccessResolver through the Provider interface, so a binding can
 * depend on it without holding appComponent.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.domain.navigation.ComponentAccessResolver;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver implements Provider<ComponentAccessResolver> {
    private final AppComponent appComponent;

    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ComponentAccessResolver get() {
        // Each get() calls the getter again; a null result raises NullPointerException with the
        // given message instead of being returned.
        return Preconditions.checkNotNull(this.appComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method");
    }
}
