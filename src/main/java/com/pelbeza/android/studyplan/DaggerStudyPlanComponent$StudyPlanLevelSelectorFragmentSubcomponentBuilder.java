/*
 * Collects the level-selector fragment for its subcomponent. seedInstance() must store a non-null
 * fragment before build() creates the implementation, which reads that fragment from this builder.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.levelselector.StudyPlanLevelSelectorFragment;

import dagger.internal.Preconditions;

final class DaggerStudyPlanComponent$StudyPlanLevelSelectorFragmentSubcomponentBuilder
        extends StudyPlanModule_StudyPlanLevelSelectorFragment$StudyPlanLevelSelectorFragmentSubcomponent$Builder {
    StudyPlanLevelSelectorFragment levelSelectorFragment;
    final DaggerStudyPlanComponent studyPlanComponent;

    DaggerStudyPlanComponent$StudyPlanLevelSelectorFragmentSubcomponentBuilder(DaggerStudyPlanComponent studyPlanComponent) {
        super();
        this.studyPlanComponent = studyPlanComponent;
    }

    @Override
    public StudyPlanModule_StudyPlanLevelSelectorFragment$StudyPlanLevelSelectorFragmentSubcomponent build() {
        // Reached when seedInstance() was never called. It throws IllegalStateException naming the
        // fragment class by its canonical name.
        if (this.levelSelectorFragment == null) {
            throw new IllegalStateException(StudyPlanLevelSelectorFragment.class.getCanonicalName() + " must be set");
        }
        return new DaggerStudyPlanComponent$StudyPlanLevelSelectorFragmentSubcomponentImpl(this.studyPlanComponent, this);
    }

    @Override
    public void seedInstance(StudyPlanLevelSelectorFragment instance) {
        // Rejects null with NullPointerException, so a passed check in build() means a real
        // fragment was seeded.
        this.levelSelectorFragment = Preconditions.checkNotNull(instance);
    }
}
