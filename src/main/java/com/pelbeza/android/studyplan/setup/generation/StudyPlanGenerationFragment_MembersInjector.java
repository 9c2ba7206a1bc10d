package com.pelbeza.android.studyplan.setup.generation;

import com.pelbeza.android.analytics.AnalyticsSender;

import unnamed.FieldInjector;
import unnamed.ValueProvider;

/**
 * Fills the fragment's two public fields from their providers.
 */
public final class StudyPlanGenerationFragment_MembersInjector implements FieldInjector<StudyPlanGenerationFragment> {
    private final ValueProvider<AnalyticsSender> analyticsSenderProvider;
    private final ValueProvider<StudyPlanGenerationPresenter> presenterProvider;

    public StudyPlanGenerationFragment_MembersInjector(ValueProvider<StudyPlanGenerationPresenter> presenterProvider, ValueProvider<AnalyticsSender> analyticsSenderProvider) {
        this.presenterProvider = presenterProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
    }

    public static FieldInjector<StudyPlanGenerationFragment> create(ValueProvider<StudyPlanGenerationPresenter> presenterProvider, ValueProvider<AnalyticsSender> analyticsSenderProvider) {
        return new StudyPlanGenerationFragment_MembersInjector(presenterProvider, analyticsSenderProvider);
    }

    /**
     * Each provider is queried once per injection. The presenter is assigned first, then the
     * analytics sender.
     */
    public void injectMembers(StudyPlanGenerationFragment instance) {
        injectStudyPlanGenerationPresenter(instance, (StudyPlanGenerationPresenter) this.presenterProvider.get());
        injectAnalyticsSender(instance, (AnalyticsSender) this.analyticsSenderProvider.get());
    }

    /**
     * Writes the field directly, which is why the fragment exposes it publicly.
     */
    public static void injectStudyPlanGenerationPresenter(StudyPlanGenerationFragment instance, StudyPlanGenerationPresenter studyPlanGenerationPresenter) {
        instance.studyPlanGenerationPresenter = studyPlanGenerationPresenter;
    }

    public static void injectAnalyticsSender(StudyPlanGenerationFragment instance, AnalyticsSender analyticsSender) {
        instance.analyticsSender = analyticsSender;
    }
}
