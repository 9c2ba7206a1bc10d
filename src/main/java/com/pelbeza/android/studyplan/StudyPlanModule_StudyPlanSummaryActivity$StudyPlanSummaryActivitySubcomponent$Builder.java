/*
 * Dagger Android builder for the summary activity's subcomponent; seedInstance supplies the
 * activity before build.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.summary.StudyPlanSummaryActivity;

import dagger.android.AndroidInjector;

public abstract class
StudyPlanModule_StudyPlanSummaryActivity$StudyPlanSummaryActivitySubcomponent$Builder
    extends AndroidInjector.Builder<StudyPlanSummaryActivity> {}
