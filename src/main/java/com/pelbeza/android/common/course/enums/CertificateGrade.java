package com.pelbeza.android.common.course.enums;

/**
 * A certificate test grade, with the text the API uses for it.
 */
public enum CertificateGrade {
    A_PLUS("a+"),
    A("a"),
    A_MINUS("a-"),
    B_PLUS("b+"),
    B("b"),
    B_MINUS("b-"),
    C_PLUS("c+"),
    C("c"),
    C_MINUS("c-"),
    D_PLUS("d+"),
    D("d"),
    D_MINUS("d-"),
    FAILED("failed"),
    UNKNOWN("unknown");

    private final String apiValue;

    CertificateGrade(String apiValue) {
        this.apiValue = apiValue;
    }

    public String getApiValue() {
        return this.apiValue;
    }

    /**
     * Matching ignores case; null or unknown text gives UNKNOWN.
     */
    public static CertificateGrade fromApiValue(String value) {
        for (CertificateGrade grade : values()) {
            if (grade.apiValue.equalsIgnoreCase(value)) {
                return grade;
            }
        }
        return UNKNOWN;
    }
}
