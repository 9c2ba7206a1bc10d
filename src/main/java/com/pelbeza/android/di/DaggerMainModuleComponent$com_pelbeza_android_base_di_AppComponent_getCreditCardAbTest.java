/*
 * Wraps AppComponent's CreditCardAbTest getter in a Provider, so dependants can obtain it on
 * demand rather than at wiring time.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.ab_test.CreditCardAbTest;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getCreditCardAbTest implements Provider<CreditCardAbTest> {
    private final AppComponent appComponent;

    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getCreditCardAbTest(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public CreditCardAbTest get() {
        // Re-asks appComponent on each get(); a null return throws NullPointerException with this
        // message instead of being handed on.
        return Preconditions.checkNotNull(this.appComponent.getCreditCardAbTest(), "Cannot return null from a non-@Nullable component method");
    }
}
