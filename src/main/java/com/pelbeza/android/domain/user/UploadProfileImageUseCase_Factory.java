/*
 * Implements Dagger's Factory for the avatar upload use case from a thread provider and a user
 * repository provider. On every get() it asks both providers again and builds a new use case from
 * what they return.
 */
package com.pelbeza.android.domain.user;

import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UploadProfileImageUseCase_Factory implements Factory<UploadProfileImageUseCase> {
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public UploadProfileImageUseCase_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
                                             Provider<UserRepository> userRepositoryProvider) {
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public UploadProfileImageUseCase get() {
        // A provider that throws makes get() throw before any use case exists.
        return new UploadProfileImageUseCase(postExecutionThreadProvider.get(), userRepositoryProvider.get());
    }

    /**
     * Returns a new factory on each call. The providers are not checked, so a null provider fails
     * only when get() runs.
     */
    public static UploadProfileImageUseCase_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider,
                                                           Provider<UserRepository> userRepositoryProvider) {
        return new UploadProfileImageUseCase_Factory(postExecutionThreadProvider, userRepositoryProvider);
    }
}
