/*
 * Converts a grade string from the API into a CertificateGrade by delegating to the enum's
 * fromApiValue lookup.
 */
package com.pelbeza.android.api.course.mapper.certificate;

import com.pelbeza.android.common.course.enums.CertificateGrade;

public class CertificateGradeApiDomainMapper {

    public CertificateGrade lowerToUpperLayer(String apiValue) {
        return CertificateGrade.fromApiValue(apiValue);
    }
}
