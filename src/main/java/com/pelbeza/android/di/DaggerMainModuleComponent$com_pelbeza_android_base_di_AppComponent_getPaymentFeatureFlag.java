/*
 * Adapts AppComponent's PaymentFeatureFlag getter to a Provider, so the flag can be requested
 * lazily by the bindings that need it.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.feature_flag.PaymentFeatureFlag;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getPaymentFeatureFlag implements Provider<PaymentFeatureFlag> {
    private final AppComponent appComponent;

    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getPaymentFeatureFlag(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public PaymentFeatureFlag get() {
        // Calls the getter fresh each time; null causes a NullPointerException with the given
        // message rather than a null return.
        return Preconditions.checkNotNull(this.appComponent.getPaymentFeatureFlag(), "Cannot return null from a non-@Nullable component method");
    }
}
