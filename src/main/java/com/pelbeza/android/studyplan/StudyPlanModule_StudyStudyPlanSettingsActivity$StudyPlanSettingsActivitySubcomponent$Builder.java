/*
 * Abstract builder specializing dagger-android's AndroidInjector.Builder to create injectors for
 * StudyPlanSettingsActivity.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.settings.StudyPlanSettingsActivity;

import dagger.android.AndroidInjector;

public abstract class StudyPlanModule_StudyStudyPlanSettingsActivity$StudyPlanSettingsActivitySubcomponent$Builder extends AndroidInjector.Builder<StudyPlanSettingsActivity> {
}
