/*
 * Supplies builders for the configuration activity's subcomponent. That subcomponent's
 * implementation sets the base activity members and uses a cached course-loading use case.
 */
package com.pelbeza.android.studyplan;

import javax.inject.Provider;

class DaggerStudyPlanComponent$2 implements Provider<StudyPlanModule_StudyPlanConfigurationActivity$StudyPlanConfigurationActivitySubcomponent$Builder> {
  final DaggerStudyPlanComponent component;

  DaggerStudyPlanComponent$2(final DaggerStudyPlanComponent component) {
    this.component = component;
  }

  @Override
  public StudyPlanModule_StudyPlanConfigurationActivity$StudyPlanConfigurationActivitySubcomponent$Builder get(
      ) {
    // Each call passes the shared component, so the subcomponent the builder makes can reach the
    // app-level bindings.
    return new DaggerStudyPlanComponent$StudyPlanConfigurationActivitySubcomponentBuilder(component);
  }
}
