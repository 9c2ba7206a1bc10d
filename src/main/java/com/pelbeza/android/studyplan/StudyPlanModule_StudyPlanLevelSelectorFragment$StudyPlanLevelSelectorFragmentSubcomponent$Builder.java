package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.levelselector.StudyPlanLevelSelectorFragment;

import unnamed.AndroidInjectorBuilder;

/**
 * Abstract builder type for the StudyPlanLevelSelectorFragment injector subcomponent.
 */
public abstract class
StudyPlanModule_StudyPlanLevelSelectorFragment$StudyPlanLevelSelectorFragmentSubcomponent$Builder
    extends AndroidInjectorBuilder<StudyPlanLevelSelectorFragment> {}
