/*
 * Injects a StudyPlanTimeChooserFragment with its one dependency. inject hands the fragment to a
 * private helper, which fetches the analytics sender from the app component reached through the
 * parent studyPlanComponent and stores it through the fragment's members injector.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.timechooser.StudyPlanTimeChooserFragment;
import com.pelbeza.android.studyplan.setup.timechooser.StudyPlanTimeChooserFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerStudyPlanComponent$StudyPlanTimeChooserFragmentSubcomponentImpl
    implements
        StudyPlanModule_StudyPlanTimeChooserFragment$StudyPlanTimeChooserFragmentSubcomponent {
  final DaggerStudyPlanComponent studyPlanComponent;

  DaggerStudyPlanComponent$StudyPlanTimeChooserFragmentSubcomponentImpl(
      DaggerStudyPlanComponent studyPlanComponent,
      DaggerStudyPlanComponent$StudyPlanTimeChooserFragmentSubcomponentBuilder builder) {
    this.studyPlanComponent = studyPlanComponent;
  }

  @Override
  public void inject(StudyPlanTimeChooserFragment fragment) {
    injectStudyPlanTimeChooserFragment(fragment);
  }

  private StudyPlanTimeChooserFragment injectStudyPlanTimeChooserFragment(
      StudyPlanTimeChooserFragment instance) {
    // Preconditions.checkNotNull throws NullPointerException with the shown message if the app
    // component returns null, so injection stops at once rather than leaving a null field in the
    // fragment.
    StudyPlanTimeChooserFragment_MembersInjector.injectAnalyticsSender(
        instance,
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getAnalyticsSender(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
