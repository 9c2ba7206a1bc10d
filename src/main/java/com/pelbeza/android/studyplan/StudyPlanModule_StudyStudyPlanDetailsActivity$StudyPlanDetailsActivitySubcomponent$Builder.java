/*
 * Abstract builder specializing dagger-android's AndroidInjector.Builder to create injectors for
 * StudyPlanDetailsActivity.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.details.StudyPlanDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class StudyPlanModule_StudyStudyPlanDetailsActivity$StudyPlanDetailsActivitySubcomponent$Builder extends AndroidInjector.Builder<StudyPlanDetailsActivity> {
}
