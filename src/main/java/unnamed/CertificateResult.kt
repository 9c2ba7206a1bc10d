/*
 * Immutable outcome of one certificate attempt, with the score out of maxScore, the grade, retry
 * rules and an optional PDF link; it is Serializable so it can be put in a Bundle.
 */
package unnamed

import com.pelbeza.android.common.course.enums.CertificateGrade
import java.io.Serializable

data class CertificateResult(val id: String,
                             val score: Int,
                             val maxScore: Int,
                             val isSuccess: Boolean,
                             val certificateGrade: CertificateGrade,
                             val nextAttemptDelay: Long,
                             val isNextAttemptAllowed: Boolean,
                             val pdfLink: String?) : Serializable
