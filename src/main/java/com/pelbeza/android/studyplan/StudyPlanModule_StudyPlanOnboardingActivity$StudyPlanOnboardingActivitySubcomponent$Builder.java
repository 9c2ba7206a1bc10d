package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.onboarding.StudyPlanOnboardingActivity;

import unnamed.AndroidInjectorBuilder;

/**
 * Abstract builder type for the StudyPlanOnboardingActivity injector subcomponent.
 */
public abstract class
StudyPlanModule_StudyPlanOnboardingActivity$StudyPlanOnboardingActivitySubcomponent$Builder
    extends AndroidInjectorBuilder<StudyPlanOnboardingActivity> {}
