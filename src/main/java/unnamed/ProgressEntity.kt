/*
 * Cached component progress per language. It counts as complete only when progress times 100
 * truncates to exactly 100, so 0.999 gives 99 and is not complete.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class ProgressEntity(
    val id: String,
    val language: Language,
    val componentId: String,
    val cachedProgress: Double,
    val repeated: Boolean
) {
    val isCompleted: Boolean
        get() = (cachedProgress * 100).toInt() == 100
}
