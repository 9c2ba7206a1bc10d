/*
 * Drives the certificate screen through its view. On creation it runs loadUserUseCase with an
 * observer built on userRepository, and onUserLoaded fills in the name and email. A
 * get-certificate click shows the loader, hides the content and runs getCertificateUseCase with
 * the entered name and email through an observer built on certificateRepository. The two upload
 * callbacks bring the content back, show either the share button or an error, and hide the loader.
 * Each use-case run is registered through addSubscription on the base presenter.
 */
package unnamed;

public class CertificatePresenter extends BasePresenter2 {

    public final CertificateView view;
    public UploadCertificateListener certificateRepository;
    public OnUserLoadedListener userRepository;
    public final LoadLoggedUserUseCase loadUserUseCase;
    public final GetCertificateUseCase getCertificateUseCase;

    public CertificatePresenter(CompositeSubscription compositeSubscription, CertificateView view,
                                UploadCertificateListener certificatePassRepository,
                                OnUserLoadedListener userRepository,
                                LoadLoggedUserUseCase loadLoggedUserUseCase,
            GetCertificateUseCase getCertificateUseCase) {
        super(compositeSubscription);
        this.view = view;
        certificateRepository = certificatePassRepository;
        this.userRepository = userRepository;
        loadUserUseCase = loadLoggedUserUseCase;
        this.getCertificateUseCase = getCertificateUseCase;
    }

    /**
     * Repopulates the view from what it already holds, without starting a new user load.
     */
    public void onRestoreState() {
        view.populateUI();
    }

    public void onViewCreated() {
        addSubscription(loadUserUseCase.execute(new UserLoadedObserver(userRepository),
                                                new BaseInteractionArgument()));
    }

    public void onUserLoaded(UserAccount userAccount) {
        view.setUserData(userAccount.getName(), userAccount.getEmail());
        view.populateUI();
    }

    /**
     * The loader stays visible and the content hidden until onCertificateDataUploaded or
     * onCertificateDataUploadFailed is called, since nothing else in this class reverses them.
     */
    public void onGetCertificateClicked(String name, String email) {
        view.showLoader();
        view.hideContent();

        addSubscription(getCertificateUseCase.execute(new UploadCertificateObserver(certificateRepository),
                new GetCertificateUseCase.InteractionArgument(name, email)));
    }

    public void onCertificateDataUploaded() {
        view.showContent();
        view.showShareButton();
        view.hideLoader();
    }

    public void onCertificateDataUploadFailed() {
        view.showContent();
        view.showErrorUploadingCertificateData();
        view.hideLoader();
    }}
