/*
 * Supplies builders for the settings activity's subcomponent. The component stores this provider
 * in its activity map, keyed by the settings activity class.
 */
package com.pelbeza.android.studyplan;

import javax.inject.Provider;

class DaggerStudyPlanComponent$3 implements Provider<StudyPlanModule_StudyStudyPlanSettingsActivity$StudyPlanSettingsActivitySubcomponent$Builder> {
  final DaggerStudyPlanComponent component;

  DaggerStudyPlanComponent$3(final DaggerStudyPlanComponent component) {
    this.component = component;
  }

  @Override
  public StudyPlanModule_StudyStudyPlanSettingsActivity$StudyPlanSettingsActivitySubcomponent$Builder get(
      ) {
    // Returns a new builder each time rather than reusing one, so no state carries over between
    // requests.
    return new DaggerStudyPlanComponent$StudyPlanSettingsActivitySubcomponentBuilder(component);
  }
}
