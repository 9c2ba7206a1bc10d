/*
 * Fills a NextUpButton's nextupResolver and analyticsSender fields from two providers.
 * injectMembers reads each provider once per call, the resolver first and then the tracker. The
 * static inject methods set one field from a value the caller already holds.
 */
package unnamed;

import com.pelbeza.android.base_ui.view.NextUpButton;

public final class NextUpButton_MembersInjector implements MembersInjector<NextUpButton> {
    public final Provider2<AbstractAnalyticsTracker> analyticsSender;
    public final Provider2<NextUpStateResolver> nextupResolver;

    /**
     * The parameter order is resolver then tracker, the reverse of the field declarations. create
     * keeps this same order.
     */
    public NextUpButton_MembersInjector(Provider2<NextUpStateResolver> provider0, Provider2<AbstractAnalyticsTracker> provider2For2) {
        this.nextupResolver = provider0;
        this.analyticsSender = provider2For2;
    }

    public static MembersInjector<NextUpButton> create(Provider2<NextUpStateResolver> provider0, Provider2<AbstractAnalyticsTracker> provider2For2) {
        return new NextUpButton_MembersInjector(provider0, provider2For2);
    }

    public static void injectAnalyticsSender(NextUpButton nextUpButton0, AbstractAnalyticsTracker abstractAnalyticsTracker0) {
        nextUpButton0.analyticsSender = abstractAnalyticsTracker0;
    }

    public static void injectNextupResolver(NextUpButton nextUpButton0, NextUpStateResolver nextupResolver0) {
        nextUpButton0.nextupResolver = nextupResolver0;
    }

    public void injectMembers(NextUpButton nextUpButton0) {
        NextUpButton_MembersInjector.injectNextupResolver(nextUpButton0, this.nextupResolver.get());
        NextUpButton_MembersInjector.injectAnalyticsSender(nextUpButton0, this.analyticsSender.get());
    }
}
