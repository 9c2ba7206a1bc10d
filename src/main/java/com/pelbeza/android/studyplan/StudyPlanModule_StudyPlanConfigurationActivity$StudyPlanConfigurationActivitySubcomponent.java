/*
 * Injector subcomponent for StudyPlanConfigurationActivity, exposing only AndroidInjector's inject
 * method for that activity type.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationActivity;

import dagger.android.AndroidInjector;

public interface
StudyPlanModule_StudyPlanConfigurationActivity$StudyPlanConfigurationActivitySubcomponent
    extends AndroidInjector<StudyPlanConfigurationActivity> {}
