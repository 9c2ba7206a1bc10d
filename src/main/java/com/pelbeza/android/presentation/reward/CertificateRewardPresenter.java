/*
 * Starts loading a certificate result. It hides content and shows the loader, then runs the use
 * case with the certificate id, course language and interface language, using a
 * CertificateLoadedObserver that updates the view.
 */
package com.pelbeza.android.presentation.reward;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.reward.LoadCertificateResultUseCase;

public class CertificateRewardPresenter extends BasePresenter {

    private final CertificateRewardView certificateRewardView;
    private final LoadCertificateResultUseCase loadCertificateResultUseCase;

    public CertificateRewardPresenter(PelbezaCompositeSubscription compositeSubscription,
                                      CertificateRewardView certificateRewardView,
                                      LoadCertificateResultUseCase loadCertificateResultUseCase) {
        super(compositeSubscription);
        this.certificateRewardView = certificateRewardView;
        this.loadCertificateResultUseCase = loadCertificateResultUseCase;
    }


    /**
     * Content is hidden before the request and is shown again by the observer's onComplete.
     */
    public void loadCertificate(String certificateId, Language language, Language interfaceLanguage) {
        certificateRewardView.hideContent();
        certificateRewardView.showLoader();
        addSubscription(loadCertificateResultUseCase.execute(new CertificateLoadedObserver(certificateRewardView),
                new LoadCertificateResultUseCase.InteractionArgument(certificateId, language,
                        interfaceLanguage)));
    }
}
