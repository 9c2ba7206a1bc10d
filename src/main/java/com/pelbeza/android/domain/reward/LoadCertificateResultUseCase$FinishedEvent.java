package com.pelbeza.android.domain.reward;

import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.domain.BaseEvent;

/**
 * Result of the certificate load: the lesson's certificate plus the group level that lesson
 * belongs to. Neither value is checked for null.
 */
public class LoadCertificateResultUseCase$FinishedEvent extends BaseEvent {
    private final CertificateResult certificate;
    private final GroupLevel groupLevel;

    public LoadCertificateResultUseCase$FinishedEvent(CertificateResult certificate, GroupLevel groupLevel) {
        this.certificate = certificate;
        this.groupLevel = groupLevel;
    }

    public CertificateResult getCertificate() {
        return this.certificate;
    }

    public GroupLevel getGroupLevel() {
        return this.groupLevel;
    }
}
