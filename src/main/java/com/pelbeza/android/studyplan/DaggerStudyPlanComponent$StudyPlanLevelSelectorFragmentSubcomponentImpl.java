/*
 * Injects a study-plan level-selector fragment with a presenter and an analytics sender. The
 * constructor copies the seeded fragment from the builder. Each inject() call builds a new
 * presenter from a fresh composite subscription, that stored fragment and a fresh
 * CheckLevelReachedUseCase. The analytics sender comes from the parent's appComponent.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.studyplan.setup.levelselector.CheckLevelReachedUseCase;
import com.pelbeza.android.studyplan.setup.levelselector.StudyPlanLevelSelectorFragment;
import com.pelbeza.android.studyplan.setup.levelselector.StudyPlanLevelSelectorFragment_MembersInjector;
import com.pelbeza.android.studyplan.setup.levelselector.StudyPlanLevelSelectorPresenter;

import dagger.internal.Preconditions;

final class DaggerStudyPlanComponent$StudyPlanLevelSelectorFragmentSubcomponentImpl
        implements StudyPlanModule_StudyPlanLevelSelectorFragment$StudyPlanLevelSelectorFragmentSubcomponent {
    final DaggerStudyPlanComponent studyPlanComponent;

    DaggerStudyPlanComponent$StudyPlanLevelSelectorFragmentSubcomponentImpl(DaggerStudyPlanComponent studyPlanComponent, DaggerStudyPlanComponent$StudyPlanLevelSelectorFragmentSubcomponentBuilder builder) {
        // Assigned before initialize() so the helper methods can later reach appComponent through
        // it.
        this.studyPlanComponent = studyPlanComponent;
        initialize(builder);
    }

    /**
     * Declared after the constructor but without an initializer, so the value initialize() assigns
     * during construction is kept.
     */
    private StudyPlanLevelSelectorFragment levelSelectorFragment;

    /**
     * New use case on each call, built from the post-execution thread and the study-plan
     * repository. A null from either getter throws NullPointerException.
     */
    private CheckLevelReachedUseCase checkLevelReachedUseCase() {
        return new CheckLevelReachedUseCase(Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Uses the stored, seeded fragment as the view, not the instance handed to inject().
     */
    private StudyPlanLevelSelectorPresenter studyPlanLevelSelectorPresenter() {
        return new StudyPlanLevelSelectorPresenter(new PelbezaCompositeSubscription(), this.levelSelectorFragment, checkLevelReachedUseCase());
    }

    private void initialize(DaggerStudyPlanComponent$StudyPlanLevelSelectorFragmentSubcomponentBuilder builder) {
        this.levelSelectorFragment = builder.levelSelectorFragment;
    }

    @Override
    public void inject(StudyPlanLevelSelectorFragment fragment) {
        injectStudyPlanLevelSelectorFragment(fragment);
    }

    /**
     * Sets the presenter, then the analytics sender, and returns the same instance. A null sender
     * fails after the presenter has been set.
     */
    private StudyPlanLevelSelectorFragment injectStudyPlanLevelSelectorFragment(StudyPlanLevelSelectorFragment instance) {
        StudyPlanLevelSelectorFragment_MembersInjector.injectPresenter(instance, studyPlanLevelSelectorPresenter());
        StudyPlanLevelSelectorFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
