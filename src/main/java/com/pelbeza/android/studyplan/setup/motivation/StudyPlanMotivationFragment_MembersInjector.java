/*
 * Dagger members injector that fills the motivation fragment's analytics sender field. Each
 * injectMembers call takes a value from the provider and writes it straight into the fragment's
 * public field through the static helper.
 */
package com.pelbeza.android.studyplan.setup.motivation;

import com.pelbeza.android.analytics.AnalyticsSender;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudyPlanMotivationFragment_MembersInjector implements MembersInjector<StudyPlanMotivationFragment> {
    private final Provider<AnalyticsSender> analyticsSenderProvider;

    public StudyPlanMotivationFragment_MembersInjector(Provider<AnalyticsSender> analyticsSenderProvider) {
        this.analyticsSenderProvider = analyticsSenderProvider;
    }

    public static MembersInjector<StudyPlanMotivationFragment> create(Provider<AnalyticsSender> provider) {
        return new StudyPlanMotivationFragment_MembersInjector(provider);
    }

    public void injectMembers(StudyPlanMotivationFragment studyPlanMotivationFragment) {
        // Provider.get runs on every injection, so whether instances are shared depends on how the
        // provider is bound.
        injectAnalyticsSender(studyPlanMotivationFragment, (AnalyticsSender) this.analyticsSenderProvider.get());
    }

    public static void injectAnalyticsSender(StudyPlanMotivationFragment studyPlanMotivationFragment, AnalyticsSender analyticsSender) {
        studyPlanMotivationFragment.analyticsSender = analyticsSender;
    }
}
