/*
 * Collects the motivation fragment for its subcomponent. seedInstance() stores a non-null
 * fragment, and build() refuses to create the implementation until one has been stored.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.motivation.StudyPlanMotivationFragment;

import dagger.internal.Preconditions;

final class DaggerStudyPlanComponent$StudyPlanMotivationFragmentSubcomponentBuilder
        extends StudyPlanModule_StudyPlanMotivationFragment$StudyPlanMotivationFragmentSubcomponent$Builder {
    private StudyPlanMotivationFragment motivationFragment;
    final DaggerStudyPlanComponent studyPlanComponent;

    DaggerStudyPlanComponent$StudyPlanMotivationFragmentSubcomponentBuilder(DaggerStudyPlanComponent studyPlanComponent) {
        super();
        this.studyPlanComponent = studyPlanComponent;
    }

    @Override
    public StudyPlanModule_StudyPlanMotivationFragment$StudyPlanMotivationFragmentSubcomponent build() {
        // Guards against build() before seedInstance(). The message is the fragment's canonical
        // class name followed by " must be set".
        if (this.motivationFragment == null) {
            throw new IllegalStateException(StudyPlanMotivationFragment.class.getCanonicalName() + " must be set");
        }
        return new DaggerStudyPlanComponent$StudyPlanMotivationFragmentSubcomponentImpl(this.studyPlanComponent, this);
    }

    @Override
    public void seedInstance(StudyPlanMotivationFragment instance) {
        // A null instance throws NullPointerException, so only a real fragment satisfies the check
        // in build().
        this.motivationFragment = Preconditions.checkNotNull(instance);
    }
}
