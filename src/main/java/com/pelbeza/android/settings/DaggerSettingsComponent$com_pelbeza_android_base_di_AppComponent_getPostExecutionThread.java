/*
 * Provider view of AppComponent.getPostExecutionThread(), handed by the parent to each
 * LoadCourseUseCase factory; nothing is cached, and a null from the getter fails with
 * NullPointerException on every get().
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.domain.PostExecutionThread;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread implements Provider<PostExecutionThread> {
    /**
     * The parent's AppComponent, fixed at construction.
     */
    private final AppComponent appComponent;

    DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread(
            AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public PostExecutionThread get() {
        return Preconditions.checkNotNull(appComponent.getPostExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
    }
}
