/*
 * Injects a language dialog's analytics tracker from a single provider, setting it both through
 * SenderInjector and through this class's own field helper.
 */
package unnamed;

public final class SenderMembersInjector implements MembersInjector<BaseLanguageDialog> {
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;

    public SenderMembersInjector(Provider2<AbstractAnalyticsTracker> analyticsSenderProvider) {
        this.analyticsSenderProvider = analyticsSenderProvider;
    }

    public static MembersInjector<BaseLanguageDialog> create(Provider2<AbstractAnalyticsTracker> analyticsSenderProvider) {
        return new SenderMembersInjector(analyticsSenderProvider);
    }

    public static void injectAnalyticsSender(BaseLanguageDialog baseLanguageDialog, AbstractAnalyticsTracker abstractAnalyticsTracker) {
        baseLanguageDialog.analyticsSender = abstractAnalyticsTracker;
    }

    /**
     * get is called separately for each assignment, so the two fields receive whatever each call
     * returns, which is the same object only if the provider returns one.
     */
    public void injectMembers(BaseLanguageDialog baseLanguageDialog) {
        SenderInjector.injectSender(baseLanguageDialog, this.analyticsSenderProvider.get());
        injectAnalyticsSender(baseLanguageDialog, this.analyticsSenderProvider.get());
    }
}
