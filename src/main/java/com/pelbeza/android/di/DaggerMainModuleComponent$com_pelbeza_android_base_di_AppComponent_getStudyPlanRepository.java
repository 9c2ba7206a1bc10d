/*
 * Presents AppComponent's StudyPlanRepository as a Provider, so it can be requested whenever a
 * dependant needs it.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getStudyPlanRepository implements Provider<StudyPlanRepository> {
    private final AppComponent appComponent;

    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getStudyPlanRepository(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public StudyPlanRepository get() {
        // No result is cached: each call asks appComponent, and a null return throws
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.appComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
