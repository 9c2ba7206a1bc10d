/*
 * Dagger-android injector contract for StudyPlanDetailsActivity, whose inject method supplies the
 * activity's dependencies.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.details.StudyPlanDetailsActivity;

import dagger.android.AndroidInjector;

public interface StudyPlanModule_StudyStudyPlanDetailsActivity$StudyPlanDetailsActivitySubcomponent extends AndroidInjector<StudyPlanDetailsActivity> {
}
