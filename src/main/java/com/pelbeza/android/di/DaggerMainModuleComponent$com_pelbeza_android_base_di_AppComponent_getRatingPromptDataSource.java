/*
 * Exposes AppComponent's RatingPromptDataSource through the Provider interface, so bindings can
 * fetch the data source lazily rather than at wiring time.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.profile.data_source.RatingPromptDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getRatingPromptDataSource implements Provider<RatingPromptDataSource> {
    private final AppComponent appComponent;

    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getRatingPromptDataSource(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RatingPromptDataSource get() {
        // The only state is appComponent, so each get() calls the getter again; null throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.appComponent.getRatingPromptDataSource(), "Cannot return null from a non-@Nullable component method");
    }
}
