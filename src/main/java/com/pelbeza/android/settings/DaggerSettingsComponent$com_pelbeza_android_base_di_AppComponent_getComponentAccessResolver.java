/*
 * Adapts AppComponent.getComponentAccessResolver() to a Provider for the per-activity
 * LoadCourseUseCase factories. Each get() calls the getter again with no caching, and a null
 * result throws NullPointerException with the shown message.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.domain.navigation.ComponentAccessResolver;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver implements Provider<ComponentAccessResolver> {
    /**
     * Set once in the constructor; the parent passes the same AppComponent it stores itself.
     */
    private final AppComponent appComponent;

    DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver(
            AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ComponentAccessResolver get() {
        return Preconditions.checkNotNull(appComponent.getComponentAccessResolver(),
                "Cannot return null from a non-@Nullable component method");
    }
}
