/*
 * Declares the injection entry point for CertificateRewardFragment, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.reward.CertificateRewardFragment;

public interface CertificateRewardFragmentPresentationComponent {
    void inject(CertificateRewardFragment rewardFragment);
}
