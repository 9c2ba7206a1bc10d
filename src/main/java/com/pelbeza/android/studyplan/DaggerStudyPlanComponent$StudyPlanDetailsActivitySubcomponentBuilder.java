/*
 * Holds the details activity to inject and builds its subcomponent only once that activity has
 * been seeded.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.details.StudyPlanDetailsActivity;

import dagger.internal.Preconditions;

final class DaggerStudyPlanComponent$StudyPlanDetailsActivitySubcomponentBuilder extends StudyPlanModule_StudyStudyPlanDetailsActivity$StudyPlanDetailsActivitySubcomponent$Builder {
  StudyPlanDetailsActivity detailsActivity;

  final DaggerStudyPlanComponent component;

  DaggerStudyPlanComponent$StudyPlanDetailsActivitySubcomponentBuilder(
      final DaggerStudyPlanComponent component) {
    this.component = component;
  }

  @Override
  public StudyPlanModule_StudyStudyPlanDetailsActivity$StudyPlanDetailsActivitySubcomponent build(
      ) {
    // Calling build without a prior seedInstance throws IllegalStateException naming the details
    // activity class.
    if (detailsActivity == null) {
      throw new IllegalStateException(StudyPlanDetailsActivity.class.getCanonicalName() + " must be set");
    }
    return new DaggerStudyPlanComponent$StudyPlanDetailsActivitySubcomponentImpl(component, this);
  }

  @Override
  public void seedInstance(final StudyPlanDetailsActivity instance) {
    // Null is rejected here, so a later build sees either no seed at all or a non-null activity.
    this.detailsActivity = Preconditions.checkNotNull(instance);
  }
}
