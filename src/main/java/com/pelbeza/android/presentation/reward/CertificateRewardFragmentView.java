/*
 * View contract for the certificate form: loader and content toggles, user data prefill, UI
 * population, the share button and error messages.
 */
package com.pelbeza.android.presentation.reward;

public interface CertificateRewardFragmentView {

    void showErrorUploadingCertificateData();

    void populateUI();

    void showLoader();

    void hideLoader();

    void showContent();

    void hideContent();

    void showShareButton();

    void setUserData(String name, String email);

    void showError();
}
