/*
 * Injects a study-plan generation fragment with a presenter and an analytics sender. The
 * constructor copies the fragment seeded into the builder. Each inject() call then builds a new
 * presenter wired to that stored fragment, a fresh composite subscription and a fresh
 * StudyPlanGenerationUseCase. The analytics sender is read from the parent's appComponent.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.studyplan.setup.generation.StudyPlanGenerationFragment;
import com.pelbeza.android.studyplan.setup.generation.StudyPlanGenerationFragment_MembersInjector;
import com.pelbeza.android.studyplan.setup.generation.StudyPlanGenerationPresenter;
import com.pelbeza.android.studyplan.setup.generation.StudyPlanGenerationUseCase;

import dagger.internal.Preconditions;

final class DaggerStudyPlanComponent$StudyPlanGenerationFragmentSubcomponentImpl
        implements StudyPlanModule_StudyPlanGenerationFragment$StudyPlanGenerationFragmentSubcomponent {
    /**
     * Passed as the view to every presenter built here. Taken from the builder, not from
     * inject()'s argument.
     */
    private StudyPlanGenerationFragment generationFragment;
    final DaggerStudyPlanComponent studyPlanComponent;

    /**
     * Sets the presenter first, then the analytics sender. A null sender throws
     * NullPointerException after the presenter is already in place.
     */
    private StudyPlanGenerationFragment injectStudyPlanGenerationFragment(StudyPlanGenerationFragment instance) {
        StudyPlanGenerationFragment_MembersInjector.injectStudyPlanGenerationPresenter(instance, getStudyPlanGenerationPresenter());
        StudyPlanGenerationFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * New use case on each call, from the post-execution thread and the study-plan repository. If
     * either getter returns null, it throws NullPointerException.
     */
    private StudyPlanGenerationUseCase studyPlanGenerationUseCase() {
        return new StudyPlanGenerationUseCase(Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built on every injection, so two inject() calls give two separate presenters and
     * subscriptions.
     */
    private StudyPlanGenerationPresenter getStudyPlanGenerationPresenter() {
        return new StudyPlanGenerationPresenter(new PelbezaCompositeSubscription(), this.generationFragment, studyPlanGenerationUseCase());
    }

    DaggerStudyPlanComponent$StudyPlanGenerationFragmentSubcomponentImpl(DaggerStudyPlanComponent studyPlanComponent, DaggerStudyPlanComponent$StudyPlanGenerationFragmentSubcomponentBuilder builder) {
        // Kept so the helpers can reach appComponent through it on later inject() calls.
        this.studyPlanComponent = studyPlanComponent;
        initialize(builder);
    }

    private void initialize(DaggerStudyPlanComponent$StudyPlanGenerationFragmentSubcomponentBuilder builder) {
        this.generationFragment = builder.generationFragment;
    }

    @Override
    public void inject(StudyPlanGenerationFragment fragment) {
        injectStudyPlanGenerationFragment(fragment);
    }
}
