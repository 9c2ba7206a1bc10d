/*
 * Injector subcomponent for StudyPlanOnboardingActivity, exposing only AndroidInjector's inject
 * method for that activity.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.onboarding.StudyPlanOnboardingActivity;

import dagger.android.AndroidInjector;

public interface
StudyPlanModule_StudyPlanOnboardingActivity$StudyPlanOnboardingActivitySubcomponent
    extends AndroidInjector<StudyPlanOnboardingActivity> {}
