/*
 * Callback the reward screen uses to report user actions.
 */
package com.pelbeza.android.ui.reward;

public interface RewardScreenActionsListener {
    void onContinueClicked();

    void onNoThanksClicked();

    void onSocialButtonClicked();
}
