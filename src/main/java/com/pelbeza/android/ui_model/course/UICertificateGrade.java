/*
 * Maps each course certificate grade to the drawable shown for it, with each constant pairing a
 * domain grade with a resource id. Callers that hold a CertificateGrade use the static lookup to
 * get the image without going through the constants directly.
 */
package com.pelbeza.android.ui_model.course;

import com.pelbeza.android.common.course.enums.CertificateGrade;

import com.pelbeza.android.R;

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
     * UNKNOWN also pairs with CertificateGrade.UNKNOWN, so an explicit unknown grade and an
     * unmatched one show the same image.
     */
    UNKNOWN(CertificateGrade.UNKNOWN, R.drawable.cert_copy);

    public final CertificateGrade grade;
    public final int drawableId;

    UICertificateGrade(CertificateGrade grade, int drawableId) {
        this.grade = grade;
        this.drawableId = drawableId;
    }

    /**
     * Scans the constants in declaration order and returns the drawable of the first one whose
     * grade is identical. A null or unmatched grade matches no constant and falls back to the
     * UNKNOWN image, so this lookup never throws.
     */
    public static int getGradeDrawableId(CertificateGrade grade) {
        for (UICertificateGrade uiGrade : UICertificateGrade.values()) {
            if (uiGrade.getGrade() == grade) {
                return uiGrade.getDrawableId();
            }
        }

        return UICertificateGrade.UNKNOWN.getDrawableId();
    }

    public final CertificateGrade getGrade() {
        return grade;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
