/*
 * Dagger factory that builds LoadCachedProgressForUnitUseCase from three providers: the
 * post-execution thread, a course-loading use case and a progress-loading use case. get() resolves
 * all three on each call and passes them to the constructor in that order, returning a new
 * instance each time. create() only stores the providers. newLoadCachedProgressForUnitUseCase
 * takes ready instances and skips providers entirely.
 */
package com.pelbeza.android.domain.course;

import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.progress.LoadProgressUseCase;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoadCachedProgressForUnitUseCase_Factory implements Factory<LoadCachedProgressForUnitUseCase> {
    private final Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    private final Provider<LoadProgressUseCase> loadProgressUseCaseProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * The arguments are positional: the first provider feeds the thread, the second the course
     * loader and the third the progress loader.
     */
    public LoadCachedProgressForUnitUseCase_Factory(Provider<PostExecutionThread> provider, Provider<LoadCourseUseCase> provider2, Provider<LoadProgressUseCase> provider3) {
        this.postExecutionThreadProvider = provider;
        this.loadCourseUseCaseProvider = provider2;
        this.loadProgressUseCaseProvider = provider3;
    }

    @Override
    public LoadCachedProgressForUnitUseCase get() {
        return provideInstance(this.postExecutionThreadProvider, this.loadCourseUseCaseProvider, this.loadProgressUseCaseProvider);
    }

    public static LoadCachedProgressForUnitUseCase provideInstance(Provider<PostExecutionThread> provider, Provider<LoadCourseUseCase> provider2, Provider<LoadProgressUseCase> provider3) {
        // Each provider's get() is invoked here, so whether the dependencies are shared or newly
        // built is decided by the providers, not by this factory.
        return new LoadCachedProgressForUnitUseCase(provider.get(), provider2.get(), provider3.get());
    }

    public static LoadCachedProgressForUnitUseCase_Factory create(Provider<PostExecutionThread> provider, Provider<LoadCourseUseCase> provider2, Provider<LoadProgressUseCase> provider3) {
        return new LoadCachedProgressForUnitUseCase_Factory(provider, provider2, provider3);
    }

    public static LoadCachedProgressForUnitUseCase newLoadCachedProgressForUnitUseCase(PostExecutionThread postExecutionThread, LoadCourseUseCase loadCourseUseCase, LoadProgressUseCase loadProgressUseCase) {
        return new LoadCachedProgressForUnitUseCase(postExecutionThread, loadCourseUseCase, loadProgressUseCase);
    }
}
