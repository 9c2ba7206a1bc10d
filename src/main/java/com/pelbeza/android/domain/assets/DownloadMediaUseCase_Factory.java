/*
 * Dagger factory that builds DownloadMediaUseCase from two providers: one for the post-execution
 * thread and one for the course repository. get() resolves both providers again on every call and
 * passes them to the constructor in that order, so each call yields a new use case. create() only
 * stores the providers. newDownloadMediaUseCase skips providers and takes ready instances.
 */
package com.pelbeza.android.domain.assets;

import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.course.CourseRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DownloadMediaUseCase_Factory implements Factory<DownloadMediaUseCase> {
    private final Provider<CourseRepository> courseRepositoryProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public DownloadMediaUseCase_Factory(Provider<PostExecutionThread> provider, Provider<CourseRepository> provider2) {
        this.postExecutionThreadProvider = provider;
        this.courseRepositoryProvider = provider2;
    }

    @Override
    public DownloadMediaUseCase get() {
        // No instance is cached here; every call builds a new use case from freshly resolved
        // dependencies.
        return provideInstance(this.postExecutionThreadProvider, this.courseRepositoryProvider);
    }

    public static DownloadMediaUseCase provideInstance(Provider<PostExecutionThread> provider, Provider<CourseRepository> provider2) {
        return new DownloadMediaUseCase(provider.get(), provider2.get());
    }

    public static DownloadMediaUseCase_Factory create(Provider<PostExecutionThread> provider, Provider<CourseRepository> provider2) {
        return new DownloadMediaUseCase_Factory(provider, provider2);
    }

    public static DownloadMediaUseCase newDownloadMediaUseCase(PostExecutionThread postExecutionThread, CourseRepository courseRepository) {
        return new DownloadMediaUseCase(postExecutionThread, courseRepository);
    }
}
