package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.generation.StudyPlanGenerationFragment;

import unnamed.AndroidInjectorBuilder;

/**
 * Abstract builder type for the StudyPlanGenerationFragment injector subcomponent.
 */
public abstract class
StudyPlanModule_StudyPlanGenerationFragment$StudyPlanGenerationFragmentSubcomponent$Builder
    extends AndroidInjectorBuilder<StudyPlanGenerationFragment> {}
