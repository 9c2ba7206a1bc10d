/*
 * Dagger factory that builds LoadProgressUseCase from three providers. get and provideInstance
 * resolve each provider and construct a new use case on every call, so the cached progress and
 * pending changes are not shared between instances from separate calls. create only stores the
 * providers without resolving them, and newLoadProgressUseCase constructs directly from resolved
 * dependencies.
 */
package com.pelbeza.android.domain.progress;

import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.progress.ProgressRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoadProgressUseCase_Factory implements Factory<LoadProgressUseCase> {
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ProgressRepository> progressRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public LoadProgressUseCase_Factory(Provider<PostExecutionThread> provider, Provider<ProgressRepository> provider2, Provider<UserRepository> provider3) {
        this.postExecutionThreadProvider = provider;
        this.progressRepositoryProvider = provider2;
        this.userRepositoryProvider = provider3;
    }

    @Override
    public LoadProgressUseCase get() {
        return provideInstance(this.postExecutionThreadProvider, this.progressRepositoryProvider, this.userRepositoryProvider);
    }

    public static LoadProgressUseCase provideInstance(Provider<PostExecutionThread> provider, Provider<ProgressRepository> provider2, Provider<UserRepository> provider3) {
        // Providers are resolved in constructor order: post-execution thread, progress repository,
        // user repository.
        return new LoadProgressUseCase(provider.get(), provider2.get(), provider3.get());
    }

    public static LoadProgressUseCase_Factory create(Provider<PostExecutionThread> provider, Provider<ProgressRepository> provider2, Provider<UserRepository> provider3) {
        return new LoadProgressUseCase_Factory(provider, provider2, provider3);
    }

    public static LoadProgressUseCase newLoadProgressUseCase(PostExecutionThread postExecutionThread, ProgressRepository progressRepository, UserRepository userRepository) {
        return new LoadProgressUseCase(postExecutionThread, progressRepository, userRepository);
    }
}
