/*
 * Builds GetStudyPlanStatusUseCase from two providers. create and the constructor only store the
 * providers, and get() asks each for a value on every call. Nothing is cached between calls.
 */
package com.pelbeza.android.studyplandisclosure;

import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds GetStudyPlanStatusUseCase from providers, the thread first and the repository second; each get()
 * returns a new use case.
 */
public final class GetStudyPlanStatusUseCase_Factory implements Factory<GetStudyPlanStatusUseCase> {
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<StudyPlanRepository> studyPlanRepositoryProvider;

    /**
     * provider feeds the post-execution thread and provider2 the repository, in the same order as
     * the use case's constructor.
     */
    public GetStudyPlanStatusUseCase_Factory(Provider<PostExecutionThread> provider, Provider<StudyPlanRepository> provider2) {
        this.postExecutionThreadProvider = provider;
        this.studyPlanRepositoryProvider = provider2;
    }

    @Override
    public GetStudyPlanStatusUseCase get() {
        // Each call makes a new use case. The thread provider is queried before the repository
        // provider.
        return new GetStudyPlanStatusUseCase(this.postExecutionThreadProvider.get(), this.studyPlanRepositoryProvider.get());
    }

    /**
     * Same as the constructor, with the providers in the same order.
     */
    public static GetStudyPlanStatusUseCase_Factory create(Provider<PostExecutionThread> provider, Provider<StudyPlanRepository> provider2) {
        return new GetStudyPlanStatusUseCase_Factory(provider, provider2);
    }
}
