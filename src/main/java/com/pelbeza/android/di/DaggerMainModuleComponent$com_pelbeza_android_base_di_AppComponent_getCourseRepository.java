/*
 * Presents AppComponent's CourseRepository as a Provider, so it can be requested lazily where a
 * Provider is expected.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.course.CourseRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository implements Provider<CourseRepository> {
    private final AppComponent appComponent;

    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public CourseRepository get() {
        // No caching: every call asks appComponent, and a null result throws NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
