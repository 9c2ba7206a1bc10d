/*
 * Holds the lesson, course and language most recently accessed.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class LastAccessedLessonEntity(
    val lessonId: String,
    val language: Language,
    val courseId: String
)
