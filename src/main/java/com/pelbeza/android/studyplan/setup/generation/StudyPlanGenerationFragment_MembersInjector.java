/*
 * Dagger members injector for StudyPlanGenerationFragment. It holds providers for the presenter
 * and the analytics sender. injectMembers fetches one of each and writes them straight into the
 * fragment's public fields. The static inject methods each set a single field and can be used on
 * their own.
 */
package com.pelbeza.android.studyplan.setup.generation;

import com.pelbeza.android.analytics.AnalyticsSender;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudyPlanGenerationFragment_MembersInjector implements MembersInjector<StudyPlanGenerationFragment> {
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<StudyPlanGenerationPresenter> presenterProvider;

    /**
     * Parameters come presenter first and analytics sender second, the reverse of the field order,
     * and create keeps the same order.
     */
    public StudyPlanGenerationFragment_MembersInjector(Provider<StudyPlanGenerationPresenter> presenterProvider, Provider<AnalyticsSender> analyticsSenderProvider) {
        this.presenterProvider = presenterProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
    }

    public static MembersInjector<StudyPlanGenerationFragment> create(Provider<StudyPlanGenerationPresenter> presenterProvider, Provider<AnalyticsSender> analyticsSenderProvider) {
        return new StudyPlanGenerationFragment_MembersInjector(presenterProvider, analyticsSenderProvider);
    }

    public void injectMembers(StudyPlanGenerationFragment instance) {
        // get() is called on every injection, so whether fragments share a presenter depends on
        // the provider's scope. The presenter is set before the analytics sender.
        injectStudyPlanGenerationPresenter(instance, (StudyPlanGenerationPresenter) this.presenterProvider.get());
        injectAnalyticsSender(instance, (AnalyticsSender) this.analyticsSenderProvider.get());
    }

    public static void injectStudyPlanGenerationPresenter(StudyPlanGenerationFragment instance, StudyPlanGenerationPresenter studyPlanGenerationPresenter) {
        instance.studyPlanGenerationPresenter = studyPlanGenerationPresenter;
    }

    public static void injectAnalyticsSender(StudyPlanGenerationFragment instance, AnalyticsSender analyticsSender) {
        instance.analyticsSender = analyticsSender;
    }
}
