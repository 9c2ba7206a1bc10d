/*
 * Wraps AppComponent.getCourseRepository() as a Provider that the parent passes to every
 * LoadCourseUseCase factory; get() asks the AppComponent every time and turns a null into a
 * NullPointerException.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.course.CourseRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository implements Provider<CourseRepository> {
    /**
     * Fixed at construction to the parent's AppComponent.
     */
    private final AppComponent appComponent;

    DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository(
            AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public CourseRepository get() {
        return Preconditions.checkNotNull(appComponent.getCourseRepository(),
                "Cannot return null from a non-@Nullable component method");
    }
}
