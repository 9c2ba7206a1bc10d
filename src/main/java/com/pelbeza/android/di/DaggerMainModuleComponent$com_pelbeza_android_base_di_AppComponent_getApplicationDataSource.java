/*
 * Turns AppComponent's ApplicationDataSource getter into a Provider, letting dependants fetch the
 * data source lazily.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getApplicationDataSource implements Provider<ApplicationDataSource> {
    private final AppComponent appComponent;

    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getApplicationDataSource(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ApplicationDataSource get() {
        // Calls the getter on every get(), without caching, and throws NullPointerException
        // carrying this message if it returns null.
        return Preconditions.checkNotNull(this.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method");
    }
}
