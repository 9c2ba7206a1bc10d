/*
 * Declares the injection entry point for CertificateRewardActivity, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.reward.CertificateRewardActivity;

public interface CertificateRewardPresentationComponent {

    void inject(CertificateRewardActivity certificateRewardActivity);

}
