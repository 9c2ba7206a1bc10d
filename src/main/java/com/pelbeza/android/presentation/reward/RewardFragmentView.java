/*
 * Reward screen contract: loading state, UI population, animations and premium panel visibility.
 */
package com.pelbeza.android.presentation.reward;

public interface RewardFragmentView {
    void startAnimations();

    void populateUI();

    void showLoading();

    void hideLoading();

    void showPremiumPanel();

    void hidePremiumPanel();
}
