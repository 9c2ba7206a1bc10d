/*
 * Carries one course pack's display data for the UI: its text, image URL and boolean flags for its
 * state and which extras to show.
 */
package unnamed

data class UiCoursePack(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val isMainCourse: Boolean,
    val shouldShowStudyPlan: Boolean,
    val shouldShowPlacementTest: Boolean,
    val isLearning: Boolean,
    val isAccessAllowed: Boolean,
    val isOfflineAvailable: Boolean,
    val isNew: Boolean,
)
