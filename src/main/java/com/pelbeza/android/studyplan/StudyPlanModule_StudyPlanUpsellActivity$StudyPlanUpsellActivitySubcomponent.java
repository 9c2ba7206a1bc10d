/*
 * Injector subcomponent for StudyPlanUpsellActivity, exposing only AndroidInjector's inject method
 * for that activity.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.premium.StudyPlanUpsellActivity;

import dagger.android.AndroidInjector;

public interface
StudyPlanModule_StudyPlanUpsellActivity$StudyPlanUpsellActivitySubcomponent
    extends AndroidInjector<StudyPlanUpsellActivity> {}
