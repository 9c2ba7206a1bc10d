/*
 * Wraps AppComponent's PurchaseRepository getter as a Provider, so consumers can obtain the
 * repository on demand.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getPurchaseRepository implements Provider<PurchaseRepository> {
    private final AppComponent appComponent;

    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getPurchaseRepository(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public PurchaseRepository get() {
        // The getter runs again on every call; if it returns null, NullPointerException is thrown
        // carrying this message.
        return Preconditions.checkNotNull(this.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
