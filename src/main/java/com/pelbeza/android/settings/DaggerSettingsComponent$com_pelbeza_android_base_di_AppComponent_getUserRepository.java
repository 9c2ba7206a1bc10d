/*
 * Lets the LoadCourseUseCase factories receive AppComponent.getUserRepository() as a Provider;
 * each get() repeats the getter call and throws NullPointerException if it returns null.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.profile.UserRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository implements Provider<UserRepository> {
    /**
     * Holds the parent's AppComponent for the life of this adapter.
     */
    private final AppComponent appComponent;

    DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository(
            AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
        return Preconditions.checkNotNull(appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
    }
}
