/*
 * Dagger Android builder for the onboarding activity's subcomponent; seedInstance supplies the
 * activity before build.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.onboarding.StudyPlanOnboardingActivity;

import dagger.android.AndroidInjector;

public abstract class
StudyPlanModule_StudyPlanOnboardingActivity$StudyPlanOnboardingActivitySubcomponent$Builder
    extends AndroidInjector.Builder<StudyPlanOnboardingActivity> {}
