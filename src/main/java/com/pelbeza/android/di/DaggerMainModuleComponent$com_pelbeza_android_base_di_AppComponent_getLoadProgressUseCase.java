/*
 * Supplies AppComponent's LoadProgressUseCase through the Provider interface, so consumers can
 * fetch it when needed.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.domain.progress.LoadProgressUseCase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getLoadProgressUseCase implements Provider<LoadProgressUseCase> {
    private final AppComponent appComponent;

    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getLoadProgressUseCase(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public LoadProgressUseCase get() {
        // Whatever the getter returns on each call is passed through unchanged, unless it is null,
        // which throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method");
    }
}
