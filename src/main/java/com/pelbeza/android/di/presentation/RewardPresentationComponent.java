/*
 * Declares the injection entry point for RewardActivity, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.reward.RewardActivity;

public interface RewardPresentationComponent {

    void inject(RewardActivity rewardActivity);

}
