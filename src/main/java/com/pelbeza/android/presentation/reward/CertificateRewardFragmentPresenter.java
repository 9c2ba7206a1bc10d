/*
 * Runs the certificate reward form. On view creation it loads the logged user through a
 * UserLoadedObserver, and onUserLoaded prefills name and email from a loaded user. On submit it
 * hides the form behind a loader and uploads the full name and email through an
 * UploadUserCertificateDataObserver. onCertificateDataUploaded and onCertificateDataUploadFailed
 * then restore the content with a share button or an error. Both requests are registered through
 * addSubscription on the composite passed to the base presenter.
 */
package com.pelbeza.android.presentation.reward;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.domain.user.UploadUserDataForCertificateUseCase;
import com.pelbeza.android.presentation.certificates.UploadUserCertificateDataObserver;
import com.pelbeza.android.presentation.certificates.UploadUserCertificateDataView;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.profile.UserLoadedObserver;

public class CertificateRewardFragmentPresenter extends BasePresenter {

    private final CertificateRewardFragmentView certificateRewardFragmentView;
    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final UploadUserDataForCertificateUseCase uploadUserDataForCertificateUseCase;
    private UploadUserCertificateDataView uploadUserCertificateDataView;
    private UserLoadedView userLoadedView;

    public CertificateRewardFragmentPresenter(PelbezaCompositeSubscription compositeSubscription,
                                              CertificateRewardFragmentView certificateRewardFragmentView,
                                              UploadUserCertificateDataView uploadUserCertificateDataView,
                                              UserLoadedView userLoadedView,
                                              LoadLoggedUserUseCase loadLoggedUserUseCase,
                                              UploadUserDataForCertificateUseCase uploadUserDataForCertificateUseCase) {
        super(compositeSubscription);

        this.certificateRewardFragmentView = certificateRewardFragmentView;
        this.uploadUserCertificateDataView = uploadUserCertificateDataView;
        this.userLoadedView = userLoadedView;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.uploadUserDataForCertificateUseCase = uploadUserDataForCertificateUseCase;
    }

    /**
     * Only the user load starts here. The UI is populated later, by onUserLoaded or by
     * onRestoreState.
     */
    public void onViewCreated() {
        addSubscription(loadLoggedUserUseCase.execute(new UserLoadedObserver(userLoadedView),
                new BaseInteractionArgument()));
    }

    /**
     * The loader is shown and the content hidden before the upload, so the form stays hidden while
     * the request runs. fullName and email are passed on as given, with no checks here.
     */
    public void onGetCertificateClicked(String fullName, String email) {
        certificateRewardFragmentView.showLoader();
        certificateRewardFragmentView.hideContent();
        addSubscription(uploadUserDataForCertificateUseCase.execute(new UploadUserCertificateDataObserver(uploadUserCertificateDataView),
                new UploadUserDataForCertificateUseCase.InteractionArgument(fullName, email)));
    }

    /**
     * Repopulates the UI from state the view already holds, without loading the user again.
     */
    public void onRestoreState() {
        certificateRewardFragmentView.populateUI();
    }

    /**
     * Name and email are set on the view before populateUI, so the populated form can show them.
     */
    public void onUserLoaded(User loggedUser) {
        certificateRewardFragmentView.setUserData(loggedUser.getName(), loggedUser.getEmail());
        certificateRewardFragmentView.populateUI();
    }

    /**
     * The content comes back with an error message and the loader removed, undoing what
     * onGetCertificateClicked hid.
     */
    public void onCertificateDataUploadFailed() {
        certificateRewardFragmentView.showContent();
        certificateRewardFragmentView.showErrorUploadingCertificateData();
        certificateRewardFragmentView.hideLoader();
    }

    /**
     * On success the content comes back with the share button added.
     */
    public void onCertificateDataUploaded() {
        certificateRewardFragmentView.showContent();
        certificateRewardFragmentView.showShareButton();
        certificateRewardFragmentView.hideLoader();
    }
}
