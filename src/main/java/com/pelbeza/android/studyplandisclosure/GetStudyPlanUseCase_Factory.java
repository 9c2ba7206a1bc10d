/*
 * Builds a GetStudyPlanUseCase from two injected providers: each get call calls get on the
 * post-execution thread provider and then on the study plan repository provider, and passes both
 * to the use case's constructor, so whether instances are shared depends on those providers.
 */
package com.pelbeza.android.studyplandisclosure;

import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStudyPlanUseCase_Factory implements Factory<GetStudyPlanUseCase> {
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<StudyPlanRepository> studyPlanRepositoryProvider;

    public GetStudyPlanUseCase_Factory(Provider<PostExecutionThread> postExecutionThreadProvider, Provider<StudyPlanRepository> studyPlanRepositoryProvider) {
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.studyPlanRepositoryProvider = studyPlanRepositoryProvider;
    }

    @Override
    public GetStudyPlanUseCase get() {
        return new GetStudyPlanUseCase(postExecutionThreadProvider.get(), studyPlanRepositoryProvider.get());
    }

    /**
     * Keeps the two providers without calling them, so no dependency is resolved until get runs.
     */
    public static GetStudyPlanUseCase_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider, Provider<StudyPlanRepository> studyPlanRepositoryProvider) {
        return new GetStudyPlanUseCase_Factory(postExecutionThreadProvider, studyPlanRepositoryProvider);
    }
}
