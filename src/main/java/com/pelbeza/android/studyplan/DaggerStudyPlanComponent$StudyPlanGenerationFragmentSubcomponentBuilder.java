/*
 * Collects the generation fragment for its subcomponent. seedInstance() stores a non-null
 * fragment, and build() then creates the implementation and passes itself so the fragment can be
 * read.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.generation.StudyPlanGenerationFragment;

import dagger.internal.Preconditions;

final class DaggerStudyPlanComponent$StudyPlanGenerationFragmentSubcomponentBuilder
        extends StudyPlanModule_StudyPlanGenerationFragment$StudyPlanGenerationFragmentSubcomponent$Builder {
    StudyPlanGenerationFragment generationFragment;
    final DaggerStudyPlanComponent studyPlanComponent;

    DaggerStudyPlanComponent$StudyPlanGenerationFragmentSubcomponentBuilder(DaggerStudyPlanComponent studyPlanComponent) {
        super();
        this.studyPlanComponent = studyPlanComponent;
    }

    @Override
    public StudyPlanModule_StudyPlanGenerationFragment$StudyPlanGenerationFragmentSubcomponent build() {
        // Stops build() from running before seedInstance(). The message is the fragment's
        // canonical class name followed by " must be set".
        if (this.generationFragment == null) {
            throw new IllegalStateException(StudyPlanGenerationFragment.class.getCanonicalName() + " must be set");
        }
        return new DaggerStudyPlanComponent$StudyPlanGenerationFragmentSubcomponentImpl(this.studyPlanComponent, this);
    }

    @Override
    public void seedInstance(StudyPlanGenerationFragment instance) {
        // A null instance throws NullPointerException here, so this field is null only while
        // nothing has been seeded.
        this.generationFragment = Preconditions.checkNotNull(instance);
    }
}
