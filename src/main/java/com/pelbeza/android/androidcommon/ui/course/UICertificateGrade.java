/*
 * Maps each course-level CertificateGrade to the drawable shown for it, with one enum constant per
 * grade, and turns a grade into its drawable by scanning the constants, falling back to the
 * UNKNOWN image.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.common.course.enums.CertificateGrade;

public enum UICertificateGrade {
    A_PLUS(CertificateGrade.A_PLUS, R.drawable.certificate_grade_a_plus),
    A(CertificateGrade.A, R.drawable.certificate_grade_a),
    A_MINUS(CertificateGrade.A_MINUS, R.drawable.certificate_grade_a_minus),
    B_PLUS(CertificateGrade.B_PLUS, R.drawable.certificate_grade_b_plus),
    B(CertificateGrade.B, R.drawable.certificate_grade_b),
    B_MINUS(CertificateGrade.B_MINUS, R.drawable.certificate_grade_b_minus),
    C_PLUS(CertificateGrade.C_PLUS, R.drawable.certificate_grade_c_plus),
    C(CertificateGrade.C, R.drawable.certificate_grade_c),
    C_MINUS(CertificateGrade.C_MINUS, R.drawable.certificate_grade_c_minus),
    D_PLUS(CertificateGrade.D_PLUS, R.drawable.certificate_grade_d_plus),
    D(CertificateGrade.D, R.drawable.certificate_grade_d),
    D_MINUS(CertificateGrade.D_MINUS, R.drawable.certificate_grade_d_minus),
    FAILED(CertificateGrade.FAILED, R.drawable.certificate_grade_f),
    /**
     * UNKNOWN is also the fallback: getGradeDrawableId returns its cert_copy drawable for any
     * grade that no constant matches.
     */
    UNKNOWN(CertificateGrade.UNKNOWN, R.drawable.cert_copy);
    
    private final CertificateGrade certificateGrade;
    private final int drawableId;

    private UICertificateGrade(CertificateGrade certificateGrade2, int drawableId2) {
        this.certificateGrade = certificateGrade2;
        this.drawableId = drawableId2;
    }

    private CertificateGrade getCertificateGrade() {
        return this.certificateGrade;
    }

    public int getDrawableId() {
        return this.drawableId;
    }

    /**
     * Scans values(), which is a fresh array on each call, comparing grades with ==, and returns
     * the first match. Because no constant holds a null grade, a null argument matches nothing and
     * gets the UNKNOWN drawable. For example, CertificateGrade.B stops at the fifth constant and
     * returns certificate_grade_b.
     */
    public static int getGradeDrawableId(CertificateGrade certificateGrade2) {
        for (UICertificateGrade uiCertificateGrade : values()) {
            if (uiCertificateGrade.getCertificateGrade() == certificateGrade2) {
                return uiCertificateGrade.getDrawableId();
            }
        }
        return UNKNOWN.getDrawableId();
    }
}
