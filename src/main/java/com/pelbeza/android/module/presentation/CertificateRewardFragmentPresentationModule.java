/*
 * Keeps three views of the certificate reward fragment and builds a
 * CertificateRewardFragmentPresenter from them plus a subscription container and two use cases.
 * createPresenter is package-private, so it can only be called from inside this package, including
 * by the generated factory
 * CertificateRewardFragmentPresentationModule_ProvideCertificateRewardFragmentPresenterFactory. No
 * argument is null-checked here.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.domain.user.UploadUserDataForCertificateUseCase;
import com.pelbeza.android.presentation.certificates.UploadUserCertificateDataView;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.reward.CertificateRewardFragmentPresenter;
import com.pelbeza.android.presentation.reward.CertificateRewardFragmentView;

public class CertificateRewardFragmentPresentationModule {
    /**
     * All three views are fixed at construction and passed to every presenter; they may be the
     * same object if it implements all three types.
     */
    private final CertificateRewardFragmentView certificateRewardFragmentView;
    private final UploadUserCertificateDataView uploadUserCertificateDataView;
    private final UserLoadedView userLoadedView;

    public CertificateRewardFragmentPresentationModule(CertificateRewardFragmentView certificateRewardFragmentView, UploadUserCertificateDataView uploadUserCertificateDataView, UserLoadedView userLoadedView) {
        this.certificateRewardFragmentView = certificateRewardFragmentView;
        this.uploadUserCertificateDataView = uploadUserCertificateDataView;
        this.userLoadedView = userLoadedView;
    }

    /**
     * Returns a new presenter per call. The three views sit between the subscription container and
     * the two use cases in the constructor.
     */
    CertificateRewardFragmentPresenter createPresenter(PelbezaCompositeSubscription compositeSubscription, LoadLoggedUserUseCase loadLoggedUserUseCase, UploadUserDataForCertificateUseCase uploadUserDataForCertificateUseCase) {
        return new CertificateRewardFragmentPresenter(compositeSubscription, certificateRewardFragmentView, uploadUserCertificateDataView, userLoadedView, loadLoggedUserUseCase, uploadUserDataForCertificateUseCase);
    }
}
