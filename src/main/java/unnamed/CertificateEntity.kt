/*
 * Holds one certificate test result as an immutable value: the score against its maximum, a pass
 * flag, the grade, when and whether another attempt is allowed, and an optional PDF link.
 */
package unnamed

import com.pelbeza.android.common.course.enums.CertificateGrade
import com.pelbeza.android.domain_model.course.Language

data class CertificateEntity(val compoundId: String,
                             val testId: String,
                             val language: Language,
                             val score: Int,
                             val maxScore: Int,
                             val isSuccess: Boolean,
                             val certificateGrade: CertificateGrade,
                             val nextAttemptDelay: Long,
                             val isNextAttemptAllowed: Boolean,
                             val pdfLink: String?)
