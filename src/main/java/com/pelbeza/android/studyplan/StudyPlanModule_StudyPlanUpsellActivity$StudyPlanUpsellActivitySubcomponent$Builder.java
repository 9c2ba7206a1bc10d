/*
 * Dagger Android builder type for the upsell activity's subcomponent; seedInstance must precede
 * build.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.premium.StudyPlanUpsellActivity;

import dagger.android.AndroidInjector;

public abstract class
StudyPlanModule_StudyPlanUpsellActivity$StudyPlanUpsellActivitySubcomponent$Builder
    extends AndroidInjector.Builder<StudyPlanUpsellActivity> {}
