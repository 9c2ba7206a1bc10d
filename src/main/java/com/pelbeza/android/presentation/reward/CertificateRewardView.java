/*
 * View contract for the certificate result screen, driven by CertificateLoadedObserver: loader and
 * content toggles, the result screen, analytics for the finished test, and a load error.
 */
package com.pelbeza.android.presentation.reward;

import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.common.course.model.CertificateResult;

public interface CertificateRewardView {
    void hideLoader();

    void hideContent();

    void sendAnalyticsTestFinishedEvent(CertificateResult certificate, GroupLevel level);

    void showLoader();

    void showContent();

    void showResultScreen(GroupLevel level, CertificateResult certificate);

    void showErrorLoadingCertificate();
}
