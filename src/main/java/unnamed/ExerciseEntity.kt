/*
 * Holds one stored exercise: its raw content string, language, instruction language and
 * course-pack flag.
 */
package unnamed

import com.pelbeza.android.common.course.model.DisplayLanguage
import com.pelbeza.android.domain_model.course.Language

data class ExerciseEntity(
    val id: String,
    val type: String,
    val activityId: String,
    val content: String,
    val language: Language,
    val instructionLanguage: DisplayLanguage?,
    val isFromCoursePack: Boolean,
) {
    /**
     * Built from id and language, so one id in two languages gives two keys; declared in the body,
     * it is left out of equals, hashCode and copy.
     */
    var uniqueId: String = "$id-$language"
}
