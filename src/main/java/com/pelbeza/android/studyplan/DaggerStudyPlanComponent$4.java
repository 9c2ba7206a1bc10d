/*
 * Supplies builders for the details activity's subcomponent. That builder must be seeded with the
 * activity before its build succeeds.
 */
package com.pelbeza.android.studyplan;

import javax.inject.Provider;

class DaggerStudyPlanComponent$4 implements Provider<StudyPlanModule_StudyStudyPlanDetailsActivity$StudyPlanDetailsActivitySubcomponent$Builder> {
  final DaggerStudyPlanComponent component;

  DaggerStudyPlanComponent$4(final DaggerStudyPlanComponent component) {
    this.component = component;
  }

  @Override
  public StudyPlanModule_StudyStudyPlanDetailsActivity$StudyPlanDetailsActivitySubcomponent$Builder get(
      ) {
    // Makes a new builder per call, holding the component reference for the subcomponent it will
    // build.
    return new DaggerStudyPlanComponent$StudyPlanDetailsActivitySubcomponentBuilder(component);
  }
}
