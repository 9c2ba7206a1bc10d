/*
 * Loads a certificate for a view. loadCertificate hides the content and shows a loader, then
 * starts CertificateUseCase with a CertificateResultSubscriber bound to the same view.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public class CertificatePresenter2 extends BasePresenter2 {

    public final CertificateView view;
    public final CertificateUseCase certificateUseCase;

    public CertificatePresenter2(CompositeSubscriptionHolder compositeSubscription,
                                 CertificateView view,
                                 CertificateUseCase certificateUseCase) {
        super(compositeSubscription);
        this.view = view;
        this.certificateUseCase = certificateUseCase;
    }

    public void loadCertificate(String certificateId, Language certificateLanguage, Language languageToLearn) {
        // The view enters its loading state before the use case starts, so any result the
        // subscriber delivers reaches a view that is already showing the loader.
        view.hideContent();
        view.showLoader();

        addSubscription(certificateUseCase.execute(
                new CertificateResultSubscriber(view),
                new CertificateUseCase.Argument(certificateId, certificateLanguage, languageToLearn)));
    }
}
