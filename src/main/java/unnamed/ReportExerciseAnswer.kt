/*
 * Pairs a report's status string with its data string.
 */
package unnamed

data class ReportExerciseAnswer(val status: String, val data: String)
