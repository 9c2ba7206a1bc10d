/*
 * Screen callbacks used by RewardPresenter and its observers: loading state, reward fragment
 * choice, errors, discount and referral messages, and navigation.
 */
package com.pelbeza.android.presentation.reward;

public interface RewardView extends LoadNextComponentView {
    void showActivityRewardFragment(boolean isAnyNextLeveledUnit);

    void showWritingRewardFragment();

    void showError();

    void showDiscountStartedMessage();

    void loadNextComponent();

    void openSocial();

    void showErrorCheckingActivity();

    void showLoading();

    void hideLoading();

    void showReferralProgrammeDialog();
}
