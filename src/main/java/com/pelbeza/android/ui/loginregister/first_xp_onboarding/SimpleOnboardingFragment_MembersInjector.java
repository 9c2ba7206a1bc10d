/*
 * Dagger members injector that sets a SimpleOnboardingFragment's analytics sender, fetching it
 * from the single provider once for each injectMembers call.
 */
package com.pelbeza.android.ui.loginregister.first_xp_onboarding;

import com.pelbeza.android.analytics.AnalyticsSender;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SimpleOnboardingFragment_MembersInjector implements MembersInjector<SimpleOnboardingFragment> {
    private final Provider<AnalyticsSender> analyticsSenderProvider;

    public SimpleOnboardingFragment_MembersInjector(Provider<AnalyticsSender> provider) {
        this.analyticsSenderProvider = provider;
    }

    public static MembersInjector<SimpleOnboardingFragment> create(Provider<AnalyticsSender> provider) {
        return new SimpleOnboardingFragment_MembersInjector(provider);
    }

    /**
     * Writes the public field directly, so the setter's null check is not applied.
     */
    public static void injectAnalyticsSender(SimpleOnboardingFragment simpleOnboardingFragment, AnalyticsSender analyticsSender) {
        simpleOnboardingFragment.analyticsSender = analyticsSender;
    }

    public void injectMembers(SimpleOnboardingFragment simpleOnboardingFragment) {
        injectAnalyticsSender(simpleOnboardingFragment, this.analyticsSenderProvider.get());
    }
}
