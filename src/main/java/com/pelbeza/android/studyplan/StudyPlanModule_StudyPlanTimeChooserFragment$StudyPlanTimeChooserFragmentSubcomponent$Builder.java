/*
 * Dagger Android builder for the time chooser fragment's subcomponent; seedInstance supplies the
 * fragment before build is called.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.timechooser.StudyPlanTimeChooserFragment;

import dagger.android.AndroidInjector;

public abstract class
StudyPlanModule_StudyPlanTimeChooserFragment$StudyPlanTimeChooserFragmentSubcomponent$Builder
    extends AndroidInjector.Builder<StudyPlanTimeChooserFragment> {}
