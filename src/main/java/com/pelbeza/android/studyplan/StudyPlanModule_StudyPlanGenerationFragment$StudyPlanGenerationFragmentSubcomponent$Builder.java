/*
 * Dagger Android builder for the generation fragment's subcomponent; seedInstance supplies the
 * fragment before build is called.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.generation.StudyPlanGenerationFragment;

import dagger.android.AndroidInjector;

public abstract class
StudyPlanModule_StudyPlanGenerationFragment$StudyPlanGenerationFragmentSubcomponent$Builder
    extends AndroidInjector.Builder<StudyPlanGenerationFragment> {}
