/*
 * Dagger Android builder for the configuration activity's subcomponent; seedInstance supplies the
 * activity before build is called.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationActivity;

import dagger.android.AndroidInjector;

public abstract class
StudyPlanModule_StudyPlanConfigurationActivity$StudyPlanConfigurationActivitySubcomponent$Builder
    extends AndroidInjector.Builder<StudyPlanConfigurationActivity> {}
