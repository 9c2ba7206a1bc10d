/*
 * Injector subcomponent for StudyPlanMotivationFragment, exposing only AndroidInjector's inject
 * method for that fragment type.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.motivation.StudyPlanMotivationFragment;

import dagger.android.AndroidInjector;

public interface
StudyPlanModule_StudyPlanMotivationFragment$StudyPlanMotivationFragmentSubcomponent
    extends AndroidInjector<StudyPlanMotivationFragment> {}
