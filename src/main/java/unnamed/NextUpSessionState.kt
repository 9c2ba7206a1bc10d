/*
 * Immutable snapshot of daily session flags and a lesson count; every field defaults to false or
 * 0.
 */
package unnamed

data class NextUpSessionState(
    val isLatestLessonIncomplete: Boolean = false,
    val vocabReviewCompletedToday: Boolean = false,
    val grammerReviewCompletedToday: Boolean = false,
    val lessonsCompletedToday: Int = 0,
    val nextLessonWillAchieveDailyGoal: Boolean = false,
    val hasCorrectedSomeoneToday: Boolean = false
)
