/*
 * Wraps the AppComponent getter for AbTestExperiment as a javax.inject Provider, so consumers can
 * ask for it on demand.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.ab_test.AbTestExperiment;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getAbTestExperiment implements Provider<AbTestExperiment> {
    private final AppComponent appComponent;

    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getAbTestExperiment(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AbTestExperiment get() {
        // Asks appComponent anew on each call and throws NullPointerException with this message
        // when the getter returns null; nothing is stored.
        return Preconditions.checkNotNull(this.appComponent.getAbTestExperiment(), "Cannot return null from a non-@Nullable component method");
    }
}
