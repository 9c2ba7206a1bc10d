package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.course.enums.CertificateGrade;

import unnamed.NullChecks;

/**
 * Maps CertificateGrade to the text stored in the database and back. INSTANCE holds no state, and
 * both methods are static.
 */
public final class CertificateGradeConverter {

    public static final CertificateGradeConverter INSTANCE = new CertificateGradeConverter();

    private CertificateGradeConverter() {
    }

    /**
     * Stores the grade's API value, so that text must stay readable by
     * CertificateGrade.fromApiValue or saved rows stop loading.
     */
    public static final String toString(final CertificateGrade grade) {
        NullChecks.checkParameterIsNotNull(grade, "grade");
        final String apiValue = grade.getApiValue();
        NullChecks.checkExpressionValueIsNotNull(apiValue, "grade.apiValue");
        return apiValue;
    }

    public static final CertificateGrade toCertificateGrade(final String string) {
        NullChecks.checkParameterIsNotNull(string, "string");
        final CertificateGrade fromApiValue = CertificateGrade.fromApiValue(string);
        NullChecks.checkExpressionValueIsNotNull(fromApiValue, "CertificateGrade.fromApiValue(string)");
        return fromApiValue;
    }
}
