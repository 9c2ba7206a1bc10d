/*
 * Sets the analyticsSender field of a StudyPlanMotivationFragment2 from a provider. injectMembers
 * fetches one tracker per call and hands it to the static setter, which callers can also use
 * directly with a tracker of their own.
 */
package unnamed;

public final class AnalyticsSenderMembersInjector implements MembersInjector<StudyPlanMotivationFragment2> {
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;

    public AnalyticsSenderMembersInjector(Provider2<AbstractAnalyticsTracker> analyticsSenderProvider) {
        this.analyticsSenderProvider = analyticsSenderProvider;
    }

    public static MembersInjector<StudyPlanMotivationFragment2> create(Provider2<AbstractAnalyticsTracker> analyticsSenderProvider) {
        return new AnalyticsSenderMembersInjector(analyticsSenderProvider);
    }

    @Override
    public void injectMembers(StudyPlanMotivationFragment2 studyPlanMotivationFragment2) {
        // Calls get() on the provider for each injection, so whether fragments share one tracker
        // depends on that provider.
        injectAnalyticsSender(studyPlanMotivationFragment2, this.analyticsSenderProvider.get());
    }

    public static void injectAnalyticsSender(StudyPlanMotivationFragment2 studyPlanMotivationFragment2, AbstractAnalyticsTracker abstractAnalyticsTracker) {
        studyPlanMotivationFragment2.analyticsSender = abstractAnalyticsTracker;
    }
}
