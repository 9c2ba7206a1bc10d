/*
 * Collects the onboarding activity for its subcomponent. seedInstance() stores a non-null
 * activity, and build() then creates the implementation and passes both the parent component and
 * this builder.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.onboarding.StudyPlanOnboardingActivity;

import dagger.internal.Preconditions;

final class DaggerStudyPlanComponent$StudyPlanOnboardingActivitySubcomponentBuilder
        extends StudyPlanModule_StudyPlanOnboardingActivity$StudyPlanOnboardingActivitySubcomponent$Builder {
    private StudyPlanOnboardingActivity onboardingActivity;
    final DaggerStudyPlanComponent studyPlanComponent;

    DaggerStudyPlanComponent$StudyPlanOnboardingActivitySubcomponentBuilder(DaggerStudyPlanComponent studyPlanComponent) {
        super();
        this.studyPlanComponent = studyPlanComponent;
    }

    @Override
    public StudyPlanModule_StudyPlanOnboardingActivity$StudyPlanOnboardingActivitySubcomponent build() {
        // Stops build() from running before seedInstance(). The message is the activity's
        // canonical class name followed by " must be set".
        if (this.onboardingActivity == null) {
            throw new IllegalStateException(StudyPlanOnboardingActivity.class.getCanonicalName() + " must be set");
        }
        return new DaggerStudyPlanComponent$StudyPlanOnboardingActivitySubcomponentImpl(this.studyPlanComponent, this);
    }

    @Override
    public void seedInstance(StudyPlanOnboardingActivity instance) {
        // Rejects null with NullPointerException, so the field stays null only until a real
        // activity is seeded.
        this.onboardingActivity = Preconditions.checkNotNull(instance);
    }
}
