/*
 * Fills a RewardFragment's presenter and discountAbTest fields from two providers. injectMembers
 * takes one fresh value from each provider per call and writes it straight into the fragment's
 * public fields, presenter first and discount test second.
 */
package com.pelbeza.android.ui.reward;

import com.pelbeza.android.presentation.reward.RewardFragmentPresenter;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
    private final Provider<RewardFragmentPresenter> presenterProvider;
    private final Provider<DiscountAbTest> discountAbTestProvider;

    public RewardFragment_MembersInjector(final Provider<RewardFragmentPresenter> presenterProvider, final Provider<DiscountAbTest> discountAbTestProvider) {
        this.presenterProvider = presenterProvider;
        this.discountAbTestProvider = discountAbTestProvider;
    }

    public static MembersInjector<RewardFragment> create(final Provider<RewardFragmentPresenter> provider, final Provider<DiscountAbTest> provider2) {
        return new RewardFragment_MembersInjector(provider, provider2);
    }

    /**
     * Calls get() on each provider for every fragment injected, so whether instances are shared
     * depends on the provider scopes.
     */
    public void injectMembers(final RewardFragment rewardFragment) {
        injectPresenter(rewardFragment, this.presenterProvider.get());
        injectDiscountAbTest(rewardFragment, this.discountAbTestProvider.get());
    }

    /**
     * Writes the field directly and skips the null check in setPresenter.
     */
    public static void injectPresenter(final RewardFragment rewardFragment, final RewardFragmentPresenter presenter) {
        rewardFragment.presenter = presenter;
    }

    public static void injectDiscountAbTest(final RewardFragment rewardFragment, final DiscountAbTest discountAbTest) {
        rewardFragment.discountAbTest = discountAbTest;
    }
}
