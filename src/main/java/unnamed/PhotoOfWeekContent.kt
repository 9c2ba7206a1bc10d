package unnamed

import com.pelbeza.android.common.course.model.Component
import com.pelbeza.android.common.course.model.TranslationMap

/**
 * Pairs translated instructions with the component holding the exercises.
 */
data class PhotoOfWeekContent(
    val instructions: TranslationMap,
    val exercises: Component
)
