/*
 * Dagger Android builder for the level selector fragment's subcomponent; seedInstance supplies the
 * fragment before build is called.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.levelselector.StudyPlanLevelSelectorFragment;

import dagger.android.AndroidInjector;

public abstract class
StudyPlanModule_StudyPlanLevelSelectorFragment$StudyPlanLevelSelectorFragmentSubcomponent$Builder
    extends AndroidInjector.Builder<StudyPlanLevelSelectorFragment> {}
