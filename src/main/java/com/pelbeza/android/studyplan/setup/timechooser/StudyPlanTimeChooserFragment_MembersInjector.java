/*
 * Dagger members injector that fills the fragment's public analyticsSender field from a Provider.
 * It writes the field directly instead of going through setAnalyticsSender.
 */
package com.pelbeza.android.studyplan.setup.timechooser;

import com.pelbeza.android.analytics.AnalyticsSender;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudyPlanTimeChooserFragment_MembersInjector implements MembersInjector<StudyPlanTimeChooserFragment> {
   private final Provider<AnalyticsSender> analyticsSenderProvider;

   public StudyPlanTimeChooserFragment_MembersInjector(Provider<AnalyticsSender> analyticsSenderProvider) {
      this.analyticsSenderProvider = analyticsSenderProvider;
   }

   public static MembersInjector<StudyPlanTimeChooserFragment> create(Provider<AnalyticsSender> analyticsSenderProvider) {
      return new StudyPlanTimeChooserFragment_MembersInjector(analyticsSenderProvider);
   }

   public void injectMembers(StudyPlanTimeChooserFragment instance) {
      // Calls get() on each injection, so whether fragments share one sender depends on the
      // provider's binding scope.
      injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
   }

   /**
    * Static so it can be called without an injector instance. Unlike setAnalyticsSender, it does
    * not reject null.
    */
   public static void injectAnalyticsSender(StudyPlanTimeChooserFragment instance, AnalyticsSender analyticsSender) {
      instance.analyticsSender = analyticsSender;
   }
}
