package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.motivation.StudyPlanMotivationFragment;

import unnamed.AndroidInjectorBuilder;

/**
 * Abstract builder type for the StudyPlanMotivationFragment injector subcomponent.
 */
public abstract class
StudyPlanModule_StudyPlanMotivationFragment$StudyPlanMotivationFragmentSubcomponent$Builder
    extends AndroidInjectorBuilder<StudyPlanMotivationFragment> {}
