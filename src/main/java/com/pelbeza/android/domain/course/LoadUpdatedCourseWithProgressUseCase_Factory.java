/*
 * Dagger factory that builds LoadUpdatedCourseWithProgressUseCase from three providers: the
 * post-execution thread, course loading and progress loading. get delegates to provideInstance,
 * which asks each provider for a value at call time. Every get therefore yields a new use case
 * built from whatever the providers return then. create wraps the providers in a factory.
 * newLoadUpdatedCourseWithProgressUseCase builds an instance straight from ready values, with no
 * providers involved.
 */
package com.pelbeza.android.domain.course;

import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.progress.LoadProgressUseCase;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoadUpdatedCourseWithProgressUseCase_Factory implements Factory<LoadUpdatedCourseWithProgressUseCase> {
    /**
     * Providers are held unevaluated; nothing is fetched from them until get runs.
     */
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    private final Provider<LoadProgressUseCase> loadProgressUseCaseProvider;

    public LoadUpdatedCourseWithProgressUseCase_Factory(Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LoadCourseUseCase> loadCourseUseCaseProvider, Provider<LoadProgressUseCase> loadProgressUseCaseProvider) {
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.loadCourseUseCaseProvider = loadCourseUseCaseProvider;
        this.loadProgressUseCaseProvider = loadProgressUseCaseProvider;
    }
    
    @Override
    public LoadUpdatedCourseWithProgressUseCase get() {
        // No caching happens here, so two calls produce two distinct use case instances.
        return provideInstance(this.postExecutionThreadProvider, this.loadCourseUseCaseProvider, this.loadProgressUseCaseProvider);
    }
    
    /**
     * Providers are read in constructor order: thread, course use case, progress use case.
     */
    public static LoadUpdatedCourseWithProgressUseCase provideInstance(Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LoadCourseUseCase> loadCourseUseCaseProvider, Provider<LoadProgressUseCase> loadProgressUseCaseProvider) {
        return new LoadUpdatedCourseWithProgressUseCase(postExecutionThreadProvider.get(), loadCourseUseCaseProvider.get(), loadProgressUseCaseProvider.get());
    }
    
    public static LoadUpdatedCourseWithProgressUseCase_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LoadCourseUseCase> loadCourseUseCaseProvider, Provider<LoadProgressUseCase> loadProgressUseCaseProvider) {
        return new LoadUpdatedCourseWithProgressUseCase_Factory(postExecutionThreadProvider, loadCourseUseCaseProvider, loadProgressUseCaseProvider);
    }
    
    /**
     * Skips the providers entirely, for callers that already hold the three dependencies.
     */
    public static LoadUpdatedCourseWithProgressUseCase newLoadUpdatedCourseWithProgressUseCase(PostExecutionThread postExecutionThread, LoadCourseUseCase loadCourseUseCase, LoadProgressUseCase loadProgressUseCase) {
        return new LoadUpdatedCourseWithProgressUseCase(postExecutionThread, loadCourseUseCase, loadProgressUseCase);
    }
}
