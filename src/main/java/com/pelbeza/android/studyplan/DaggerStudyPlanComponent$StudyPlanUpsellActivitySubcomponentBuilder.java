/*
 * Holds the upsell activity that the subcomponent will inject, then builds the subcomponent from
 * it; seedInstance must be called before build, because build checks the stored activity.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.premium.StudyPlanUpsellActivity;

import dagger.internal.Preconditions;

final class DaggerStudyPlanComponent$StudyPlanUpsellActivitySubcomponentBuilder
    extends StudyPlanModule_StudyPlanUpsellActivity$StudyPlanUpsellActivitySubcomponent$Builder {
  StudyPlanUpsellActivity activity;

  final DaggerStudyPlanComponent studyPlanComponent;

  DaggerStudyPlanComponent$StudyPlanUpsellActivitySubcomponentBuilder(
      DaggerStudyPlanComponent studyPlanComponent) {
    this.studyPlanComponent = studyPlanComponent;
  }

  @Override
  public StudyPlanModule_StudyPlanUpsellActivity$StudyPlanUpsellActivitySubcomponent build() {
    // A builder that was never seeded fails here with IllegalStateException naming the activity
    // class, instead of creating a subcomponent with a null activity.
    if (activity == null) {
      throw new IllegalStateException(
          StudyPlanUpsellActivity.class.getCanonicalName() + " must be set");
    }
    return new DaggerStudyPlanComponent$StudyPlanUpsellActivitySubcomponentImpl(
        studyPlanComponent, this);
  }

  @Override
  public void seedInstance(StudyPlanUpsellActivity instance) {
    // Null is rejected at once with NullPointerException, so activity is null only when
    // seedInstance was never called.
    this.activity = Preconditions.checkNotNull(instance);
  }
}
