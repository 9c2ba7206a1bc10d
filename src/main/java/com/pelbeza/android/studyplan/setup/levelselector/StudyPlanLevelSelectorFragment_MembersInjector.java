/*
 * Fills a StudyPlanLevelSelectorFragment's presenter and analyticsSender fields from two
 * providers. injectMembers calls each provider once per call, presenter first, and writes the
 * fields directly instead of through the fragment's setters, which reject null. create and the
 * constructor both take the presenter provider first and the analytics provider second.
 */
package com.pelbeza.android.studyplan.setup.levelselector;

import com.pelbeza.android.analytics.AnalyticsSender;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudyPlanLevelSelectorFragment_MembersInjector implements MembersInjector<StudyPlanLevelSelectorFragment> {

    private final Provider<AnalyticsSender> analyticsSenderProvider;


    private final Provider<StudyPlanLevelSelectorPresenter> presenterProvider;

    public StudyPlanLevelSelectorFragment_MembersInjector(Provider<StudyPlanLevelSelectorPresenter> provider,
        Provider<AnalyticsSender> provider2) {
        presenterProvider = provider;
        analyticsSenderProvider = provider2;
    }

    public static MembersInjector<StudyPlanLevelSelectorFragment> create(Provider<StudyPlanLevelSelectorPresenter> provider,
        Provider<AnalyticsSender> provider2) {
        return new StudyPlanLevelSelectorFragment_MembersInjector(provider, provider2);
    }

    public void injectMembers(StudyPlanLevelSelectorFragment studyPlanLevelSelectorFragment) {
        // get() is called on each injection, so whether two fragments share a presenter depends on
        // how the provider is scoped.
        injectPresenter(studyPlanLevelSelectorFragment, presenterProvider.get());
        injectAnalyticsSender(studyPlanLevelSelectorFragment, analyticsSenderProvider.get());
    }

    /**
     * Static, so the assignment can be used without an injector instance; it writes the
     * package-visible field with no null check.
     */
    public static void injectPresenter(StudyPlanLevelSelectorFragment studyPlanLevelSelectorFragment,  StudyPlanLevelSelectorPresenter studyPlanLevelSelectorPresenter) {
        studyPlanLevelSelectorFragment.presenter = studyPlanLevelSelectorPresenter;
    }

    public static void injectAnalyticsSender(StudyPlanLevelSelectorFragment studyPlanLevelSelectorFragment,  AnalyticsSender analyticsSender) {
        studyPlanLevelSelectorFragment.analyticsSender = analyticsSender;
    }
}
