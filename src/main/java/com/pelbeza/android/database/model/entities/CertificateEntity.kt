/*
 * Records a certificate result for a test in one language: the score against maxScore, a success
 * flag, a grade, the delay and permission for a next attempt, and an optional PDF link.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.common.course.enums.CertificateGrade
import com.pelbeza.android.domain_model.course.Language

data class CertificateEntity(
    val compoundId: String,
    val testId: String,
    val language: Language,
    val score: Int,
    val maxScore: Int,
    val isSuccess: Boolean,
    val certificateGrade: CertificateGrade,
    val nextAttemptDelay: Long,
    val isNextAttemptAllowed: Boolean,
    val pdfLink: String?
)
