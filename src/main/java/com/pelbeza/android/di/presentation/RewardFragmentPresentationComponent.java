/*
 * Declares the injection entry point for RewardFragment, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.reward.RewardFragment;

public interface RewardFragmentPresentationComponent {

    void inject(RewardFragment rewardFragment);

}
