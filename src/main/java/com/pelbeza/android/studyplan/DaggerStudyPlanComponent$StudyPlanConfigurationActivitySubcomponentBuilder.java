/*
 * Holds the configuration activity being injected and builds its subcomponent from it.
 * seedInstance must run before build, which otherwise throws IllegalStateException.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationActivity;

import dagger.internal.Preconditions;

final class DaggerStudyPlanComponent$StudyPlanConfigurationActivitySubcomponentBuilder extends StudyPlanModule_StudyPlanConfigurationActivity$StudyPlanConfigurationActivitySubcomponent$Builder {
  private StudyPlanConfigurationActivity configurationActivity;

  final DaggerStudyPlanComponent component;

  DaggerStudyPlanComponent$StudyPlanConfigurationActivitySubcomponentBuilder(
      final DaggerStudyPlanComponent component) {
    this.component = component;
  }

  @Override
  public StudyPlanModule_StudyPlanConfigurationActivity$StudyPlanConfigurationActivitySubcomponent build(
      ) {
    // This guards the required seed: without a prior seedInstance, build fails with a message
    // naming the activity class.
    if (configurationActivity == null) {
      throw new IllegalStateException(StudyPlanConfigurationActivity.class.getCanonicalName() + " must be set");
    }
    // Hands over both the parent component and this builder, so the subcomponent can read parent
    // bindings during its own initialization.
    return new DaggerStudyPlanComponent$StudyPlanConfigurationActivitySubcomponentImpl(component, this);
  }

  @Override
  public void seedInstance(final StudyPlanConfigurationActivity instance) {
    // A null activity is rejected at seeding, so the check in build only has to catch the case
    // where seedInstance was never called.
    this.configurationActivity = Preconditions.checkNotNull(instance);
  }
}
