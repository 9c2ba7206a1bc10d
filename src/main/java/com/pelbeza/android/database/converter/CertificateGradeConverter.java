/*
 * Maps CertificateGrade values to the text stored in the database and back, through the grade's
 * API value. Both directions throw when given null or when the lookup yields null, so neither
 * method ever returns null.
 */
package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.course.enums.CertificateGrade;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateGradeConverter {

    public static final CertificateGradeConverter INSTANCE = new CertificateGradeConverter();

    private CertificateGradeConverter() {
    }

    public static final String toString(final CertificateGrade grade) {
        Intrinsics.checkNotNullParameter(grade, "grade");
        final String apiValue = grade.getApiValue();
        Intrinsics.checkNotNullExpressionValue(apiValue, "grade.apiValue");
        return apiValue;
    }

    /**
     * Accepts only strings that fromApiValue turns into a grade; a null lookup result throws here
     * instead of being returned to the caller.
     */
    public static final CertificateGrade toCertificateGrade(final String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        final CertificateGrade fromApiValue = CertificateGrade.fromApiValue(string);
        Intrinsics.checkNotNullExpressionValue(fromApiValue, "CertificateGrade.fromApiValue(string)");
        return fromApiValue;
    }
}
