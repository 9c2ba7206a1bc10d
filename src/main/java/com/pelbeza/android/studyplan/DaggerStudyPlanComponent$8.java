/*
 * Supplies builders for the level selector fragment's subcomponent. The fragment map registers it
 * under the level selector fragment class.
 */
package com.pelbeza.android.studyplan;

import javax.inject.Provider;

class DaggerStudyPlanComponent$8 implements Provider<StudyPlanModule_StudyPlanLevelSelectorFragment$StudyPlanLevelSelectorFragmentSubcomponent$Builder> {
  final DaggerStudyPlanComponent component;

  DaggerStudyPlanComponent$8(final DaggerStudyPlanComponent component) {
    this.component = component;
  }

  @Override
  public StudyPlanModule_StudyPlanLevelSelectorFragment$StudyPlanLevelSelectorFragmentSubcomponent$Builder get(
      ) {
    // Returns a separate builder on each call and passes along the enclosing component so the
    // subcomponent can reach app bindings.
    return new DaggerStudyPlanComponent$StudyPlanLevelSelectorFragmentSubcomponentBuilder(component);
  }
}
