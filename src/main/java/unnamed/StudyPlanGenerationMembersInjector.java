/*
 * Fills the presenter and analytics tracker fields of a StudyPlanGenerationFragment from two
 * providers. injectMembers asks each provider once per call and assigns the results through the
 * static inject methods. Those methods can also be called directly with ready-made values, and
 * create is a static factory equal to the constructor.
 */
package unnamed;

public final class StudyPlanGenerationMembersInjector implements MembersInjector<StudyPlanGenerationFragment> {
    public final Provider2<StudyPlanGenerationPresenter> studyPlanGenerationPresenterProvider;
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;

    public StudyPlanGenerationMembersInjector(Provider2<StudyPlanGenerationPresenter> studyPlanGenerationPresenterProvider, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider) {
        this.studyPlanGenerationPresenterProvider = studyPlanGenerationPresenterProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
    }

    public static MembersInjector<StudyPlanGenerationFragment> create(Provider2<StudyPlanGenerationPresenter> studyPlanGenerationPresenterProvider, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider) {
        return new StudyPlanGenerationMembersInjector(studyPlanGenerationPresenterProvider, analyticsSenderProvider);
    }

    public static void injectAnalyticsSender(StudyPlanGenerationFragment instance, AbstractAnalyticsTracker analyticsSender) {
        // Assigns the field directly, so the fragment must expose it to this package.
        instance.analyticsSender = analyticsSender;
    }

    public static void injectStudyPlanGenerationPresenter(StudyPlanGenerationFragment instance, StudyPlanGenerationPresenter studyPlanGenerationPresenter) {
        instance.studyPlanGenerationPresenter = studyPlanGenerationPresenter;
    }

    @Override
    public void injectMembers(StudyPlanGenerationFragment instance) {
        // Each call asks the providers again, so the providers decide whether a shared or a new
        // instance reaches the fragment.
        injectStudyPlanGenerationPresenter(instance, this.studyPlanGenerationPresenterProvider.get());
        injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
    }
}
