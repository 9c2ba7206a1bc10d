/*
 * Injector subcomponent for StudyPlanGenerationFragment, exposing only AndroidInjector's inject
 * method for that fragment type.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.generation.StudyPlanGenerationFragment;

import dagger.android.AndroidInjector;

public interface
StudyPlanModule_StudyPlanGenerationFragment$StudyPlanGenerationFragmentSubcomponent
    extends AndroidInjector<StudyPlanGenerationFragment> {}
