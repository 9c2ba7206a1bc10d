/*
 * Supplies builders for the time chooser fragment's subcomponent. The fragment map registers it
 * under the time chooser fragment class.
 */
package com.pelbeza.android.studyplan;

import javax.inject.Provider;

class DaggerStudyPlanComponent$9 implements Provider<StudyPlanModule_StudyPlanTimeChooserFragment$StudyPlanTimeChooserFragmentSubcomponent$Builder> {
  final DaggerStudyPlanComponent component;

  DaggerStudyPlanComponent$9(final DaggerStudyPlanComponent component) {
    this.component = component;
  }

  @Override
  public StudyPlanModule_StudyPlanTimeChooserFragment$StudyPlanTimeChooserFragmentSubcomponent$Builder get(
      ) {
    // Makes a new builder per call, so each request gets its own seeded state; all of them share
    // one enclosing component.
    return new DaggerStudyPlanComponent$StudyPlanTimeChooserFragmentSubcomponentBuilder(component);
  }
}
