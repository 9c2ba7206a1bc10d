/*
 * Delivers AppComponent's PostExecutionThread through the Provider interface, so it can be
 * obtained whenever a dependant asks.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.domain.PostExecutionThread;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread implements Provider<PostExecutionThread> {
    private final AppComponent appComponent;

    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public PostExecutionThread get() {
        // Nothing is held between calls: each get() asks appComponent, and a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
}
