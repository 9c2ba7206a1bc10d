package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.premium.StudyPlanUpsellActivity;

import unnamed.AndroidInjector;

/**
 * Subcomponent type that injects members into StudyPlanUpsellActivity instances.
 */
public interface
StudyPlanModule_StudyPlanUpsellActivity$StudyPlanUpsellActivitySubcomponent
    extends AndroidInjector<StudyPlanUpsellActivity> {}
