/*
 * Supplies builders for the motivation fragment's subcomponent. It is the first of the four
 * entries in the component's fragment map.
 */
package com.pelbeza.android.studyplan;

import javax.inject.Provider;

class DaggerStudyPlanComponent$7 implements Provider<StudyPlanModule_StudyPlanMotivationFragment$StudyPlanMotivationFragmentSubcomponent$Builder> {
  final DaggerStudyPlanComponent component;

  DaggerStudyPlanComponent$7(final DaggerStudyPlanComponent component) {
    this.component = component;
  }

  @Override
  public StudyPlanModule_StudyPlanMotivationFragment$StudyPlanMotivationFragmentSubcomponent$Builder get(
      ) {
    // Every get call constructs a new builder, so builders are never shared between requests.
    return new DaggerStudyPlanComponent$StudyPlanMotivationFragmentSubcomponentBuilder(component);
  }
}
