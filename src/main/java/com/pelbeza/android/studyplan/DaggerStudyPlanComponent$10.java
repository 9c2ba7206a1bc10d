/*
 * Supplies builders for the generation fragment's subcomponent. The component registers this
 * provider under the generation fragment class in its fragment map.
 */
package com.pelbeza.android.studyplan;

import javax.inject.Provider;

class DaggerStudyPlanComponent$10 implements Provider<StudyPlanModule_StudyPlanGenerationFragment$StudyPlanGenerationFragmentSubcomponent$Builder> {
  final DaggerStudyPlanComponent component;

  DaggerStudyPlanComponent$10(final DaggerStudyPlanComponent component) {
    this.component = component;
  }

  @Override
  public StudyPlanModule_StudyPlanGenerationFragment$StudyPlanGenerationFragmentSubcomponent$Builder get(
      ) {
    // Each call returns a fresh builder, so an instance seeded into one builder never carries over
    // into the next.
    return new DaggerStudyPlanComponent$StudyPlanGenerationFragmentSubcomponentBuilder(component);
  }
}
