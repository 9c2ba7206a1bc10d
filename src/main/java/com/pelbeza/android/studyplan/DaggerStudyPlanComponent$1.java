/*
 * Supplies, on each request, a new builder for the onboarding activity's subcomponent. Each
 * builder is tied to the enclosing study plan component.
 */
package com.pelbeza.android.studyplan;

import javax.inject.Provider;

class DaggerStudyPlanComponent$1 implements Provider<StudyPlanModule_StudyPlanOnboardingActivity$StudyPlanOnboardingActivitySubcomponent$Builder> {
  final DaggerStudyPlanComponent component;

  DaggerStudyPlanComponent$1(final DaggerStudyPlanComponent component) {
    this.component = component;
  }

  @Override
  public StudyPlanModule_StudyPlanOnboardingActivity$StudyPlanOnboardingActivitySubcomponent$Builder get() {
    // Nothing is cached, so every get call makes a separate builder that shares the same
    // component.
    return new DaggerStudyPlanComponent$StudyPlanOnboardingActivitySubcomponentBuilder(component);
  }
}
