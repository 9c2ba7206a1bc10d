/*
 * Supplies builders for the upsell activity's subcomponent. It is the last of the six entries in
 * the component's activity map.
 */
package com.pelbeza.android.studyplan;

import javax.inject.Provider;

class DaggerStudyPlanComponent$6 implements Provider<StudyPlanModule_StudyPlanUpsellActivity$StudyPlanUpsellActivitySubcomponent$Builder> {
  final DaggerStudyPlanComponent component;

  DaggerStudyPlanComponent$6(final DaggerStudyPlanComponent component) {
    this.component = component;
  }

  @Override
  public StudyPlanModule_StudyPlanUpsellActivity$StudyPlanUpsellActivitySubcomponent$Builder get(
      ) {
    // Each call yields an independent builder bound to the same enclosing component.
    return new DaggerStudyPlanComponent$StudyPlanUpsellActivitySubcomponentBuilder(component);
  }
}
