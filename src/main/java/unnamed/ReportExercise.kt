/*
 * Carries one exercise report: exercise and component ids, a reason type, and optional free-text
 * fields.
 */
package unnamed

import com.pelbeza.android.domain_model.report.ReportExerciseReasonType

data class ReportExercise(val exerciseId: String, val componentId: String, val reason: ReportExerciseReasonType,
                          val reasonOther: String?, val notes: String?, val language: String?)
