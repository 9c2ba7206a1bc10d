/*
 * Builds a CertificateRewardPresenter from a view stored at construction, a
 * LoadCertificateResultUseCase and a shared subscription container. No argument is null-checked.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.reward.LoadCertificateResultUseCase;
import com.pelbeza.android.presentation.reward.CertificateRewardPresenter;
import com.pelbeza.android.presentation.reward.CertificateRewardView;

public class CertificateRewardPresentationModule {

    private final CertificateRewardView certificateRewardView;

    public CertificateRewardPresentationModule(CertificateRewardView certificateRewardView) {
        this.certificateRewardView = certificateRewardView;
    }

    /**
     * The parameters are the use case then the container, but the constructor expects the
     * container, then the view, then the use case. Swapping them here would not compile, since the
     * types differ.
     */
    public CertificateRewardPresenter provideCertificateRewardPresenter(LoadCertificateResultUseCase loadCertificateResultUseCase, PelbezaCompositeSubscription compositeSubscription) {
        return new CertificateRewardPresenter(compositeSubscription, certificateRewardView, loadCertificateResultUseCase);
    }
}
