/*
 * Injector subcomponent for StudyPlanSummaryActivity, exposing only AndroidInjector's inject
 * method for that activity.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.summary.StudyPlanSummaryActivity;

import dagger.android.AndroidInjector;

public interface
StudyPlanModule_StudyPlanSummaryActivity$StudyPlanSummaryActivitySubcomponent
    extends AndroidInjector<StudyPlanSummaryActivity> {}
