/*
 * Dagger Android builder for the motivation fragment's subcomponent; seedInstance supplies the
 * fragment before build is called.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.motivation.StudyPlanMotivationFragment;

import dagger.android.AndroidInjector;

public abstract class
StudyPlanModule_StudyPlanMotivationFragment$StudyPlanMotivationFragmentSubcomponent$Builder
    extends AndroidInjector.Builder<StudyPlanMotivationFragment> {}
