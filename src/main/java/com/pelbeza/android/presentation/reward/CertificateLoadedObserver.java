/*
 * Presents a certificate result on the certificate reward view. Each event shows the result screen
 * and sends the analytics event, completion hides the loader and shows content, and an error shows
 * a loading error.
 */
package com.pelbeza.android.presentation.reward;

import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.reward.LoadCertificateResultUseCase;

class CertificateLoadedObserver extends BaseObservableObserver<LoadCertificateResultUseCase.FinishedEvent> {

    private final CertificateRewardView certificateRewardView;

    public CertificateLoadedObserver(CertificateRewardView certificateRewardView) {
        this.certificateRewardView = certificateRewardView;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        certificateRewardView.showErrorLoadingCertificate();
    }

    @Override
    public void onComplete() {
        // The base completion handling runs before the view switches from loader to content.
        super.onComplete();
        certificateRewardView.hideLoader();
        certificateRewardView.showContent();
    }

    @Override
    public void onNext(LoadCertificateResultUseCase.FinishedEvent finishedEvent) {
        super.onNext(finishedEvent);
        // The result screen takes group level then certificate, while the analytics call takes
        // them in the reverse order.
        certificateRewardView.showResultScreen(finishedEvent.getGroupLevel(), finishedEvent.getCertificate());
        certificateRewardView.sendAnalyticsTestFinishedEvent(finishedEvent.getCertificate(), finishedEvent.getGroupLevel());
    }
}
