package com.pelbeza.android.common.course.enums;

/**
 * The grade of a certificate test; the API and the database store its api value ("a+", "b-", "failed" ...).
 */
public enum CertificateGrade {
    A_PLUS("a+"), A("a"), A_MINUS("a-"),
    B_PLUS("b+"), B("b"), B_MINUS("b-"),
    C_PLUS("c+"), C("c"), C_MINUS("c-"),
    D_PLUS("d+"), D("d"), D_MINUS("d-"),
    FAILED("failed"),
    UNKNOWN("unknown");

    private final String apiValue;

    CertificateGrade(String apiValue) {
        this.apiValue = apiValue;
    }

    public String getApiValue() {
        return apiValue;
    }

    public static CertificateGrade fromApiValue(String value) {
        for (CertificateGrade grade : values()) {
            if (grade.apiValue.equalsIgnoreCase(value)) {
                return grade;
            }
        }
        return UNKNOWN;
    }
}
