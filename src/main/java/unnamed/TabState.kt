/*
 * Closed set of user tab states, each wrapping one Result.
 */
package unnamed

sealed class TabState {
    data class CorrectionTab(val exercises: Result<Exercise>) : TabState()
    data class ProgressTab(val stats: Result<List<LanguageStat>>) : TabState()
    data class ExerciseTab(val exercises: Result<Exercise>) : TabState()
}
