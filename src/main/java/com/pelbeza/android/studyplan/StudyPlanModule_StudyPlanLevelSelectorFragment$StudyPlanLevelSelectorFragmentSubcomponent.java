/*
 * Injector subcomponent for StudyPlanLevelSelectorFragment, exposing only AndroidInjector's inject
 * method for that fragment type.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.levelselector.StudyPlanLevelSelectorFragment;

import dagger.android.AndroidInjector;

public interface
StudyPlanModule_StudyPlanLevelSelectorFragment$StudyPlanLevelSelectorFragmentSubcomponent
    extends AndroidInjector<StudyPlanLevelSelectorFragment> {}
