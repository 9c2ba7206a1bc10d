/*
 * Builds a domain CertificateResult from an ApiCertificateResult by copying its values straight
 * across, converting only the grade string through the injected CertificateGradeApiDomainMapper.
 */
package com.pelbeza.android.api.course.mapper.certificate;

import com.pelbeza.android.api.course.model.ApiCertificateResult;
import com.pelbeza.android.common.course.model.CertificateResult;

public class CertificateResultApiDomainMapper {
    private final CertificateGradeApiDomainMapper gradeMapper;

    public CertificateResultApiDomainMapper(CertificateGradeApiDomainMapper gradeMapper) {
        this.gradeMapper = gradeMapper;
    }

    public CertificateResult lowerToUpperLayer(ApiCertificateResult apiCertificateResult) {
        // Arguments are passed by position, so their order must match the CertificateResult
        // constructor; the converted grade goes fifth, between the success flag and the next
        // attempt delay.
        return new CertificateResult(apiCertificateResult.getId(), apiCertificateResult.getScore(), apiCertificateResult.getMaxScore(), apiCertificateResult.isSuccess(),
                gradeMapper.lowerToUpperLayer(apiCertificateResult.getGrade()), apiCertificateResult.getNextAttemptDelay(), apiCertificateResult.isNextAttemptAllowed(),
                apiCertificateResult.getPdfLink());
    }
}
