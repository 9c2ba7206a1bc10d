/*
 * Immutable outcome of a certificate attempt: score against its maximum, pass flag, grade, retry
 * delay and permission, plus an optional PDF link.
 */
package com.pelbeza.android.common.course.model

import com.pelbeza.android.common.course.enums.CertificateGrade
import java.io.Serializable

/**
 * Serializable, so instances can pass through Java serialization; only pdfLink may be null.
 */
data class CertificateResult(val id: String,
                             val score: Int,
                             val maxScore: Int,
                             val isSuccess: Boolean,
                             val certificateGrade: CertificateGrade,
                             val nextAttemptDelay: Long,
                             val isNextAttemptAllowed: Boolean,
                             val pdfLink: String?) : Serializable
