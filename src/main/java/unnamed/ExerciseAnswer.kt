/*
 * Models an exercise answer's state as a closed set: five states without data, plus Incorrect and
 * CorrectWithAlternative, which carry an alternative string.
 */
package unnamed

sealed class ExerciseAnswer {
    object Unanswered: ExerciseAnswer()
    object Pending: ExerciseAnswer()
    object Skipped: ExerciseAnswer()
    object Empty: ExerciseAnswer()
    object Correct: ExerciseAnswer()
    data class Incorrect(val alternative: String? = null): ExerciseAnswer()
    data class CorrectWithAlternative(val alternative: String): ExerciseAnswer()
}
