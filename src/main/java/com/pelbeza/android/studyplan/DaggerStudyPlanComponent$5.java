/*
 * Supplies a fresh builder for the summary activity's subcomponent. The component maps the summary
 * activity class to this provider.
 */
package com.pelbeza.android.studyplan;

import javax.inject.Provider;

class DaggerStudyPlanComponent$5 implements Provider<StudyPlanModule_StudyPlanSummaryActivity$StudyPlanSummaryActivitySubcomponent$Builder> {
  final DaggerStudyPlanComponent component;

  DaggerStudyPlanComponent$5(final DaggerStudyPlanComponent component) {
    this.component = component;
  }

  @Override
  public StudyPlanModule_StudyPlanSummaryActivity$StudyPlanSummaryActivitySubcomponent$Builder get(
      ) {
    // Nothing is cached here, so each get call allocates a new builder bound to the same
    // component.
    return new DaggerStudyPlanComponent$StudyPlanSummaryActivitySubcomponentBuilder(component);
  }
}
