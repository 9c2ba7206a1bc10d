/*
 * Turns a unit and its user progress into a UI unit whose child activities carry placement-test
 * completion and per-activity progress for the given learning language.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

class UnitWithProgressMapper constructor(
    private val courseComponentUiMapper: ComponentUiMapper,
    private val sessionPreferences: UserDataStorage
) {

    fun lowerToUpperLayer(
        unitWithProgress: UnitWithProgressResult.UnitWithProgress,
        lastLearningLanguage: Language
    ): UnitDetail {
        // The cast requires the component mapper to return a UiUnit here; the interface language
        // comes from session preferences, not from the parameter.
        val unit = courseComponentUiMapper.lowerToUpperLayer(unitWithProgress.unit, sessionPreferences.userChosenInterfaceLanguage) as UiUnit
        for (activity in unit.children) {
            val userProgress = unitWithProgress.userProgress
            // For any other progress result, the children keep whatever state the mapper produced.
            if (userProgress is UserProgressResult.BasicProgressResult) {
                val basicProgress = userProgress
                val completedBuckets = basicProgress.userProgress
                    .getBucketForLanguage(lastLearningLanguage)
                activity.setCompletedByPlacementTest(completedBuckets.contains(unitWithProgress.parent.bucketId))
                activity.setProgress(basicProgress.userProgress.getComponentProgress(lastLearningLanguage, activity.id))
            }
        }

        return UnitDetail(unit)
    }

    data class UnitDetail(val unit: UiUnit)
}
