/*
 * Describes an exercise by name, type and id, offering case-insensitive substring checks on name
 * and type and two flags derived from the type and the id.
 */
package unnamed

import com.pelbeza.android.common.course.enums.ComponentType

class ExerciseInfo(val exerciseName: String, val exerciseType: String, val exerciseId: String) {

    val isOldMatchingExercise: Boolean
        get() = exerciseType.toLowerCase() == ComponentType.matching.apiName

    /**
     * True when the id is empty or only whitespace.
     */
    val isReviewExerciseGeneratedByBakend: Boolean
        get() = exerciseId.isBlank()

    fun nameContains(input: String): Boolean {
        return exerciseName.toLowerCase().contains(input.toLowerCase())
    }

    fun typeContains(input: String): Boolean {
        return exerciseType.toLowerCase().contains(input.toLowerCase())
    }
}
