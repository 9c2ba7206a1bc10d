/*
 * Dagger-android injector contract for StudyPlanSettingsActivity, whose inject method supplies the
 * activity's dependencies.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.settings.StudyPlanSettingsActivity;

import dagger.android.AndroidInjector;

public interface StudyPlanModule_StudyStudyPlanSettingsActivity$StudyPlanSettingsActivitySubcomponent extends AndroidInjector<StudyPlanSettingsActivity> {
}
