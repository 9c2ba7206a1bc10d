/*
 * Adapts AppComponent's UserRepository getter to the Provider interface, so the repository is
 * fetched only when asked for.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.repository.profile.UserRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository implements Provider<UserRepository> {
    private final AppComponent appComponent;

    DaggerMainModuleComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
        // Each get() repeats the getter call; a null result throws NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
