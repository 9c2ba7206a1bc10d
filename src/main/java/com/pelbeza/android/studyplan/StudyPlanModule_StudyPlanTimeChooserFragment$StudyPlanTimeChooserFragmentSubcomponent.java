/*
 * Injector subcomponent for StudyPlanTimeChooserFragment, exposing only AndroidInjector's inject
 * method for that fragment type.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.timechooser.StudyPlanTimeChooserFragment;

import dagger.android.AndroidInjector;

public interface
StudyPlanModule_StudyPlanTimeChooserFragment$StudyPlanTimeChooserFragmentSubcomponent
    extends AndroidInjector<StudyPlanTimeChooserFragment> {}
