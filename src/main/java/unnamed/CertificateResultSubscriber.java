/*
 * Maps a certificate test result stream onto the view, calling super first in each handler. Each
 * result shows the result screen and sends the test-finished analytics event. Completion hides the
 * loader and shows the content. An error shows the certificate loading error.
 */
package unnamed;

public class CertificateResultSubscriber extends BaseObserver<CertificateTestResult.Result> {
    public final CertificateView view;

    public CertificateResultSubscriber(CertificateView certificateView) {
        this.view = certificateView;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        this.view.hideLoader();
        this.view.showContent();
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        this.view.showErrorLoadingCertificate();
    }

    @Override
    public void onNext(CertificateTestResult.Result result) {
        super.onNext(result);
        this.view.showResultScreen(result.getGroupLevel(), result.getCertificate());
        this.view.sendAnalyticsTestFinishedEvent(result.getCertificate(), result.getGroupLevel());
    }
}
